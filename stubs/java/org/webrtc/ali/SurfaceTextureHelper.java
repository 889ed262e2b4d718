/*
 * Stand-in for the RTC SDK's org.webrtc.ali.SurfaceTextureHelper: a SurfaceTexture on its own
 * thread whose new frames go to the listener, one at a time until returned (the GL texture
 * conversion of the SDK is not rebuilt; frames carry texture 0 and the SurfaceTexture's matrix).
 */
package org.webrtc.ali;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {

    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    private final HandlerThread thread;
    private final Handler handler;
    private final SurfaceTexture surfaceTexture;
    private OnTextureFrameAvailableListener listener;
    private boolean frameOut;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setOnFrameAvailableListener(st -> {
            if (listener == null || frameOut) return;
            frameOut = true;
            float[] matrix = new float[16];
            st.getTransformMatrix(matrix);
            listener.onTextureFrameAvailable(0, matrix, st.getTimestamp());
        }, handler);
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() { return handler; }
    public SurfaceTexture getSurfaceTexture() { return surfaceTexture; }
    public void startListening(OnTextureFrameAvailableListener l) { listener = l; }
    public void stopListening() { listener = null; }
    public void returnTextureFrame() { frameOut = false; }

    public void dispose() {
        listener = null;
        surfaceTexture.release();
        thread.quitSafely();
    }
}
