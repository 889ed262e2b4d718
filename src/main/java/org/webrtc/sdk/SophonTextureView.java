/*
 * Adapts a TextureView into a render sink: it listens to its own SurfaceTexture, wraps it in a
 * Surface when it becomes available, and forwards create, resize and destroy events to the
 * listener. The shared SophonViewStatus flag isAddDisplayWindow gates the create and destroy
 * calls, so each create notification is matched by one destroy. The listener and status must be
 * set before the texture becomes available, or the create callback is skipped for that attachment.
 */
package org.webrtc.sdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import org.webrtc.model.SophonViewStatus;

public class SophonTextureView extends TextureView implements TextureView.SurfaceTextureListener, IVideoRenderSink {

    private Surface mSurface;

    private SophonViewStatus sophonViewStatus;

    private SophonSurfaceChange surfaceChange;

    /**
     * True from texture availability until its destruction.
     */
    private boolean isCreate;

    public SophonTextureView(Context context) {
        super(context);
        // Without this registration no callback below fires and the Surface is never built.
        setSurfaceTextureListener(this);
    }

    @Override
    public Surface getSurface() {
        return mSurface;
    }


    @Override
    public boolean isCreate() {
        return isCreate;
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        isCreate = true;
        if (null == mSurface) {
            mSurface = new Surface(surface);
        }
        if (null != surfaceChange) {
            // Notify only once per display window attachment
            if (null != sophonViewStatus && !sophonViewStatus.isAddDisplayWindow) {
                // Reports the view's current size, not the width and height arguments.
                surfaceChange.onsurfaceCreated(mSurface, getWidth(), getHeight(), sophonViewStatus);
                sophonViewStatus.setAddDisplayWindow(true);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
        if (null != surfaceChange) {
            // Resizes that arrive before the Surface exists are dropped.
            if (null != mSurface)
                surfaceChange.onSurfaceChange(mSurface, width, height, sophonViewStatus);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        isCreate = false;
        if (null != surfaceChange) {
            if (null != sophonViewStatus && sophonViewStatus.isAddDisplayWindow) {
                surfaceChange.onSurfaceDestroyed(mSurface, sophonViewStatus);
                sophonViewStatus.setAddDisplayWindow(false);
            }
        }

        // The listener is told first, with the Surface it was using; only then is it released.
        if (null != mSurface) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {

    }

    @Override
    public void removeListener() {
        if (null != surfaceChange)
            surfaceChange = null;
    }

    @Override
    public void setListener(SophonSurfaceChange surfaceChange) {
        this.surfaceChange = surfaceChange;
    }

    @Override
    public void setSophonViewStatus(SophonViewStatus sophonViewStatus) {
        this.sophonViewStatus = sophonViewStatus;
    }
}
