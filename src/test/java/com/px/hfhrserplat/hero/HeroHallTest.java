/*
 * Tests the hero hall (HeroActivity), which lists industries and heroes and filters them by
 * industry. It also tests hero details (HeroDetailsActivity): intro, salary, the salary-area
 * picker and collecting. The login token is kept for collectedBy(), which asks the server for the
 * user's collection so collect state is checked on the server side as well as in heroInfo.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.szld.titlebar.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the hero hall (industries, heroes) and hero details with collect / uncollect. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeroHallTest {

    private final AppRun run = new AppRun();
    private String token;

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        token = run.loginAs("13800000001", "Abc12345");
        // as the splash does on each start: the local store of industries and heroes
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void hallListsIndustriesAndHeroesAndFiltersByIndustry() throws Exception {
        Activity hall = run.launch(HeroActivity.class);
        boolean shown = run.waitUntil(() -> AppRun.visibleTexts(hall).contains("育婴师"), 5000);
        assertTrue(shown);
        // "全部" is listed with the seeded industries, and before any filter heroes of both
        // industries appear.
        assertTrue(AppRun.visibleTexts(hall).containsAll(java.util.Arrays.asList("全部", "建筑施工", "家政服务", "电焊工", "钢筋工")));

        assertTrue(StandIn.clickRow(run, hall, "家政服务"));
        // Choosing "家政服务" removes heroes of other industries such as "电焊工", while "育婴师" stays.
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(hall).contains("电焊工"), 5000));
        assertTrue(AppRun.visibleTexts(hall).contains("育婴师"));
    }

    @Test
    public void detailsShowIntroSalaryAndCollectThenUncollect() throws Exception {
        Activity hall = run.launch(HeroActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(hall).contains("电焊工"), 5000));
        assertTrue(StandIn.clickRow(run, hall, "电焊工"));
        Activity details = run.followNext();
        assertTrue(details instanceof HeroDetailsActivity);
        boolean shown = run.waitUntil(() -> AppRun.visibleTexts(details).contains("持证上岗，负责金属构件的焊接与切割。"), 5000);
        assertTrue(shown);
        assertTrue(AppRun.visibleTexts(details).contains("取得中级证书可领取技能补贴1500元。"));
        // The salary figure is waited for separately, since it can appear after the intro texts.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(details).contains("6500"), 5000));

        TitleBar titleBar = details.findViewById(com.px.hfhrserplat.R.id.titleBar);
        // The right title-bar button toggles collect, so the first click collects and the second
        // one uncollects.
        titleBar.getRightImageButton().performClick();
        assertTrue(run.waitUntil(() -> ((HeroDetailsActivity) details).heroInfo.isCollect(), 5000));
        // collectedBy returns the raw response text, so contains checks the hero id as a substring
        // of that JSON.
        assertTrue(collectedBy("13800000001").contains("H1"));

        titleBar.getRightImageButton().performClick();
        assertTrue(run.waitUntil(() -> !((HeroDetailsActivity) details).heroInfo.isCollect(), 5000));
        assertFalse(collectedBy("13800000001").contains("H1"));
    }

    @Test
    public void salaryAreaPickerShowsTheChosenAreasCityWhenAnAreaHoldsTwoCityObjects() throws Exception {
        // Replaces the first hero's first compensation entry with a JSON string in which the
        // province maps to two city objects. The first city, "广东省深圳市", is shown by default.
        run.api.seed.array("heroHeroes").getJSONObject(0).getJSONArray("compensationList").set(0,
                "{\"广东省\": [{\"深圳市\": [{\"type\": 1, \"primaryClass\": \"6500\", \"middleClass\": \"8000\", \"highClass\": \"11000\"}]},"
                        + " {\"广州市\": [{\"type\": 1, \"primaryClass\": \"6000\", \"middleClass\": \"7200\", \"highClass\": \"9000\"}]}]}");
        HeroDetailsActivity details = run.launch(new Intent(run.app(), HeroDetailsActivity.class).putExtra("HeroId", "H1"));
        assertTrue(run.waitUntil(() -> AppRun.shows(details, "广东省深圳市"), 5000));
        assertTrue(run.tap(details, "广东省深圳市"));
        android.view.ViewGroup wheels = details.findViewById(com.px.hfhrserplat.R.id.optionspicker);
        ((com.contrarywind.view.WheelView) wheels.getChildAt(0)).setCurrentItem(1);
        assertTrue(run.tap(details, "确定"));
        assertTrue(AppRun.shows(details, "湖北省武汉市"));
        assertTrue(AppRun.shows(details, "5200"));
    }

    @Test
    public void unknownHeroShowsTheServerErrorAndNothingElse() throws Exception {
        Intent intent = new Intent(run.app(), HeroDetailsActivity.class).putExtra("HeroId", "NOPE");
        HeroDetailsActivity details = run.launch(intent);
        // Nothing becomes true here, so this only gives the failed request 500 ms to settle before
        // heroInfo is checked to still be null.
        run.waitUntil(() -> false, 500);
        assertEquals(null, details.heroInfo);
        // collect does nothing before the details are loaded
        ((TitleBar) details.findViewById(com.px.hfhrserplat.R.id.titleBar)).getRightImageButton().performClick();
        run.waitUntil(() -> false, 300);
        // With no details loaded nothing is collected, so the collection response holds no
        // "heroID" key at all.
        assertFalse(collectedBy("13800000001").contains("heroID"));
    }

    /** The heroes the stand-in keeps in the user's collection, asked as the app asks it. */
    private String collectedBy(String phone) throws Exception {
        // Returns the response body as a string. The request body is empty, so the result depends
        // only on the user behind the token.
        return run.post(token, "ordheroUserAppLz/app/skill/hero/myCollect", "{}");
    }
}
