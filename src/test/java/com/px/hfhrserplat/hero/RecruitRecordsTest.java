/*
 * Exercises the hero's recruitment records against a seeded backend: the invitation, application
 * and interview lists, the submitted résumé, and my recruit jobs with giving up an entry and
 * signing a contract. setUp starts the run, logs in while keeping the token for direct API posts,
 * stores user details with hasResume 1 and puts a résumé on the account, so the résumé screen has
 * content. Record screens are reached through fromHall, which opens the recruit hall on tab index
 * 1 and clicks an entry inside the RecruitFragment's page. Results are checked both on screen and
 * in the backend, through HeroEndpoints.entriesOf.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;
import com.px.hfhrserplat.module.recruit.view.MyRecruitTaskActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitApplyRecordActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitFlexibleActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitFragment;
import com.px.hfhrserplat.module.recruit.view.RecruitInviteRecordActivity;
import com.px.hfhrserplat.module.recruit.view.ResumeSubmittedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;

import apiserver.HeroEndpoints;
import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: invitation, application and interview records, the submitted résumé, my recruit jobs (abandon, contract). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecruitRecordsTest {

    private final AppRun run = new AppRun();
    /**
     * Kept from login so tests can post to endpoints as this user, bypassing the UI.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        token = run.loginAs("13800000001", "Abc12345");
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"mobilePhone\":\"13800000001\",\"hasResume\":1}");
        // The résumé goes straight into the account state; its school is what the submitted résumé
        // screen is later expected to show.
        run.api.state.accounts.get("13800000001").put("resume", JSONObject.parseObject("{\"name\":\"张三\",\"phoneNumber\":\"13800000001\",\"birthday\":\"1990-01-01\",\"workDate\":\"2012-07-01\",\"educationalType\":\"5\",\"school\":\"深圳技师学院\",\"graduateTime\":\"2012-06-30\",\"major\":\"焊接技术\",\"abodeAddress\":\"深圳市宝安区\"}"));
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** From the positions tab, one of its record entries. */
    private Activity fromHall(String entry) throws Exception {
        // Tab index 1 opens the hall on the positions tab, whose RecruitFragment page holds the
        // record entries.
        RecruitFlexibleActivity hall = run.launch(new Intent(run.app(), RecruitFlexibleActivity.class).putExtra("SelectTabIndex", 1));
        View page = null;
        // If several RecruitFragments are attached, the last one's view is used.
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) if (f instanceof RecruitFragment) page = f.getView();
        // Waits out the fast-click guard so the entry tap is not swallowed.
        StandIn.settle();
        assertTrue(StandIn.clickIn(run, page, entry));
        return run.followNext();
    }

    private JSONObject entry() {
        // setUp creates no entry, so a test calling this must first get one, for example by
        // accepting an invitation.
        return HeroEndpoints.of(run.api).entriesOf("13800000001").getJSONObject(0);
    }

    @Test
    public void acceptInvitationSeeResumeThenAbandonTheJob() throws Exception {
        Activity invites = fromHall("邀请记录");
        assertTrue(invites instanceof RecruitInviteRecordActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(invites).contains("钢结构电焊工"), 5000));
        assertTrue(AppRun.visibleTexts(invites).containsAll(java.util.Arrays.asList("待处理", "接受", "拒绝")));
        StandIn.settle();
        assertTrue(run.clickText(invites, "接受"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(invites).contains("待审核"), 5000));
        // Lets item animations finish; until then the changed row keeps its old view, which still
        // shows the refuse button.
        StandIn.frames(run);
        assertFalse(AppRun.visibleTexts(invites).contains("拒绝"));

        StandIn.settle();
        assertTrue(run.clickText(invites, "查看简历"));
        Activity resume = run.followNext();
        assertTrue(resume instanceof ResumeSubmittedActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(resume).contains("毕业院校：深圳技师学院"), 5000));

        // the company hired: my recruit jobs list the entry to fill in, or to give up
        Activity jobs = fromHall("我的工作");
        assertTrue(jobs instanceof MyRecruitTaskActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("待入职"), 5000));
        assertTrue(AppRun.visibleTexts(jobs).containsAll(java.util.Arrays.asList("填写入职信息", "放弃入职", "深圳华建钢构有限公司")));
        StandIn.settle();
        run.clickText(jobs, "放弃入职");
        run.clickText(jobs, "确定");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("已放弃"), 5000));
        // Giving up is recorded in the backend as entryStatus 30.
        assertEquals(30, entry().getIntValue("entryStatus"));
    }

    @Test
    public void refuseInvitationApplicationRecordsAndInterviews() throws Exception {
        Activity invites = fromHall("邀请记录");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(invites).contains("拒绝"), 5000));
        StandIn.settle();
        run.clickText(invites, "拒绝");
        assertTrue(AppRun.visibleTexts(invites).contains("确定拒绝邀请吗？"));
        run.clickText(invites, "确定");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(invites).contains("已拒绝"), 5000));
        // Refusing the invitation leaves the user with no entry at all.
        assertTrue(HeroEndpoints.of(run.api).entriesOf("13800000001").isEmpty());

        // An application for P2 is posted directly, so the application record list has an item
        // without going through the position screens.
        run.post(token, "ordheroUserAppLz/app/task/recruit/apply", "{\"id\":\"P2\"}");
        Activity applied = fromHall("报名记录");
        assertTrue(applied instanceof RecruitApplyRecordActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(applied).contains("管道焊工（短期）"), 5000));

        Activity interviews = fromHall("面试记录");
        assertTrue(interviews instanceof InterviewRecordActivity);
        boolean listed = run.waitUntil(() -> AppRun.visibleTexts(interviews).contains("钢结构电焊工"), 5000);
        assertTrue(listed);
        StandIn.settle();
        assertTrue(run.clickText(interviews, "接受"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(interviews).contains("待面试"), 5000));
    }

    @Test
    public void contractSignedAtItsPageThenViewed() throws Exception {
        run.post(token, "ordheroUserAppLz/app/task/recruit/invitation", "{}");
        run.post(token, "ordheroUserAppLz/app/task/recruit/invitation/dealwith", "{\"id\":\"I1\",\"type\":\"1\"}");
        // Setting entryStatus to 20 in backend state is what makes the list offer contract
        // signing.
        entry().put("entryStatus", 20);   // the company confirmed the entry
        MyRecruitTaskActivity jobs = run.launch(MyRecruitTaskActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("签署合同"), 5000));
        StandIn.settle();
        run.clickText(jobs, "签署合同");
        Intent web = shadowOf(run.app()).getNextStartedActivity();
        String signUrl = null;
        // The sign URL is found by scanning every extra for the contract path, so the test does
        // not depend on the extra's key.
        for (String k : web.getExtras().keySet()) if (String.valueOf(web.getExtras().get(k)).contains("hero/contract/sign")) signUrl = String.valueOf(web.getExtras().get(k));
        assertTrue(signUrl != null);
        // the user signs on the contract page (as the web view loads it)
        new URL(signUrl).openStream().readAllBytes();
        // A fresh launch reloads the list from the backend, which now shows the signed contract.
        MyRecruitTaskActivity again = run.launch(MyRecruitTaskActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("查看合同"), 5000));
        assertFalse(AppRun.visibleTexts(again).contains("签署合同"));
    }
}
