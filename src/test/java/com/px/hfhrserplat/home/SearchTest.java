/*
 * Robolectric tests of the home search screen. setUp logs in, follows the splash to the main
 * screen, taps its search entry and keeps the resulting HomeSearchActivity in a field for every
 * test. type() fills the search box and fires the keyboard's search action. textView() finds a
 * shown TextView with exactly the given text, so tests can read highlight spans or check that a
 * hit is gone. The tests cover highlighting, which screen each kind of hit opens, function hits
 * that depend on team membership, paging reset on a new word, and the pages that come back after
 * recreation.
 */
package com.px.hfhrserplat.home;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.home.search.HomeSearchActivity;
import com.px.hfhrserplat.module.home.search.TaskFragment;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.Seed;
import app.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home search: functions and tasks whose names hold the keyword, highlighted, opening their screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final AppRun run = new AppRun();
    /**
     * Set once in setUp. Helpers and tests read it, except after recreation, where the new
     * instance is used instead.
     */
    private HomeSearchActivity search;

    @Before
    public void setUp() throws Exception {
        MainScreenTest.enableClicks();
        run.start(Seed.load());
        run.loginAs("13800000035", "abc12345");
        SpUtils.put(run.app(), "agree_privacy", true);
        System.setProperty("app.location.latitude", "30.28");
        System.setProperty("app.location.longitude", "120.13");
        System.setProperty("app.location.adCode", "330106");
        shadowOf(run.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        run.launch(SplashActivity.class);
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        LzMainActivity main = (LzMainActivity) run.followNext();
        // Waits until the main layout with the search entry exists before clicking it.
        assertTrue(run.waitUntil(() -> main.findViewById(R.id.tvSearchView) != null, 8000));
        main.findViewById(R.id.tvSearchView).performClick();
        search = (HomeSearchActivity) run.followNext();
    }

    @After
    public void tearDown() {
        run.idle();
        run.stop();
        for (String k : new String[]{"latitude", "longitude", "adCode"}) System.clearProperty("app.location." + k);
    }

    private void type(String word) {
        // setText alone doesn't search. The editor action with IME_ACTION_SEARCH goes the same way
        // as the keyboard's search key.
        search.searchView.editText.setText(word);
        search.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private boolean shows(String text) {
        return run.waitUntil(() -> AppRun.visibleTexts(search).contains(text), 8000);
    }

    private TextView textView(android.view.View v, String text) {
        // contentEquals compares the characters, so a spanned text matches a plain string. isShown
        // skips copies on hidden pages. Depth-first order returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView hit = textView(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void taskHitsAreHighlightedAndOpenTheirDetails() throws Exception {
        type("保洁");
        assertTrue(shows("小区保洁灵活用工"));
        assertTrue(AppRun.visibleTexts(search).contains("写字楼保洁外包"));
        assertTrue(AppRun.visibleTexts(search).contains("工作"));
        Spanned name = (Spanned) textView(search.getWindow().getDecorView(), "小区保洁灵活用工").getText();
        ForegroundColorSpan[] hits = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, hits.length);
        // The keyword 保洁 sits at characters 2–3 of 小区保洁灵活用工, so the single span runs from start 2
        // to end 4, exclusive.
        assertEquals(2, name.getSpanStart(hits[0]));
        assertEquals(4, name.getSpanEnd(hits[0]));

        assertTrue(run.tap(search, "小区保洁灵活用工"));
        // Read without waiting: a flexible task hit starts its details as soon as the tap returns.
        Intent flexible = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(FlexibleTaskDetailsActivity.class.getName(), flexible.getComponent().getClassName());
        assertEquals("ft1", flexible.getStringExtra("TaskId"));

        // An outsourcing task, for a user in no team or squad: its details open with the "join first" role (4).
        assertTrue(run.tap(search, "写字楼保洁外包"));
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        Intent outsourcing = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(OutsourcingTaskDetailsActivity.class.getName(), outsourcing.getComponent().getClassName());
        // This user is in no team or squad, so outsourcing details open as member type 4, with a
        // join-first notice and a disabled apply button.
        assertEquals(4, outsourcing.getIntExtra("team_member_type", -1));
        OutsourcingTaskDetailsActivity details = run.launch(outsourcing);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(details).contains("请先加入或创建班组/帮派"), 8000));
        assertFalse(details.tvApplyTask.isEnabled());
    }

    @Test
    public void functionHitsStartTheirScreensByAction() throws Exception {
        type("钱包");
        assertTrue(shows("我的钱包"));
        // A team's and a squad's wallet are offered only to a member of one.
        assertFalse(AppRun.visibleTexts(search).contains("班组钱包"));
        assertFalse(AppRun.visibleTexts(search).contains("帮派钱包"));
        assertTrue(run.tap(search, "我的钱包"));
        assertEquals("com.px.hfhrserplat.action.MY_THE_WALLET", shadowOf(run.app()).getNextStartedActivity().getAction());

        // "More" of the functions group turns to the functions tab, which searches the same word.
        assertTrue(run.tap(search, "查看更多"));
        // Page index 1 is the functions tab, and its fragment runs the same keyword.
        assertEquals(1, search.mViewPager.getCurrentItem());
        android.view.View functions = search.fragments.get(1).getView();
        assertTrue(run.waitUntil(() -> textView(functions, "我的钱包") != null, 8000));

        // Nothing matches: no hits.
        type("不存在的功能");
        // Waiting for the functions page to take the new word first keeps the next wait from
        // passing on the old list.
        assertTrue(run.waitUntil(() -> search.fragments.get(1).pendingTaskId.equals("不存在的功能"), 8000));
        assertTrue(run.waitUntil(() -> textView(functions, "我的钱包") == null, 8000));
    }

    @Test
    public void aNewWordAfterLoadingMoreTasksListsOnlyItsOwnFirstPage() throws Exception {
        // 18 more cleaning tasks, published by others: 21 hits for 保洁, one past the first page.
        for (int i = 1; i <= 18; i++) {
            com.alibaba.fastjson.JSONObject task = new com.alibaba.fastjson.JSONObject();
            task.put("id", "clean" + i);
            task.put("type", 3);
            task.put("title", "楼道保洁" + i);
            run.api.seed.array("homeTasks").add(task);
        }
        // The work tab is picked before typing, so the keyword's task pages load in that fragment.
        assertTrue(run.tap(search, "工作"));
        TaskFragment work = (TaskFragment) search.fragments.get(2);
        type("保洁");
        assertTrue(run.waitUntil(() -> work.taskAdapter != null && work.taskAdapter.getItemCount() == 20, 8000));
        // Pulling up loads the second page, the last hit.
        assertTrue(work.refreshLayout.autoLoadMore());
        // Moves the main looper's clock on by a second, so work the load-more posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(run.waitUntil(() -> work.taskAdapter.getItemCount() == 21, 8000));

        // A new word lists its own three hits from their first page, in place of the old word's.
        type("灵活用工");
        // Exactly 3 rows shows the list was replaced by the new word's first page. Neither old
        // rows nor a second page were kept.
        assertTrue(run.waitUntil(() -> work.taskAdapter.getItemCount() == 3, 8000));
        assertTrue(shows("物流园装卸灵活用工"));
        assertFalse(AppRun.visibleTexts(search).contains("楼道保洁1"));
    }

    /** Recreated by the system on the work page (rotation, process restore): the screen comes back with its work and recruit pages, each of its own type. */
    @Test
    public void workAndRecruitPagesComeBackWhenRecreated() throws Exception {
        assertTrue(run.tap(search, "工作"));
        // The last activity is recreated, as the system would do after rotation, and the new
        // instance is returned.
        HomeSearchActivity again = run.recreateLast();
        assertEquals(2, again.mViewPager.getCurrentItem());
        assertTrue(AppRun.visibleTexts(again).containsAll(java.util.Arrays.asList("工作", "招聘")));
        // The recreated screen holds two TaskFragments, one of type 2 and one of type 3, sorted
        // here so their order doesn't matter.
        assertEquals(java.util.Arrays.asList(2, 3), again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskFragment).map(f -> ((TaskFragment) f).type).sorted().collect(java.util.stream.Collectors.toList()));
    }
}
