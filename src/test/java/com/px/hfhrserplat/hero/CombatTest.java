/*
 * Tests the combat screen reached from hero details through "去战斗". It holds CombatTaskFragment
 * pages in a ViewPager, each tagged with a taskType; these tests use 1 for positions and 3 for
 * flexible tasks. tab() finds a page by that type. The tests read a page's texts, toggle the "长期"
 * and "今日" filters, search by keyword through the IME search action and tap a row to check the
 * detail activity it opens.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.hero.CombatActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.train.view.CombatTaskFragment;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: a work type's jobs (positions and flexible tasks) with the long-term, today and keyword filters, then a detail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CombatTest {

    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        run.loginAs("13800000001", "Abc12345");
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Details must finish loading before "去战斗" can be clicked. The next started activity must be a
     * CombatActivity.
     */
    private CombatActivity combatFrom(String heroId) throws Exception {
        HeroDetailsActivity d = run.launch(new Intent(run.app(), HeroDetailsActivity.class).putExtra("HeroId", heroId));
        assertTrue(run.waitUntil(() -> d.heroInfo != null, 5000));
        assertTrue(run.clickText(d, "去战斗"));
        Activity a = run.followNext();
        assertTrue(a instanceof CombatActivity);
        return (CombatActivity) a;
    }

    /**
     * Returns null until the page for that type has been created, so callers re-query it inside
     * their waits.
     */
    private CombatTaskFragment tab(CombatActivity combat, int taskType) {
        for (Fragment f : combat.getSupportFragmentManager().getFragments()) {
            if (f instanceof CombatTaskFragment && ((CombatTaskFragment) f).taskType == taskType) return (CombatTaskFragment) f;
        }
        return null;
    }

    @Test
    public void positionsOfTheWorkTypeFilteredByLongTermAndKeywordThenDetail() throws Exception {
        CombatActivity combat = combatFrom("H1");
        // Waits for both the page and its loaded list; the page view is fetched only afterwards,
        // once it exists.
        assertTrue(run.waitUntil(() -> tab(combat, 1) != null && StandIn.texts(tab(combat, 1).getView()).contains("管道焊工（短期）"), 5000));
        View page = tab(combat, 1).getView();
        assertTrue(StandIn.texts(page).containsAll(java.util.Arrays.asList("钢结构电焊工", "深圳华建钢构有限公司", "6-9千")));
        // Only positions of this hero's work type are listed.
        assertFalse(StandIn.texts(page).contains("仓库分拣员"));   // another work type

        // long-term off: only the short-term position is left
        StandIn.settle();
        // Clicking "长期" switches the long-term filter off, which drops the long-term welding
        // position.
        StandIn.clickIn(run, page, "长期");
        assertTrue(run.waitUntil(() -> !StandIn.texts(page).contains("钢结构电焊工"), 5000));
        assertTrue(StandIn.texts(page).contains("管道焊工（短期）"));

        // a keyword that matches nothing empties the list
        CombatTaskFragment f = tab(combat, 1);
        f.edtSearch.setText("木工");
        // The search runs on the IME search action, not on the text change, so each keyword is
        // followed by onEditorAction.
        f.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(run.waitUntil(() -> !StandIn.texts(page).contains("管道焊工（短期）"), 5000));
        f.edtSearch.setText("管道");
        f.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(run.waitUntil(() -> StandIn.texts(page).contains("管道焊工（短期）"), 5000));

        StandIn.settle();
        View row = StandIn.findIn(page, "管道焊工（短期）");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity detail = run.followNext();
        assertTrue(detail instanceof RecruitTaskDetailsActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(detail).contains("深圳鹏程管道工程有限公司"), 5000));
    }

    @Test
    public void flexibleTasksOfTheWorkTypeAndTheTodayFilter() throws Exception {
        combatFrom("H4");
        // recreated by the system (rotation, process restore): the pages keep their type and work type
        CombatActivity combat = run.recreateLast();
        // Page 1 holds the flexible tasks, so it is selected to have that fragment created.
        combat.viewPager.setCurrentItem(1);
        assertTrue(run.waitUntil(() -> tab(combat, 3) != null && StandIn.texts(tab(combat, 3).getView()).contains("小区保洁灵活用工"), 5000));
        View page = tab(combat, 3).getView();
        // the positions tab of 保洁员 has none
        assertTrue(run.waitUntil(() -> tab(combat, 1) != null && !StandIn.texts(tab(combat, 1).getView()).contains("钢结构电焊工"), 3000));

        StandIn.settle();
        View row = StandIn.findIn(page, "小区保洁灵活用工");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Reads the started intent without launching it, so only its target and TaskId are
        // checked.
        Intent next = org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(FlexibleTaskDetailsActivity.class.getName()));
        assertTrue("ft1".equals(next.getStringExtra("TaskId")) || "ft1".equals(next.getExtras().getString("TaskId")));

        // today only: the task is not for today
        StandIn.settle();
        StandIn.clickIn(run, page, "今日");
        // The seeded task is not scheduled for today, so turning on "今日" removes it.
        assertTrue(run.waitUntil(() -> !StandIn.texts(page).contains("小区保洁灵活用工"), 5000));
    }
}
