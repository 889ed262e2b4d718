/*
 * Hosts the meeting screen: initView finds the VideoCallView, makes this activity its
 * control-panel listener and asks for audio, camera and storage permissions. When the permission
 * result arrives, joinMeeting reads the JSON auth info that start put into the intent and passes
 * it to the view to join. The back button and the view's exit control both open a confirmation
 * dialog. Its confirm action leaves the channel, destroys the shared engine and finishes the
 * activity.
 */
package com.px.alirtc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.alirtc.widget.VideoCallView;

import app.base.ui.BaseActivity;
import app.common.ToastUtils;
import app.meeting.rtc.IdResIds;
import app.meeting.rtc.LayoutIds;
import app.meeting.rtc.RtcEngineManager;
import app.meeting.rtc.StringResIds;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Ali会议
 * */
public class AliMeetingActivity extends BaseActivity implements VideoCallView.OnControlPanelListener {
    public VideoCallView videoCallView;
    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * All four permissions are asked for as one batch; RxPermissions' request emits true only when
     * every one of them is granted.
     */
    @SuppressLint("CheckResult")
    public final void requestPermissions() {
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only a denial toast is shown. Joining waits for the permission result but does not
        // depend on it.
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (!granted) {
                         ToastUtils.showToast(StringResIds.qtysxqx);
                    } 
                    joinMeeting();
                });
    }

    @Override
    public void onExitClicked() {
        showExitDialog();
    }

    public final void showExitDialog(){
        XPopup.Builder builder = new XPopup.Builder(context);
        // In asConfirm the arguments are title, content, cancel text, confirm text, confirm
        // listener and cancel listener. The exit label is the confirm button, so only that button
        // runs closeMeeting, and cancel just dismisses the dialog.
        builder.isDestroyOnDismiss(true).asConfirm(getString(StringResIds.interview_meeting),
                getString(StringResIds.sure_exit_meeting),
                getString(StringResIds.cancel), getString(StringResIds.exit_meeting), this::closeMeeting, null, false).show();
    }

    private void closeMeeting(){
            // The channel is left while the engine still exists, and only then is the shared
            // engine destroyed.
            RtcEngineManager.getInstance().leaveChannel();
            RtcEngineManager.getInstance().destroy();
            finish();
    }

    @Override
    public void onMicToggled(boolean isOpen) {
        // The value is the mic button's selected state. VideoCallView passes true when the button
        // becomes selected and shows the close label, and that value goes unchanged to
        // muteLocalMic.
        RtcEngineManager.getInstance().muteLocalMic(isOpen);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ali_meeting;
    }

    @Override
    public void initView() {
        videoCallView = (VideoCallView) findViewById(IdResIds.video_call_view);
        videoCallView.setOnControlPanelListener(this);
        requestPermissions();
    }

    private void joinMeeting() {
        Bundle extras = getIntent().getExtras();
        // Relies on the activity having been launched through start, which stores the auth JSON
        // under this key.
        String authInfo = extras.getString("AliRtcAuthInfo");
        RtcAuthInfo intent = JSON.parseObject(authInfo, RtcAuthInfo.class);
        videoCallView.joinWithInfo(intent);
    }

    /**
     * Stores the auth info as a JSON string under the key that joinMeeting reads, so both methods
     * must agree on the key and on RtcAuthInfo's JSON form.
     */
    public static void start(Context context, RtcAuthInfo authInfo) {
        Intent starter = new Intent(context, AliMeetingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("AliRtcAuthInfo", JSON.toJSONString(authInfo));
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
