/*
 * Surface lifecycle callback: creation and resize pass the Surface with its width and height,
 * destruction passes only the Surface, and each call carries the view status.
 */
package org.webrtc.sdk;

import android.view.Surface;

import org.webrtc.model.SophonViewStatus;

public interface SophonSurfaceChange {

    void onsurfaceCreated(final Surface surface, int width, int height,
                          SophonViewStatus sophonViewStatus);

    void onSurfaceChange(final Surface surface, int width, int height,
                         SophonViewStatus sophonViewStatus);

    void onSurfaceDestroyed(final Surface surface, SophonViewStatus sophonViewStatus);
}
