/*
 * Declares a video render target that exposes its Surface and creation state, and reports surface
 * lifecycle changes to a listener.
 */
package org.webrtc.sdk;

import android.view.Surface;

import org.webrtc.model.SophonViewStatus;

public interface IVideoRenderSink {

    void setListener(SophonSurfaceChange sophonSurfaceChange);

    void removeListener();

    void setSophonViewStatus(SophonViewStatus sophonViewStatus);

    Surface getSurface();

    boolean isCreate();
}
