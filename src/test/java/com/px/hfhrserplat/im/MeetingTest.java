/*
 * Robolectric tests of the video meeting reached from an interview record, checked both on screen
 * and from the server's side. Each test gets a fresh AppRun from ImRun.start in setUp and stops it
 * in tearDown. The main test goes from the record list into AliMeetingActivity and grants its
 * permission request through allowPermissions. It then checks the main and small views, the timer,
 * swapping, muting and leaving. othersSeenBy logs in a second phone and joins the same channel to
 * read which members the server reports and whether they are muted. The second test gives the
 * meeting a replaced token and expects the join to fail.
 */
package com.px.hfhrserplat.im;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.px.alirtc.AliMeetingActivity;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.alirtc.widget.VideoCallView;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: a video meeting entered from an interview invitation. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Built fresh for each test in setUp and stopped in tearDown, so no server state carries over
     * between tests.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = ImRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The members another participant finds when joining the channel. */
    private JSONArray othersSeenBy(String phone, String channel) throws Exception {
        // Every call logs in again and joins again, so each poll reads the channel as a newly
        // arriving participant sees it.
        String token = run.loginAs(phone, "Abc12345");
        // The token endpoint takes the channel in its path and an empty body; its data object is
        // the auth info that rtc/join expects unchanged.
        JSONObject auth = ImRun.post(run, "ordheroUserAppLz/app/task/rtcToken/" + channel, token, "").getJSONObject("data");
        // The data array holds one JSON object per member, keyed by userId and carrying a muted
        // flag.
        return ImRun.post(run, "rtc/join", token, auth.toJSONString()).getJSONArray("data");
    }

    /** On its first start the meeting asks for the camera, microphone and storage; the user allows them. */
    private void allowPermissions(Activity meeting) {
        // Precondition: the meeting must already have asked for permissions, otherwise asked is
        // null and the next line throws.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(meeting).getLastRequestedPermission();
        // Granting on the application shadow makes later permission checks by the activity report
        // granted, not just this one callback.
        org.robolectric.Shadows.shadowOf(run.app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as allowed.
        meeting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        run.idle();
    }

    @Test
    public void meetingJoinsShowsRemoteSwapsMutesTimesAndLeaves() throws Exception {
        InterviewRecordActivity list = run.launch(InterviewRecordActivity.class);
        // The list loads asynchronously; a record can only be opened once all four are in the
        // adapter.
        assertTrue(run.waitUntil(() -> list.adapter.getData().size() == 4, 5000));
        InterviewTest.open(run, list, 3);
        run.clickText(list, "进入面试间");
        // The meeting is started after the tap is handled, so the test waits until an activity
        // start is recorded before following it.
        assertTrue(run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 5000));
        AliMeetingActivity meeting = (AliMeetingActivity) run.followNext();
        allowPermissions(meeting);
        VideoCallView call = meeting.videoCallView;

        // The remote host fills the main view, and the local user "a1000" heads the small-window
        // list.
        assertTrue(run.waitUntil(() -> call.currentUser != null && "hr2001".equals(call.currentUser.mUserId), 5000));
        assertEquals("周明的面试间", call.userNameView.getText().toString());
        assertEquals("a1000", call.userAdapter.getData().get(0).mUserId);
        // The timer text reaching "00:01" shows the join succeeded and counting began.
        assertTrue(run.waitUntil(() -> "00:01".contentEquals(call.timeView.getText()), 4000));

        // Tapping the first small window swaps it with the main view: the local user moves to the
        // main view and the host moves to the list.
        ImRun.rowChild(call.contentView, 0, 0).performClick();
        assertEquals("a1000", call.currentUser.mUserId);
        assertEquals("hr2001", call.userAdapter.getData().get(0).mUserId);

        // The microphone icon (white while on) mutes; muted, it turns grey.
        android.widget.ImageView mike = call.findViewById(app.meeting.rtc.IdResIds.iv_mike);
        assertEquals(com.px.hfhrserplat.R.drawable.meeting_mike, org.robolectric.Shadows.shadowOf(mike.getDrawable()).getCreatedFromResId());
        // getCurrent gives the state-specific drawable inside the icon, so comparing it after the
        // click detects the mute state change.
        android.graphics.drawable.Drawable on = mike.getDrawable().getCurrent();
        mike.performClick();
        assertEquals("麦克风已关", call.micView.getText().toString());
        assertTrue(on != mike.getDrawable().getCurrent());
        // The server sees the mute only after a delay, so it is polled. Any exception during a
        // poll counts as not muted yet, and a member list without "a1000" also returns false.
        assertTrue(run.waitUntil(() -> {
            try {
                JSONArray others = othersSeenBy("13700000000", "IV2");
                for (Object o : others) if ("a1000".equals(((JSONObject) o).getString("userId"))) return ((JSONObject) o).getBooleanValue("muted");
            } catch (Exception ignored) {
            }
            return false;
        }, 5000));

        assertTrue(run.tap(meeting, "退出会议"));
        assertTrue(AppRun.shows(meeting, "确定退出会议吗？"));
        // The dialog's confirm button has the same text as the toolbar button, so the last match
        // is the dialog's.
        ImRun.clickLast(meeting, "退出会议");
        run.idle();
        assertTrue(meeting.isFinishing());
        // Leaving is confirmed from the server: a fresh participant must no longer find "a1000" in
        // the channel.
        assertTrue(run.waitUntil(() -> {
            try {
                return othersSeenBy("13700000001", "IV2").stream().noneMatch(o -> "a1000".equals(((JSONObject) o).getString("userId")));
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    @Test
    public void forgedTokenFailsToJoin() throws Exception {
        // Reads the stored login token, with an empty default if none is stored.
        String token = (String) app.common.SpUtils.get(run.app(), "AccessToken", "");
        RtcAuthInfo auth = ImRun.post(run, "ordheroUserAppLz/app/task/rtcToken/t7001", token, "").getJSONObject("data").toJavaObject(RtcAuthInfo.class);
        // Only the token is replaced; channel and other fields stay valid, so the failure comes
        // from the token check alone.
        auth.setToken("forged");
        InterviewRecordActivity list = run.launch(InterviewRecordActivity.class);
        // Starts the meeting directly from a host activity, so the interview list is not needed
        // for this case.
        AliMeetingActivity.start(list, auth);
        Activity meeting = run.followNext();
        allowPermissions(meeting);
        assertTrue(run.waitUntil(() -> "加入房间失败".equals(AppRun.toast()), 5000));
        // An empty timer shows counting never started after the failed join.
        assertEquals("", ((AliMeetingActivity) meeting).videoCallView.timeView.getText().toString());
    }
}
