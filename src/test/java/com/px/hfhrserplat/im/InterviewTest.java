package com.px.hfhrserplat.im;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.bean.response.InterviewBean;
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the interview dialog: accept, cancel, refuse, show the task. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = ImRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    static int status(AppRun run, String id) {
        String token = (String) app.common.SpUtils.get(run.app(), "AccessToken", "");
        JSONArray list;
        try {
            list = ImRun.post(run, "ordheroUserAppLz/app/task/interviewList", token, "{}").getJSONObject("data").getJSONArray("contents");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (Object o : list) if (id.equals(((JSONObject) o).getString("id"))) return ((JSONObject) o).getIntValue("interviewStatus");
        return -1;
    }

    /** Opens the dialog of the interview shown at the row (rows 0 and 2 are date headers). */
    static void open(AppRun run, InterviewRecordActivity a, int row) {
        ImRun.rowChild(a.recyclerView, row, 0).performClick();
        run.idle();
    }

    static InterviewBean row(InterviewRecordActivity a, int i) {
        return (InterviewBean) a.adapter.getData().get(i);
    }

    @Test
    public void dialogAcceptsThenCancelsAndShowsTheTask() throws Exception {
        InterviewRecordActivity a = run.launch(InterviewRecordActivity.class);
        assertTrue(run.waitUntil(() -> a.adapter.getData().size() == 4, 5000));

        open(run, a, 1);
        assertTrue(AppRun.shows(a, "邀请您参加面试") && AppRun.shows(a, "面试岗位：钢结构电焊工，6000-9000元"));
        run.clickText(a, "接受面试");
        assertTrue(run.waitUntil(() -> status(run, "IV1") == 20, 5000));
        // the answer's autoRefresh starts the reload after a delay: the clock runs while waiting
        assertTrue(run.waitTicking(() -> row(a, 1).getInterviewStatus() == 20));
        ImRun.settle(run); // the header's finish animation ends, so the next reload can start

        open(run, a, 1);
        assertTrue(AppRun.shows(a, "进入面试间"));
        run.clickText(a, "取消面试");
        assertTrue(run.waitUntil(() -> status(run, "IV1") == 70, 5000));
        // The list reloads: the row shows it cancelled.
        assertTrue(run.waitTicking(() -> row(a, 1).getInterviewStatus() == 70 && AppRun.shows(a, "已取消")));

        // An interview in progress only offers the room; its task shows from the dialog.
        open(run, a, 3);
        assertTrue(AppRun.shows(a, "进入面试间") && !AppRun.shows(a, "取消面试"));
        run.clickText(a, "面试岗位：管道焊工（短期），7000-8500元");
        Intent task = shadowOf(run.app()).getNextStartedActivity();
        assertTrue(task.getComponent().getClassName().endsWith("TaskDetailsActivity"));
        assertTrue(task.getExtras().keySet().stream().anyMatch(k -> "P2".equals(task.getExtras().get(k))));
    }

    @Test
    public void refusedInterviewOnlyCloses() throws Exception {
        InterviewRecordActivity a = run.launch(InterviewRecordActivity.class);
        assertTrue(run.waitUntil(() -> a.adapter.getData().size() == 4, 5000));
        open(run, a, 1);
        run.clickText(a, "拒绝面试");
        assertTrue(run.waitUntil(() -> status(run, "IV1") == 60, 5000));
        // The list reloads after the change, and the dialog then only offers to close.
        ImRun.settle(run);
        assertTrue(run.waitUntil(() -> a.adapter.getData().size() == 4 && row(a, 1).getInterviewStatus() == 60, 5000));
        open(run, a, 1);
        assertTrue(run.waitUntil(() -> AppRun.shows(a, "关闭"), 5000));
    }

    @Test
    public void dateHeaderOpensNoDialog() throws Exception {
        InterviewRecordActivity a = run.launch(InterviewRecordActivity.class);
        assertTrue(run.waitUntil(() -> a.adapter.getData().size() == 4, 5000));
        // Row 0 is a date header, not an interview: a tap on it opens no dialog.
        open(run, a, 0);
        assertFalse(AppRun.shows(a, "面试岗位："));
    }
}
