// Replacement for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView (library not served).
// The camera is a device this build has none of, so the view is a plain layout and the camera
// calls show nothing. Spotting is fed from the system property "app.scan.text": when it is set,
// starting to spot hands its text to the Delegate once, on the main thread, as a scanned code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    /** The system property whose text a scan returns. */
    private static final String SCAN_TEXT_PROPERTY = "app.scan.text";

    private Delegate delegate;
    private boolean cameraOpen;
    private final Runnable deliverResult = this::deliverResult;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    /** Opens the camera if needed and starts spotting. */
    public void startSpotAndShowRect() {
        if (!cameraOpen) {
            startCamera();
        }
        startSpot();
    }

    public void startSpot() {
        removeCallbacks(deliverResult);
        post(deliverResult);
    }

    public void stopSpot() {
        removeCallbacks(deliverResult);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void deliverResult() {
        String text = System.getProperty(SCAN_TEXT_PROPERTY);
        if (cameraOpen && delegate != null && text != null) {
            delegate.onScanQRCodeSuccess(text);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
