/*
 * Opens positions from the recruit hall and checks a position's detail, the map app choice and
 * applying, with and without a résumé. setUp starts the run and logs in, keeping the token to read
 * application records straight from the backend; each test stores its own user details first,
 * differing only in hasResume. openPosition launches the hall on tab 1, waits for the
 * RecruitFragment page to show the position's name, climbs from that text to its RecyclerView row,
 * clicks it and waits until the detail screen's jobDetail is set. The résumé test also reopens the
 * same position to check the applied state and the server's refusal of a second application.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.recruit.view.RecruitFlexibleActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitFragment;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.user.view.MyResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: find positions, a position's detail (pay, tags, map navigation) and apply, with and without a résumé. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecruitTest {

    private final AppRun run = new AppRun();
    private String token;

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        token = run.loginAs("13800000001", "Abc12345");
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private RecruitTaskDetailsActivity openPosition(String name) throws Exception {
        RecruitFlexibleActivity hall = run.launch(new Intent(run.app(), RecruitFlexibleActivity.class).putExtra("SelectTabIndex", 1));
        // The fragment is looked up again on every call because its view may not exist yet when
        // the wait starts.
        java.util.function.Supplier<View> page = () -> {
            for (Fragment f : hall.getSupportFragmentManager().getFragments()) if (f instanceof RecruitFragment) return f.getView();
            return null;
        };
        assertTrue(run.waitUntil(() -> page.get() != null && StandIn.texts(page.get()).contains(name), 5000));
        View row = StandIn.findIn(page.get(), name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity d = run.followNext();
        assertTrue(d instanceof RecruitTaskDetailsActivity);
        // A non-null jobDetail marks the detail as loaded, so callers check texts only after it
        // arrives.
        assertTrue(run.waitUntil(() -> ((RecruitTaskDetailsActivity) d).jobDetail != null, 5000));
        return (RecruitTaskDetailsActivity) d;
    }

    @Test
    public void positionDetailThenApplyWithAResume() throws Exception {
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"mobilePhone\":\"13800000001\",\"hasResume\":1}");
        RecruitTaskDetailsActivity d = openPosition("管道焊工（短期）");
        assertTrue(AppRun.visibleTexts(d).containsAll(java.util.Arrays.asList("管道焊工（短期）", "7-8.5千", "电焊工", "建筑施工",
                "提供住宿", "招聘5人", "20-50岁", "全职", "深圳鹏程管道工程有限公司", "2024-03-01", "立即申请")));

        // map navigation offers the three map apps
        StandIn.settle();
        d.findViewById(com.px.hfhrserplat.R.id.tvTaskAddress).performClick();
        // Runs the click's queued work so the map app dialog is showing before its texts are read.
        run.idle();
        assertTrue(AppRun.visibleTexts(d).containsAll(java.util.Arrays.asList("百度地图", "高德地图", "腾讯地图")));
        run.clickText(d, "取消");

        StandIn.settle();
        assertTrue(run.clickText(d, "立即申请"));
        assertTrue(AppRun.visibleTexts(d).contains("确定申请该职位吗？"));
        run.clickText(d, "确定");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(d).contains("已申请"), 5000));
        // The records endpoint wraps its list as data.contents; the newest application, P2, is
        // expected first.
        JSONArray records = com.alibaba.fastjson.JSON.parseObject(run.post(token, "ordheroUserAppLz/app/task/recruit/apply/record", "{}"))
                .getJSONObject("data").getJSONArray("contents");
        assertEquals("P2", records.getJSONObject(0).getString("postId"));

        // opened again: the position shows it was applied for; applying twice is refused by the server
        RecruitTaskDetailsActivity again = openPosition("管道焊工（短期）");
        assertTrue(AppRun.visibleTexts(again).contains("查看已投简历"));
        StandIn.settle();
        run.clickText(again, "查看已投简历");
        run.clickText(again, "确定");
        assertTrue(run.waitUntil(() -> "您已申请过该职位".equals(AppRun.toast()), 5000));
    }

    @Test
    public void applyWithoutAResumeLeadsToTheResume() throws Exception {
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"mobilePhone\":\"13800000001\",\"hasResume\":0}");
        RecruitTaskDetailsActivity d = openPosition("仓库分拣员");
        StandIn.settle();
        run.clickText(d, "立即申请");
        // With hasResume 0 the app asks for a résumé instead of confirming the application.
        assertTrue(AppRun.visibleTexts(d).contains("请先填写简历"));
        run.clickText(d, "确定");
        Intent next = org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity();
        assertEquals(MyResumeActivity.class.getName(), next.getComponent().getClassName());
        // No application is recorded when the user is sent to the résumé instead.
        assertTrue(run.post(token, "ordheroUserAppLz/app/task/recruit/apply/record", "{}").contains("\"contents\":[]"));
    }
}
