/* Stand-in for the RTC SDK's com.alivc.rtc.AliRtcRemoteUserInfo: a remote user of the channel. */
package com.alivc.rtc;

/**
 * A remote user's ID, name and camera canvas, each null until set.
 */
public class AliRtcRemoteUserInfo {
    private String userID;
    private String displayName;
    private AliRtcEngine.AliRtcVideoCanvas cameraCanvas;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public AliRtcEngine.AliRtcVideoCanvas getCameraCanvas() { return cameraCanvas; }
    public void setCameraCanvas(AliRtcEngine.AliRtcVideoCanvas canvas) { this.cameraCanvas = canvas; }
}
