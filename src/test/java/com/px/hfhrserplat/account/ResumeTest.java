/*
 * Tests the résumé screens of a logged-in user: the base info form, the résumé video, recreation,
 * wanted jobs and work history. Each test seeds the server and logs in through AccountSteps.mine,
 * often sets fields of profile() directly so the user starts in a known state, then drives the
 * screens and reads profile() again to see what the app saved. writeResume() opens
 * WriteResumeActivity with base info already filled. reload() replays pause and resume on the
 * résumé, and closes() pumps the looper until a form finishes. Waits poll for up to 8000 ms.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import apiserver.AccountEndpoints;
import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.input;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: résumé — base info (school and major pickers), wanted jobs, work history and the résumé video. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000101";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Looks the account up again on each call, so assigning to the returned profile's fields
     * (resume, video, wantJobs, works) changes what the server returns to the app next.
     */
    private AccountEndpoints.Profile profile() {
        return AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE));
    }

    private Activity resume() throws Exception {
        // Logs in as PHONE through the Mine screen, then opens 我的简历 from its tvMyResume entry.
        return open(run, AccountSteps.mine(run, PHONE), R.id.tvMyResume);
    }

    /** Taps the field and picks the shown item. */
    private void pick(Activity activity, int field, String item) throws Exception {
        tap(run, activity.findViewById(field));
        click(run, activity, item);
    }

    private boolean shows(Activity activity, String text) {
        // Polls the activity's visible texts until the text appears or 8000 ms pass.
        return run.waitUntil(() -> AppRun.visibleTexts(activity).contains(text), 8000);
    }

    @Test
    public void baseInfoWithSchoolAndMajorPickers() throws Exception {
        Activity resume = resume();
        // No base info yet: the form shows first.
        assertTrue(run.waitUntil(() -> resume.findViewById(R.id.tvSubmit) != null, 8000));
        // Submitting the empty form stops at the first required field, height.
        tap(run, resume.findViewById(R.id.tvSubmit));
        assertTrue(toast(run, resume.getString(R.string.please_input_height)));
        // Each picker field is tapped, then the shown item is clicked; 160cm is later saved as
        // stature "160", without the unit.
        pick(resume, R.id.tvHeight, "160cm");
        pick(resume, R.id.tvWeight, "50kg");
        pick(resume, R.id.tvMaritalStatus, "未婚");
        pick(resume, R.id.tvChildrenStatus, "无");
        pick(resume, R.id.tvEducation, "高中/中专");
        // School and major: typed words bring the matching names to pick from.
        tap(run, resume.findViewById(R.id.tvSchool));
        // Typing 北京 into the search dialog titled R.string.byyx lists matching schools, and 北京大学
        // is clicked from that list.
        input(run, resume, resume.getString(R.string.byyx), "北京", false);
        click(run, resume, "北京大学");
        tap(run, resume.findViewById(R.id.tvSchoolSpec));
        input(run, resume, resume.getString(R.string.sxzy), "软件", false);
        click(run, resume, "软件工程");
        tap(run, resume.findViewById(R.id.tvWorkTime));
        // The work time picker is accepted with its default through 确定.
        click(run, resume, "确定");
        tap(run, resume.findViewById(R.id.edtNowAddress));
        input(run, resume, resume.getString(R.string.now_address), "广州市天河区", true);
        tap(run, resume.findViewById(R.id.tvSubmit));
        // Polls until the server holds a résumé object, then checks that the school, major and
        // stature chosen above were sent.
        assertTrue(run.waitUntil(() -> profile().resume != null, 8000));
        assertEquals("北京大学", profile().resume.getString("graduationOfSchool"));
        assertEquals("软件工程", profile().resume.getString("major"));
        assertEquals("160", profile().resume.getString("stature"));
        // Saved: the résumé shows with its sections.
        assertTrue(run.waitUntil(() -> resume.findViewById(R.id.ivAddNeedJob) != null, 8000));
        assertTrue(((TextView) resume.findViewById(R.id.tvBaseInfo)).getText().toString().contains("高中/中专"));

        // Started again with the user's info read from the server, a job's application goes through.
        app.common.SpUtils.put(run.app(), "user_info", "");
        while (org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity() != null) ;
        run.launch(com.px.hfhrserplat.SplashActivity.class);
        run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        ((com.px.hfhrserplat.LzMainActivity) run.followNext()).navigationBar.setCurrentTab(4);
        // user_info is filled again from the server.
        assertTrue(run.waitUntil(() -> !"".equals(app.common.SpUtils.get(run.app(), "user_info", "")), 8000));
        // Opens job dj1 directly; the wait for its title confirms the details loaded before
        // applying.
        com.px.hfhrserplat.module.home.DispatchJobDetailsActivity job = run.launch(new android.content.Intent(run.app(),
                com.px.hfhrserplat.module.home.DispatchJobDetailsActivity.class).putExtra("JobId", "dj1"));
        assertTrue(shows(job, "电子厂普工"));
        // The apply button leads to a confirmation dialog, read here as the latest shown dialog.
        tap(run, job.btnSure);
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确定申请该职位吗？", ((TextView) tip.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void resumeVideo() throws Exception {
        // Base info set on the profile after mine() has logged in, so the account already exists.
        JSONObject base = new JSONObject();
        base.put("id", "R1");
        base.put("stature", "170");
        base.put("weight", "60");
        base.put("education", "本科");
        base.put("educationDictValue", "150");
        base.put("graduationDateNew", "2015-07-01");
        // The user filled the base info earlier: the résumé opens with its sections.
        com.px.hfhrserplat.LzMainActivity main = AccountSteps.mine(run, PHONE);
        // Set before the résumé opens, so it opens on its sections (ivAddWork) rather than on the
        // base info form.
        profile().resume = base;
        Activity shown = open(run, main, R.id.tvMyResume);
        assertTrue(run.waitUntil(() -> shown.findViewById(R.id.ivAddWork) != null, 8000));

        // The résumé video: picked, uploaded, kept on the résumé.
        File video = new File(shown.getCacheDir(), "me.mp4");
        // A 2048-byte file of zeros in the cache dir serves as the chosen video.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        // The selection the picture picker hands over: path and size of that file.
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setSize(video.length());
        tap(run, shown.findViewById(R.id.ivAddVideo));
        // After ivAddVideo opens the picker, its static result listener is called directly with
        // the one media item, as the picker would on a choice.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The server keeps the uploaded video's name ending in .mp4, and the résumé then shows
        // personVideo.
        assertTrue(run.waitUntil(() -> profile().video != null, 8000));
        assertTrue(profile().video.endsWith(".mp4"));
        assertTrue(run.waitUntil(() -> shown.findViewById(R.id.personVideo).getVisibility() == android.view.View.VISIBLE, 8000));
    }

    /** The résumé view survives rotation or process restore and shows the résumé again. */
    @Test
    public void resumeViewSurvivesRecreation() throws Exception {
        com.px.hfhrserplat.LzMainActivity main = AccountSteps.mine(run, PHONE);
        JSONObject base = new JSONObject();
        base.put("id", "R1");
        base.put("education", "本科");
        profile().resume = base;
        Activity shown = open(run, main, R.id.tvMyResume);
        assertTrue(run.waitUntil(() -> shown.findViewById(R.id.ivAddWork) != null, 8000));
        // recreateLast returns the new activity; the checks below run on it, not on shown.
        Activity again = run.recreateLast();
        // the screen also asks for the résumé again and puts a new view in place of the restored one
        assertTrue(run.waitUntil(() -> again.findViewById(R.id.ivAddWork) != null
                && ((TextView) again.findViewById(R.id.tvBaseInfo)).getText().toString().contains("本科"), 8000));
    }

    /** My résumé: a wanted job opened from the résumé and deleted is gone from the stand-in and the résumé. */
    @Test
    public void wantedJobDeletedFromMyResume() throws Exception {
        com.px.hfhrserplat.LzMainActivity main = AccountSteps.mine(run, PHONE);
        profile().resume = JSONObject.parseObject("{\"id\":\"R1\",\"education\":\"本科\"}");
        // The wanted job holds codes only; the résumé shows 电焊工 for work type WT0101.
        profile().wantJobs.add(JSONObject.parseObject("{\"id\":\"J1\",\"applyType\":2,\"address\":\"广东省广州市天河区\","
                + "\"industry\":\"IND01\",\"workType\":\"WT0101\",\"compensationStart\":\"5000\",\"compensationEnd\":\"8000\"}"));
        Activity resume = open(run, main, R.id.tvMyResume);
        assertTrue(shows(resume, "电焊工"));
        click(run, resume, "电焊工");
        // The click on the job opens its edit screen, taken here from the started activities.
        Activity edit = run.followNext();
        click(run, edit, "删除");
        // Deleting empties the server's wantJobs, and the résumé no longer lists the job.
        assertTrue(run.waitUntil(() -> profile().wantJobs.isEmpty(), 8000));
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(resume).contains("电焊工"), 8000));
    }

    /** The résumé as the home screens open it (WriteResumeActivity), the base info filled earlier. */
    private Activity writeResume() throws Exception {
        AccountSteps.mine(run, PHONE);
        JSONObject base = new JSONObject();
        base.put("id", "R1");
        base.put("education", "本科");
        profile().resume = base;
        Activity resume = run.launch(com.px.hfhrserplat.module.home.WriteResumeActivity.class);
        // Waits until 本科 shows, so the résumé has loaded its base info before the caller
        // continues.
        run.waitUntil(() -> AppRun.visibleTexts(resume).contains("本科"), 8000);
        return resume;
    }

    /** Back on the résumé: it reloads as it does on every resume. */
    private void reload(Activity resume) {
        // Replays pause then resume on the controller that owns this activity; other controllers
        // are left alone.
        for (org.robolectric.android.controller.ActivityController<?> c : run.controllers)
            if (c.get() == resume) c.pause().resume();
        run.idle();
    }

    /** The form closes a moment after the save. */
    private boolean closes(Activity form) {
        return run.waitUntil(() -> {
            // Each poll advances the main looper by 100 ms, so the form's delayed finish gets to
            // run.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return form.isFinishing();
        }, 8000);
    }

    /** Opens the picker of the field and takes the item it shows first. */
    private void pickFirst(Activity form, int field) throws Exception {
        tap(run, form.findViewById(field));
        // 确定 accepts the picker's current, first item.
        click(run, form, "确定");
    }

    @Test
    public void wantedJobAddModifyDelete() throws Exception {
        Activity resume = writeResume();
        com.px.hfhrserplat.module.home.AddNeedJobActivity form =
                (com.px.hfhrserplat.module.home.AddNeedJobActivity) open(run, resume, R.id.ivAddNeedJob);
        // An empty submit stops at the work city first.
        tap(run, form.findViewById(R.id.btnSure));
        assertTrue(toast(run, form.getString(R.string.please_select_work_city)));
        tap(run, form.findViewById(R.id.rbPQ));
        // Province, city and district are picked in turn; the saved address joins them as
        // 广东省广州市天河区.
        AccountSteps.pickArea(run, form, R.id.tvCity, "广东省", "广州市", "天河区");
        // Industry types load from the server; the picker is opened only once they are there, and
        // work types likewise below.
        assertTrue(run.waitUntil(() -> form.industryTypes != null, 8000));
        pickFirst(form, R.id.tvSelectHy);
        assertTrue(run.waitUntil(() -> form.workTypes != null, 8000));
        pickFirst(form, R.id.tvSelectWorkType);
        // Minimum and maximum pay, shown on the résumé as 5000-8000元.
        AccountSteps.type(form, R.id.edtMin, "5000");
        AccountSteps.type(form, R.id.edtMax, "8000");
        tap(run, form.findViewById(R.id.btnSure));
        assertTrue(run.waitUntil(() -> profile().wantJobs.size() == 1, 8000));
        JSONObject job = profile().wantJobs.getJSONObject(0);
        assertEquals(2, job.getIntValue("applyType"));
        assertEquals("广东省广州市天河区", job.getString("address"));
        assertEquals("WT0101", job.getString("workType"));
        // The form closes a moment after a successful save.
        assertTrue(closes(form));

        // Back on the résumé the wanted job shows; a tap on it edits it.
        reload(resume);
        // The résumé reloads on resume, so the new job shows only after reload().
        assertTrue(shows(resume, "电焊工"));
        assertTrue(shows(resume, "5000-8000元"));
        click(run, resume, "电焊工");
        Activity edit = run.followNext();
        // The edit screen opens with the saved compensationEnd of 8000.
        assertEquals("8000", ((TextView) edit.findViewById(R.id.edtMax)).getText().toString());
        AccountSteps.type(edit, R.id.edtMax, "9000");
        tap(run, edit.findViewById(R.id.btnSure));
        // Only the maximum changed, so the range reads 5000-9000元 after reload.
        assertTrue(run.waitUntil(() -> "9000".equals(profile().wantJobs.getJSONObject(0).getString("compensationEnd")), 8000));
        reload(resume);
        assertTrue(shows(resume, "5000-9000元"));

        // Deleted: gone from the stand-in and from the résumé.
        click(run, resume, "电焊工");
        Activity del = run.followNext();
        // On the wanted job screen btnDel deletes at once; work history below asks for 确定 first.
        tap(run, del.findViewById(R.id.btnDel));
        assertTrue(run.waitUntil(() -> profile().wantJobs.isEmpty(), 8000));
        reload(resume);
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(resume).contains("电焊工"), 8000));
    }

    @Test
    public void workHistoryAddDelete() throws Exception {
        Activity resume = writeResume();
        com.px.hfhrserplat.module.home.AddWorkExperienceActivity form =
                (com.px.hfhrserplat.module.home.AddWorkExperienceActivity) open(run, resume, R.id.ivAddWork);
        // The company is typed first, so the first missing field reported is the start time
        // (xzkssj).
        AccountSteps.type(form, R.id.tvName, "广州天河家政服务有限公司");
        tap(run, form.findViewById(R.id.btnSure));
        assertTrue(toast(run, form.getString(R.string.xzkssj)));
        pickFirst(form, R.id.tvStartTime);
        // The leave date: the first entry is "up to now".
        tap(run, form.findViewById(R.id.tvEndTime));
        // Accepting the first entry of the leave date picker gives 至今, saved as an empty endDate.
        click(run, form, form.getString(R.string.finish));
        assertEquals("至今", ((TextView) form.findViewById(R.id.tvEndTime)).getText().toString());
        assertTrue(run.waitUntil(() -> form.industryTypes != null, 8000));
        pickFirst(form, R.id.tvJob);
        assertTrue(run.waitUntil(() -> form.workTypes != null, 8000));
        pickFirst(form, R.id.tvWorkType);
        AccountSteps.type(form, R.id.edtWorkContent, "焊接钢结构");
        tap(run, form.findViewById(R.id.tvLZyy));
        // The leave reason 合同到期 is saved as leaveType 2.
        click(run, form, "合同到期");
        tap(run, form.findViewById(R.id.btnSure));
        assertTrue(run.waitUntil(() -> profile().works.size() == 1, 8000));
        JSONObject work = profile().works.getJSONObject(0);
        // The post saved is the name of the first work type, 电焊工.
        assertEquals("电焊工", work.getString("post"));
        assertEquals("2", work.getString("leaveType"));
        assertTrue(android.text.TextUtils.isEmpty(work.getString("endDate")));
        assertTrue(closes(form));

        reload(resume);
        assertTrue(shows(resume, "广州天河家政服务有限公司"));
        click(run, resume, "广州天河家政服务有限公司");
        Activity edit = run.followNext();
        // Deleting a work entry needs the 确定 confirmation.
        tap(run, edit.findViewById(R.id.btnDel));
        click(run, edit, "确定");
        assertTrue(run.waitUntil(() -> profile().works.isEmpty(), 8000));
        reload(resume);
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(resume).contains("广州天河家政服务有限公司"), 8000));
    }

    @Test
    public void workHistoryIndustryChangedAfterThePostAsksForANewPost() throws Exception {
        Activity resume = writeResume();
        com.px.hfhrserplat.module.home.AddWorkExperienceActivity form =
                (com.px.hfhrserplat.module.home.AddWorkExperienceActivity) open(run, resume, R.id.ivAddWork);
        AccountSteps.type(form, R.id.tvName, "广州天河家政服务有限公司");
        pickFirst(form, R.id.tvStartTime);
        tap(run, form.findViewById(R.id.tvEndTime));
        click(run, form, form.getString(R.string.finish));
        assertTrue(run.waitUntil(() -> form.industryTypes != null, 8000));
        pickFirst(form, R.id.tvJob);
        assertTrue(run.waitUntil(() -> form.workTypes != null, 8000));
        pickFirst(form, R.id.tvWorkType);
        // The industry changed to the second one: the post of the first is not kept.
        tap(run, form.findViewById(R.id.tvJob));
        // The wheel is moved straight to index 1, so 确定 picks the second industry, 家政服务.
        AccountSteps.find(form.getWindow().getDecorView(), com.contrarywind.view.WheelView.class).setCurrentItem(1);
        click(run, form, "确定");
        assertEquals("家政服务", ((TextView) form.findViewById(R.id.tvJob)).getText().toString());
        tap(run, form.findViewById(R.id.btnSure));
        // Changing the industry cleared the post, so the save now asks for a work type
        // (please_select_gz).
        assertTrue(toast(run, form.getString(R.string.please_select_gz)));
    }
}
