/*
 * Declares five callbacks, each taking a String; onError adds an int code, onAudioMuteChanged a
 * boolean, and onTrackAvailable the AliRtcEngine audio and video track values.
 */
package app.meeting.rtc;

import com.alivc.rtc.AliRtcEngine;

public interface RtcEventListener {
    void onError(int code, String s);
    void onUserJoined(String s);
    void onUserOffline(String s);
    void onAudioMuteChanged(String s, boolean value);
    void onTrackAvailable(String uid, AliRtcEngine.AliRtcAudioTrack audioAvailable, AliRtcEngine.AliRtcVideoTrack videoAvailable);
}
