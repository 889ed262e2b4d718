/*
 * Robolectric tests of the labour-dispatch job screen for job dj1, run against a fake server. The
 * open helper stores user info with a hasResume flag, launches the screen and waits for the job to
 * load. Each test then presses the apply button and accepts the confirmation dialog. With a résumé
 * the server records the application, the screen closes, and a reopened screen shows a disabled
 * button. Without one, the résumé writer is started and nothing is recorded.
 */
package com.px.hfhrserplat.home;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.home.WriteResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Seed;
import app.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Labour-dispatch job details and apply: a résumé is required first. */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobTest {

    /**
     * Used for login, as the fake server's account key in the assertions, and as the phone in the
     * stored user info.
     */
    private static final String PHONE = "13800000025";
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        MainScreenTest.enableClicks();
        run.start(Seed.load());
        run.loginAs(PHONE, "abc12345");
    }

    @After
    public void tearDown() {
        // Runs queued main-thread work before the server stops.
        run.idle();
        run.stop();
    }

    /** The job screen as the combat camp's job list opens it, with the user info the home tab stored. */
    private DispatchJobDetailsActivity open(int hasResume) throws Exception {
        JSONObject me = new JSONObject();
        me.put("mobilePhone", PHONE);
        // The screen reads this flag from the stored user info: 1 leads to the apply confirmation,
        // 0 to the write-a-résumé prompt.
        me.put("hasResume", hasResume);
        SpUtils.put(run.app(), "user_info", me.toJSONString());
        DispatchJobDetailsActivity job = run.launch(new Intent(run.app(), DispatchJobDetailsActivity.class).putExtra("JobId", "dj1"));
        // Waits until the job name fetched for dj1 is on screen, so the button reflects the loaded
        // job.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(job).contains("电子厂普工"), 8000));
        return job;
    }

    /**
     * Checks that the latest dialog is showing with the expected message, then accepts it with its
     * sure button.
     */
    private static void confirm(String message) {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(message, ((android.widget.TextView) tip.findViewById(R.id.tvContent)).getText().toString());
        tip.findViewById(R.id.tvSure).performClick();
    }

    @Test
    public void withAResumeTheApplicationIsSentOnce() throws Exception {
        DispatchJobDetailsActivity job = open(1);
        assertTrue(AppRun.visibleTexts(job).contains("单位名称：杭州华电电子有限公司"));
        assertEquals("申请职位", job.btnSure.getText().toString());
        job.btnSure.performClick();
        confirm("确定申请该职位吗？");
        assertTrue(run.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The fake server's account lists dj1 among its dispatch applications once the request has
        // gone through.
        assertTrue(run.api.state.accounts.get(PHONE).getJSONArray("homeDispatchApplications").contains("dj1"));
        // The screen closes shortly after.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(job.isFinishing());

        // A fresh screen reads the recorded application and shows the button as already submitted
        // and disabled.
        DispatchJobDetailsActivity again = open(1);
        assertEquals("已提交申请", again.btnSure.getText().toString());
        assertFalse(again.btnSure.isEnabled());
    }

    @Test
    public void withoutAResumeTheUserIsSentToWriteOne() throws Exception {
        DispatchJobDetailsActivity job = open(0);
        job.btnSure.performClick();
        confirm("请先填写简历");
        assertEquals(WriteResumeActivity.class.getName(), shadowOf(run.app()).getNextStartedActivity().getComponent().getClassName());
        // Only the résumé screen was started; the server's application list still lacks dj1.
        assertFalse(run.api.state.accounts.get(PHONE).getJSONArray("homeDispatchApplications").contains("dj1"));
    }
}
