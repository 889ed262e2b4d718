/* Stand-in for the RTC SDK's com.alivc.rtc.AliRtcEngineNotify: events of the channel's other users. */
package com.alivc.rtc;

public abstract class AliRtcEngineNotify {
    public void onRemoteUserOnLineNotify(String uid, int elapsed) { }
    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) { }
    public void onUserAudioMuted(String uid, boolean isMute) { }
    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) { }
    public void onMediaRecordEvent(int event, String filePath) { }
}
