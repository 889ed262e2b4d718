/*
 * Shows a full-size camera preview and captures an ID-card photo cropped to the frame drawn by
 * CameraTopRectView. The surface callbacks drive the camera's life. surfaceCreated opens the
 * camera and binds it to the holder, surfaceChanged picks picture and preview sizes closest in
 * aspect ratio to the surface and starts the preview, and surfaceDestroyed releases the camera.
 * takePhoto hands the JPEG bytes to pictureCallback, which rotates the image, scales it to the
 * overlay's view size and crops it to the overlay's frame. It then writes a timestamped file under
 * the app's external pictures directory and reports the path to the CameraListener. setTopView
 * must be called before a photo is taken, because the callback reads the frame from it.
 */
package com.px.hfhrserplat.widget.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.common.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {
    public SurfaceHolder holder;
    /**
     * Opened in surfaceCreated only when null, then released and cleared in surfaceDestroyed, so a
     * recreated surface opens a fresh camera.
     */
    public Camera camera;
    /**
     * Supplies the view size and frame rectangle used to crop each photo; pictureCallback
     * dereferences it without a null check.
     */
    public CameraTopRectView topView;
    /**
     * Holds the file written by the most recent capture and is replaced on each photo.
     */
    public File photoFile;
    public CameraListener cameraListener;
    
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            topView.draw(new Canvas());
            BufferedOutputStream bos = null;
            Bitmap bm = null;
            try {
                // 获得图片
                bm = BitmapFactory.decodeByteArray(data, 0, data.length);
                //对data进行旋转90度
                Matrix mat = new Matrix();
                int h = bm.getHeight();
                int w = bm.getWidth();
                mat.setRotate(90);
                // Rotates by 90 degrees to match the display orientation of 90 set in
                // setCameraParams, so the saved image is upright like the preview.
                Bitmap rotated = Bitmap.createBitmap(bm, 0, 0, w, h, mat, true);
                Logger.logVerbose("---------执行到这里了吗+3");
                //保存至应用的图片目录
                String root = System.currentTimeMillis()+".jpg";
                photoFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),root);
                // Creates the pictures directory if it is absent, so that opening the output
                // stream below can succeed.
                if (!photoFile.getParentFile().exists()){
                    photoFile.getParentFile().mkdirs();
                }
                Logger.logVerbose("---------自定义照片保存路径："+photoFile.getPath());
                bos = new BufferedOutputStream(new FileOutputStream(photoFile));
                //按View尺寸缩放后裁剪出聚焦框区域
                int with = topView.getViewWidth();
                int height = topView.getViewHeight();
                // Stretches the rotated image to the overlay's size, which is the screen size, so
                // the frame's screen coordinates map one to one onto bitmap pixels.
                Bitmap scaled = Bitmap.createScaledBitmap(rotated, with, height, true);
                // Crops the frame region, with width right minus left and height bottom minus top;
                // for example, left 30 and right 1050 give 1020 pixels.
                bm = Bitmap.createBitmap(scaled, topView.getRectLeft(),
                        topView.getRectTop(), topView.getRectRight() - topView.getRectLeft(),
                        topView.getRectBottom() - topView.getRectTop());
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != bos) {
                        try {
                            // Flushing inside an inner try makes sure close runs even if flush
                            // throws.
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                    }
                    if (null != bm) {
                        // bm holds the cropped bitmap if the crop was reached, otherwise the
                        // decoded one.
                        bm.recycle();//回收bitmap空间
                    }
                    // takePicture leaves the preview stopped, so restarting it here lets the user
                    // take another shot.
                    CameraSurfaceView.this.camera.stopPreview();//关闭预览 处理数据
                    CameraSurfaceView.this.camera.startPreview();//数据处理完后继续开始预览
                    // The listener is notified only when a stream to photoFile was opened.
                    if (null != cameraListener && null != bos) {
                        //验证路径
                        Logger.logVerbose("------监听路径："+photoFile.getPath());
                        cameraListener.onPictureSaved(photoFile.getPath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    public Context context;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initHolder();
    }

    /**
     * 获取与给定宽高比最接近的尺寸
     * @param sizes
     * @param width
     * @param height
     * @return
     */
    public final Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) {
        // The ratio is long side over short side, so portrait and landscape dimensions compare the
        // same way.
        float targetRatio = (float) Math.max(width, height) / Math.min(width, height);
        // -1 marks that no size has been seen yet. The first size is taken unconditionally, and
        // later ones only when strictly closer, so ties keep the earlier size. Example: a
        // 1080x1920 target gives 1.778; 1280x720 has diff 0 and beats 640x480 at diff 0.444. An
        // empty list returns null.
        float minDiff = -1;
        Camera.Size optimalSizes = null;
        for (Camera.Size size : sizes) {
            float resultRatio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(resultRatio - targetRatio);
            if (minDiff < 0) {
                optimalSizes = size;
                minDiff = diff;
            }
            if (diff < minDiff) {
                optimalSizes = size;
                minDiff = diff;
            }
        }
        return optimalSizes;
    }

    public final void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
    }

    public final void setCameraParams(Camera mCamera, int w, int h) {
        Logger.logErrorWithTag("CameraSurfaceView", "setCameraParams  width="
                + w + "  height=" + h);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        Camera.Size picSize = getOptimalSize(sizes, w, h);
        if(null == picSize)
        {
            Logger.logErrorWithTag("CameraSurfaceView","null == picSize");
            // Falls back to the current picture size when no supported size was chosen.
            picSize = parameters.getPictureSize();
        }

        parameters.setPictureSize(picSize.width, picSize.height);
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size preSize = getOptimalSize(previewSizes, w, h);
        // If no preview size matched, the camera keeps its current preview size.
        if (null != preSize) {
            Logger.logDebug("setPreviewSize  width="
                    + preSize.width + ",,height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }
        parameters.setJpegQuality(100);
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            //实现连续自动对焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.cancelAutoFocus();
        // Rotates the preview for portrait display; pictureCallback applies the same rotation to
        // the captured data.
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Only the JPEG callback is supplied. This needs an open camera with the preview running,
        // which means it can only follow surfaceChanged.
        camera.takePicture(null, null, pictureCallback);
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.logVerboseWithTag("CameraSurfaceView", "=======surfaceCreated");
        this.holder = holder;
        // Opens a camera only when none is held, so a repeated creation callback does not open a
        // second one; an IOException from setPreviewDisplay is only printed.
        if (null == camera) {
            try {
                camera = Camera.open();
                camera.setPreviewDisplay(this.holder);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.logVerboseWithTag("CameraSurfaceView", "=======surfaceChanged");
        // Runs on every size change and reapplies the sizes for the new dimensions before the
        // preview starts.
        setCameraParams(camera, width, height);
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.logVerboseWithTag("CameraSurfaceView", "=======surfaceDestroyed");
        camera.stopPreview();
        camera.release();
        // Clearing the field lets the next surfaceCreated open the camera again.
        camera = null;
        this.holder = null;
    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Only logs the result; focusing relies on the continuous mode set in setCameraParams when
        // the device supports it.
        Logger.logVerboseWithTag("CameraSurfaceView", "=======onAutoFocus "+success);
    }

    public void setOnCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    public void setTopView(CameraTopRectView topView) {
        this.topView = topView;
    }

    /**
     * Receives the path of the saved crop from pictureCallback.
     */
    public interface CameraListener {
        /**
         * 照片地址
         *
         * @param url
         */
        void onPictureSaved(String url);
    }
}
