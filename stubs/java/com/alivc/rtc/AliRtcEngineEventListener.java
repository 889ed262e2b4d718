/* Stand-in for the RTC SDK's com.alivc.rtc.AliRtcEngineEventListener: the engine's own events. */
package com.alivc.rtc;

/**
 * Declares only three callbacks; the SDK's listener also has onLeaveChannelResult.
 */
public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, String userName, int elapsed) { }
    public void onAudioSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) { }
    public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) { }
}
