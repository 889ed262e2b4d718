/* Stand-in for the RTC SDK's org.webrtc.model.SophonViewStatus: whether a view's window is added to the renderer. */
package org.webrtc.model;

public class SophonViewStatus {
    public boolean isAddDisplayWindow;

    public void setAddDisplayWindow(boolean added) {
        isAddDisplayWindow = added;
    }
}
