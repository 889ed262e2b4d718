/*
 * Captures the device screen through MediaProjection into a VirtualDisplay whose Surface feeds a
 * SurfaceTexture on the SurfaceTextureHelper's GL thread, and hands each frame to an
 * IVideoFrameConsumer either as an OES texture or as an RGBA ByteBuffer read back with
 * glReadPixels; on Android Q and later the same projection can also drive AudioShareManager audio
 * capture. Callers run onCreate first to size the capture, build the helper and register the
 * orientation receiver, then startCapture, which either uses a supplied permission Intent directly
 * or launches ScreenCaptureAssistantActivity to ask for permission and reach initProjection from
 * its result. mState moves from INITIALIZING through INITIALIZED to CAPTURING on start and through
 * STOPPING back to IDLE on a full stop. Orientation broadcasts swap mWidth and mHeight and rebuild
 * the VirtualDisplay, and onDestroy unregisters the receiver and disposes the helper.
 */
package com.alivc.rtc.share;

import static com.alivc.rtc.AliRtcEngine.AliRtcScreenShareMode.AliRtcScreenShareAllMode;
import static com.alivc.rtc.AliRtcEngine.AliRtcScreenShareMode.AliRtcScreenShareOnlyAudioMode;
import static com.alivc.rtc.AliRtcEngine.AliRtcScreenShareMode.AliRtcScreenShareOnlyVideoMode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.alivc.rtc.AliRtcEngine.AliRtcScreenShareMode;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.ali.ContextUtils;
import org.webrtc.ali.EglBase;
import org.webrtc.ali.SurfaceTextureHelper;
import org.webrtc.ali.ThreadUtils;
import org.webrtc.ali.voiceengine.WebRtcAudioUtils;
import org.webrtc.utils.AlivcLog;

@SuppressLint("NewApi")
public class ScreenShareControl {
    private static final String TAG = ScreenShareControl.class.getSimpleName();
    private static final boolean DEBUG_ENABLED = true;

    private static final int WIDTH_MAX = 1920;
    private static final int HEIGHT_MAX = 1080;

    private static final int WIDTH_NORMAL = 1280;
    private static final int HEIGHT_NORMAL = 720;

    public static final int MEDIA_PROJECTION_REQUEST_CODE = 1001;

    public static final int SCREEN_STATE_IDLE = 0;
    public static final int SCREEN_STATE_INITIALIZING = 1;
    public static final int SCREEN_STATE_INITIALIZED = 2;
    public static final int SCREEN_STATE_STOPPING = 3;
    public static final int SCREEN_STATE_CAPTURING = 4;
    /**
     * Created in onCreate, so onCreate must run before startCapture or stopCapture read or set it.
     */
    private AtomicInteger mState;

    private Context mContext;

    private int mScreenDensity;
    /**
     * Compared against each configuration broadcast so that only a real orientation flip swaps the
     * capture size.
     */
    private int mLastOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Volatile because the receiver on the main thread writes these while the frame callback on
     * the helper thread reads them.
     */
    private volatile int mWidth = WIDTH_NORMAL;
    private volatile int mHeight = HEIGHT_NORMAL;
    private VirtualDisplay mVirtualDisplay;

    private SurfaceTextureHelper mSurfaceTextureHelper;

    /**
     * True when the native encoder shares an EGL context, letting frames go out as textures
     * instead of being read back to memory.
     */
    private boolean mIsUseTextureInput;

    /**
     * Public so ScreenCaptureAssistantActivity can fill it in or use it to build the permission
     * Intent.
     */
    public MediaProjectionManager mMediaProjectManager;
    private MediaProjection mMediaProjection;
    private Surface mSurface;

    private Handler mGLHandler;

    /**
     * Stays null below Android Q, so every audio path checks both the SDK level and null.
     */
    private AudioShareManager mAudioShareManager = null;

    private AudioShareManager.AudioFrameListener mAudioFrameListener = null;

    private AliRtcScreenShareMode mScreenShareMode = AliRtcScreenShareMode.AliRtcScreenShareAllMode;

    private OnScreenShareErrorListener mErrorListener;

    private IVideoFrameConsumer mIVideoFrameConsumer;

    public ScreenShareControl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mAudioShareManager = new AudioShareManager();
        }
    }

    public interface OnScreenShareErrorListener {
        void onScreenShareError(int code, String description);
    }

    /**
     * Returns the encoder's EGL context, or null when there is none; onCreate uses that result to
     * choose between the texture path and the RGBA readback path.
     */
    public native EglBase.Context nativeGetEncodeEglBaseContext();

    /**
     * The encoder sizes act as alignment steps for the capture size, and the rounding below only
     * gives a true multiple when each is a power of two.
     */
    public void onCreate(int videoEncoderWidth, int videoEncoderHeight) {
        mState = new AtomicInteger(SCREEN_STATE_IDLE);

        mContext = ContextUtils.getApplicationContext();
        //注册横竖屏切换监听
        mContext.registerReceiver(mScreenOrientationRecevier, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (null != windowManager) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            mLastOrientation = mContext.getResources().getConfiguration().orientation;
            // The size is forced to match the current orientation because the reported metrics may
            // still follow the other one.
            boolean isLandscape = mLastOrientation == Configuration.ORIENTATION_LANDSCAPE ? true : false;

            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            //传入的是竖屏
            if (!isLandscape && width > height) {
                //切换成竖屏
                int tmpValue = width;
                width = height;
                height = tmpValue;
            } else if (isLandscape && width < height) {
                //切换成横屏
                int tmpValue = width;
                width = height;
                height = tmpValue;
            }

            //密度
            mScreenDensity = metrics.densityDpi;

            // The longer side is capped at 1920 while keeping the aspect ratio. Example: a
            // 1080x2400 portrait screen gives ratio 0.45, so max becomes 1920 and min becomes 864,
            // which makes the size 864x1920.
            float max = Math.max(width, height);
            float min = Math.min(width, height);
            float ratio = min * 1.0f / max;


            if (max > WIDTH_MAX) {
                max = WIDTH_MAX;
                min = max * ratio;
                if (width > height) {
                    width = (int) max;
                    height = (int) min;
                } else {
                    width = (int) min;
                    height = (int) max;
                }
            }

            // Rounds up to the next multiple of the encoder step. Example: with a step of 16, 1080
            // becomes (1095 & ~15) = 1088, and 864 stays 864.
            width = (width + videoEncoderWidth - 1) & ~(videoEncoderWidth - 1);
            height = (height + videoEncoderHeight - 1) & ~(videoEncoderHeight - 1);
            mWidth = width;
            mHeight = height;
        }

        // A second onCreate disposes the earlier helper so its GL thread is not left running.
        if (null != mSurfaceTextureHelper) {
            mSurfaceTextureHelper.dispose();
        }

       EglBase.Context context = nativeGetEncodeEglBaseContext();

        // The context must be read before the helper is created, because the helper's GL thread
        // shares textures through it.
        mIsUseTextureInput = null != context;

        //GL 线程，EGL CONTEXT 文理共享
        mSurfaceTextureHelper = SurfaceTextureHelper.create("SC_Thread",context);

        // The readback buffer is dropped so the first frame at the new size allocates a fresh one.
        if (null != mContainerByteBuffer) {
            mContainerByteBuffer.clear();
            mContainerByteBuffer = null;
        }

        if (null != mVirtualDisplay) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

        if (null == mMediaProjectManager) {
            mMediaProjectManager = (MediaProjectionManager) mContext
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    public void onDestroy() {
        //注销横竖屏切换监听
        mContext.unregisterReceiver(mScreenOrientationRecevier);

        if (null != mSurfaceTextureHelper) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }

        if (mContainerByteBuffer != null) {
            mContainerByteBuffer.clear();
            mContainerByteBuffer = null;
        }
    }

    public void setAudioFrameListener(AudioShareManager.AudioFrameListener audioFrameListener) {
        mAudioFrameListener = audioFrameListener;
    }
    public void setOnScreenShareErrorListener(OnScreenShareErrorListener errorCallback){
        mErrorListener = errorCallback;
    }
    public int setVideoFrameConsumer(
        IVideoFrameConsumer frameConsumer) {
        mIVideoFrameConsumer = frameConsumer;
        return 0;
    }
    /**
     * Returns 0 once the request is under way, not once capture has started. When the intent is
     * null, permission arrives later through the assistant activity, and a non-null intent is
     * treated as an already granted RESULT_OK.
     */
    public int startCapture(Intent intent, AliRtcScreenShareMode mode) {
        AlivcLog.i(TAG, "screenShare start");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AlivcLog.e(TAG, "screenShare start system not support");
            return -1;
        }

        mState.set(SCREEN_STATE_INITIALIZING);

        mScreenShareMode = mode;

        if (intent != null) {
            initProjection(MEDIA_PROJECTION_REQUEST_CODE, Activity.RESULT_OK, intent);
        } else {
            Intent activityIntent = new Intent(mContext, ScreenCaptureAssistantActivity.class);
            // NEW_TASK is required because mContext is the application context, not an Activity.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This static field is the only link the activity has back to this instance, so it is
            // set before the activity launches.
            ScreenCaptureAssistantActivity.mScreenShareControl = this;
            mContext.startActivity(activityIntent);
        }
        return 0;
    }
    /**
     * Supports partial stops. Example: after starting in All mode, a stop with OnlyAudio stops
     * only audio capture and leaves the projection, the display and the state as they were. A stop
     * with All, or with the mode that was started, tears down the projection and returns the state
     * to IDLE.
     */
    public int stopCapture(AliRtcScreenShareMode mode) {
        AlivcLog.i(TAG, "screenShare stop");

        if (mState.get() == SCREEN_STATE_IDLE) {
            AlivcLog.e(TAG, "screenShare stopCapture state is wrong , state = " + mState.get());
            return -1;
        }

        // STOPPING is set only when the request covers the whole active mode.
        if (mode == mScreenShareMode || mode == AliRtcScreenShareAllMode) {
            mState.set(SCREEN_STATE_STOPPING);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (mode == AliRtcScreenShareAllMode || mode == AliRtcScreenShareOnlyAudioMode)) {
            if (mAudioShareManager != null) {
                mAudioShareManager.stopAudioCapture();
            }
        }

        // Video is released when the request is video-only or covers All mode.
        if (mode == AliRtcScreenShareOnlyVideoMode || mode == AliRtcScreenShareAllMode) {
            if (null != mVirtualDisplay) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }

            if (null != mSurfaceTextureHelper) {
                mSurfaceTextureHelper.stopListening();
            }
        }

        // The projection is stopped only after the audio and video consumers of it have been shut
        // down above.
        if (mode == mScreenShareMode || mode == AliRtcScreenShareAllMode) {
            if (null != mMediaProjection) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
            mState.set(SCREEN_STATE_IDLE);
        }

        return 0;
    }

    //横竖屏切换处理
    private BroadcastReceiver mScreenOrientationRecevier = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CONFIGURATION_CHANGED.equalsIgnoreCase(intent.getAction())) {
                if (mWidth == 0 || mHeight == 0) {
                    AlivcLog.e(TAG,"screenShare width or height is 0");
                    return;
                }
                Configuration configuration = context.getResources().getConfiguration();
                if (configuration.orientation != mLastOrientation) {
                    mLastOrientation = configuration.orientation;

                    AlivcLog.i(TAG,"screenShare orientation change to " + mLastOrientation);
                    changeCaptureFormat(mHeight, mWidth);
                }
            }
        }
    };

    /**
     * A request code that does not match only logs, leaving the state at INITIALIZING. A denied
     * result runs stopCapture for the current mode. A success reuses any existing projection and
     * starts video and then audio according to mScreenShareMode.
     */
    private void initProjection(int requestCode, int resultCode, Intent intent) {
        AlivcLog.i(TAG,"initProjection");
        if (requestCode != MEDIA_PROJECTION_REQUEST_CODE) {
            AlivcLog.e(TAG,"Unknown request code: " + requestCode);
        } else if (resultCode != Activity.RESULT_OK) {
            AlivcLog.e(TAG,"Screen Cast Permission Denied, resultCode: " + resultCode);
            stopCapture(mScreenShareMode);
        } else {
            // INITIALIZED marks the window in which the projection exists but its consumers are
            // still being started.
            mState.set(SCREEN_STATE_INITIALIZED);

            if (mMediaProjection == null) {
                mMediaProjection = mMediaProjectManager.getMediaProjection(resultCode, intent);
            }

            if (mScreenShareMode == AliRtcScreenShareOnlyVideoMode || mScreenShareMode == AliRtcScreenShareAllMode) {
                // The display must exist before listening starts so that the first frames reach
                // the texture sized in startVirtualDisplay.
                startVirtualDisplay();
                if (null != mSurfaceTextureHelper) {
                    mSurfaceTextureHelper.startListening(mFrameAvailableListener);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (mScreenShareMode == AliRtcScreenShareAllMode || mScreenShareMode ==  AliRtcScreenShareOnlyAudioMode)) {
                if (mAudioShareManager != null && mMediaProjection != null) {
                    mAudioShareManager.setAudioFrameListener(mAudioFrameListener);
                    // A manual sample rate from WebRtcAudioUtils overrides the manager's own rate,
                    // and it must be set before audio capture starts.
                    if (WebRtcAudioUtils.isUseManualConfigSampleRate()) {
                        mAudioShareManager.setSampleRate(WebRtcAudioUtils.getManualConfigSampleRate());
                    }
                    mAudioShareManager.startAudioCapture(mMediaProjection);
                }
            }

            mState.set(SCREEN_STATE_CAPTURING);
        }
    }
    //屏幕帧回调
    private SurfaceTextureHelper.OnTextureFrameAvailableListener mFrameAvailableListener = new SurfaceTextureHelper.OnTextureFrameAvailableListener() {
        @Override
        public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
            if (mIVideoFrameConsumer != null) {
                if (mIsUseTextureInput) {
                    mIVideoFrameConsumer.consumeTextureFrame(oesTextureId, 0, mWidth, mHeight,
                            0, timestampNs, transformMatrix);
                } else {
                    // The same shared buffer comes back for every frame, so the next frame
                    // overwrites what the consumer was given.
                    ByteBuffer byteBuffer = convertTextureToRGBA(mWidth, mHeight, oesTextureId);
                    mIVideoFrameConsumer.consumeByteBufferFrame(byteBuffer, 0, mWidth, mHeight, 0, timestampNs);
                }
            }

            if(null != mSurfaceTextureHelper) {
                // Hands the frame back to the helper so it can deliver the next one, and this
                // happens even when no consumer is set.
                mSurfaceTextureHelper.returnTextureFrame();
            }
        }
    };

    /**
     * Exists only to call startActivityForResult for the system permission screen and forward the
     * result. The static link is cleared on both the result path and the error path before finish.
     */
    public static class ScreenCaptureAssistantActivity extends Activity {
        public static ScreenShareControl mScreenShareControl;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if(mScreenShareControl == null){
                AlivcLog.e(TAG,"ScreenCaptureAssistantActivity onCreate mScreenShareControl = null");
                return;
            }

            if (mScreenShareControl.mMediaProjectManager == null) {
                mScreenShareControl.mMediaProjectManager =
                        (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            }
            if (mScreenShareControl.mMediaProjectManager != null) {
                try {
                    startActivityForResult(mScreenShareControl.mMediaProjectManager.createScreenCaptureIntent(),
                        MEDIA_PROJECTION_REQUEST_CODE);
                } catch (ActivityNotFoundException exception) {
                    AlivcLog.e(TAG,"ScreenCaptureAssistantActivity onCreate MediaProjectionPermissionActivity not exist");
                    // Any launch failure stops the current capture and reports this code and
                    // description to the error listener.
                    processError(android.R.attr.contentInsetStart,
                            "MediaProjectionPermissionActivity not exist");
                } catch (Exception e) {
                    AlivcLog.e(TAG,"ScreenCaptureAssistantActivity onCreate startActivityForResult error");
                    processError(android.R.attr.contentInsetStart,
                        "startActivityForResult");
                }
            } else {
                AlivcLog.e(TAG,"ScreenCaptureAssistantActivity onCreate mMediaProjectManager = null");
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The result is dropped when capture was already stopped while the permission screen
            // was showing.
            if (mScreenShareControl != null && mScreenShareControl.mState.get() != SCREEN_STATE_IDLE) {
                mScreenShareControl.initProjection(requestCode, resultCode, data);
            }

            mScreenShareControl = null;
            finish();
        }

        private void processError(int code, String description) {
            if(mScreenShareControl != null){
                mScreenShareControl.stopCapture(mScreenShareControl.mScreenShareMode);
                if (null != mScreenShareControl.mErrorListener) {
                    mScreenShareControl.mErrorListener.onScreenShareError(code, description);
                }
            }
            mScreenShareControl = null;
            finish();
        }
    }
    public interface IVideoFrameConsumer {

        void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp);
         void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timeStamp,
                         float[] matrix);
    }

    /**
     * Synchronized so that concurrent size changes apply one at a time. The new size is stored
     * even when capture is stopped, so the next startVirtualDisplay picks it up.
     */
    public synchronized void changeCaptureFormat(final int width, final int height) {
        mWidth = width;
        mHeight = height;

        if (mVirtualDisplay == null) {
            // Capturer is stopped, the new size is used when the virtual display is next created.
            return;
        }

        if (mSurfaceTextureHelper == null) {
            return;
        }

        // Create a new virtual display on the surfaceTextureHelper thread to avoid interference
        // with frame processing, which happens on the same thread (we serialize events by running
        // them on the same thread).
        ThreadUtils.invokeAtFrontUninterruptibly(mSurfaceTextureHelper.getHandler(), new Runnable() {
            @Override
            public void run() {
                if (null != mVirtualDisplay) {
                    mVirtualDisplay.release();
                }
                startVirtualDisplay();
            }
        });
    }
    /**
     * Does nothing until the helper, its SurfaceTexture and the projection all exist. It sets the
     * texture buffer size first so that frames match mWidth x mHeight, then replaces any earlier
     * display and Surface.
     */
    private void startVirtualDisplay() {
        if (null == mSurfaceTextureHelper || mSurfaceTextureHelper.getSurfaceTexture() == null || mMediaProjection == null) {
            return;
        }
        AlivcLog.i(TAG,"screenShare set and create VirtualDisplay, width = " + mWidth + " , height = " + mHeight);
        mSurfaceTextureHelper.getSurfaceTexture().setDefaultBufferSize(mWidth, mHeight);
        if (null != mVirtualDisplay) {
            mVirtualDisplay.release();
        }
        if (null != mSurface) {
            mSurface.release();
        }
        mSurface = new Surface(mSurfaceTextureHelper.getSurfaceTexture());
        // The density comes from onCreate, and display callbacks run on the helper's handler, the
        // same thread that delivers frames.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenCapture",
            mWidth, mHeight, mScreenDensity,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
            mSurface,
            null, mSurfaceTextureHelper.getHandler());
    }

    /**
     * Must run on the thread whose context owns the texture. It saves the current framebuffer
     * binding, attaches the OES texture to a temporary framebuffer, reads width*height RGBA
     * pixels, and then restores the binding and deletes the temporary one.
     */
    private void convertTextureToRGBA(ByteBuffer buffer, int textureId, int width, int height) {
        IntBuffer lastFrameBufferId = IntBuffer.allocate(1);
        IntBuffer frameBuffers = IntBuffer.allocate(1);

        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, lastFrameBufferId);
        GLES20.glGenFramebuffers(1, frameBuffers.array(), 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers.get());
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId, 0);

        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // When the framebuffer is incomplete, the binding is restored and nothing is read, so the
        // buffer keeps its old contents.
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.e(TAG, "glCheckFramebufferStatus, status = " + status);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, lastFrameBufferId.get());
            GLES20.glDeleteFramebuffers(1, frameBuffers.array(), 0);
            return;
        }

        GLES20.glViewport(0, 0, width, height);

        if (null != buffer) {
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            // The buffer is rewound so the consumer reads from offset 0.
            buffer.rewind();
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, lastFrameBufferId.get());
        GLES20.glDeleteFramebuffers(1, frameBuffers.array(), 0);
    }

    private ByteBuffer mContainerByteBuffer;
    /**
     * Needs 4 bytes per pixel, so 864x1920 takes 6,635,520 bytes. The buffer is reallocated only
     * when it is too small, which means an orientation swap of the same size keeps it, and it is
     * direct memory for glReadPixels.
     */
    public ByteBuffer convertTextureToRGBA(int width, int height, int textureId) {
        if (null == mContainerByteBuffer || mContainerByteBuffer.capacity() < width * height * 4) {
            mContainerByteBuffer = ByteBuffer.allocateDirect(width * height * 4);
        }
        convertTextureToRGBA(mContainerByteBuffer, textureId, width, height);

        return mContainerByteBuffer;
    }
}
