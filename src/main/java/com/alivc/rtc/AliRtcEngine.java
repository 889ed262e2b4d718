/*
 * Declares the abstract API of a real-time audio/video engine and supplies its static entry
 * points. The static initializer loads two native libraries, and getInstance lazily builds one
 * AliRtcEngineImpl. That instance is cached in mInstance and returned to every later caller.
 * Logging, version, error-text and H5 calls are static and forward to AlivcLog or to native
 * methods on AliRtcEngineImpl. The nested enums turn Java constants into integer codes and back,
 * each with its own fallback for unknown codes. The nested classes carry configuration, frames and
 * statistics, and the observer types give callbacks with default bodies that subclasses can
 * override.
 */
package com.alivc.rtc;

import android.content.Context;
import android.content.Intent;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.utils.AlivcLog;

/**
 * 使用RTC功能前，必须要先创建AliRtcEngine。
 */
public abstract class AliRtcEngine {
    /**
     * Log tag passed to each AlivcLog call made by the static methods of this class.
     */
    private static final String TAG = "AliRtcEngine";

    /**
     * These four strings share their names with the default, education, media and music constants
     * of AliRtcAudioScenario further down. The chatroom scenario has no string counterpart here.
     */
    public static final String SCENE_DEFAULT_MODE = "SCENE_DEFAULT_MODE";
    public static final String SCENE_EDUCATION_MODE = "SCENE_EDUCATION_MODE";
    public static final String SCENE_MEDIA_MODE = "SCENE_MEDIA_MODE";
    public static final String SCENE_MUSIC_MODE = "SCENE_MUSIC_MODE";

    /**
     * The trailing comments of AliRtcAudioProfile name four of these strings beside its low,
     * basic, high and stereo high constants. ENGINE_STANDARD_QUALITY_MODE is not named beside any
     * of those constants.
     */
    public static final String ENGINE_LOW_QUALITY_MODE = "ENGINE_LOW_QUALITY_MODE";
    public static final String ENGINE_BASIC_QUALITY_MODE = "ENGINE_BASIC_QUALITY_MODE";
    public static final String ENGINE_STANDARD_QUALITY_MODE = "ENGINE_STANDARD_QUALITY_MODE";
    public static final String ENGINE_HIGH_QUALITY_MODE = "ENGINE_HIGH_QUALITY_MODE";
    public static final String ENGINE_STEREO_HIGH_QUALITY_MODE = "ENGINE_STEREO_HIGH_QUALITY_MODE";

    /**
     * A weak reference does not keep the context reachable, so this static field alone does not
     * stop a short-lived context from being collected. It is reassigned, inside the lock, by any
     * getInstance call that finds mInstance still null.
     */
    private static WeakReference<Context> mContext;
    /**
     * volatile is needed for the double-checked locking in getInstance. Under the Java memory
     * model, a thread that reads a non-null value here also sees the fully constructed engine. The
     * field is public, so code outside this class can read it or replace it.
     */
    public static volatile AliRtcEngineImpl mInstance = null;

    /**
     * Cache for getSdkVersion. An empty or null value means the native version has not yet been
     * fetched, so the next call asks native again.
     */
    private static String VERSION = "";

    static {
        // Runs once when the class is initialized, before any getInstance or static native call.
        // Each library load has its own try block, so a failure of the first load does not skip
        // the second. Catching Throwable also covers UnsatisfiedLinkError, which is an Error
        // rather than an Exception. A failed load is only logged at info level. Class loading
        // therefore carries on, and the missing library shows up only when a native method bound
        // to it is first invoked.
        try {
            System.loadLibrary("wukong_ua");
        } catch (Throwable e) {
            AlivcLog.i(TAG, e.getMessage());
        }

        try {
            // Loaded independently of the first library, so either one can be present without the
            // other.
            System.loadLibrary("PluginG711");
        } catch (Throwable e) {
            AlivcLog.i(TAG, e.getMessage());
        }
    }

    /**
     * @param context context
     * @return AliRtcEngine
     */
    public static AliRtcEngineImpl getInstance(Context context) {
        // The unlocked check keeps the common path, where the engine already exists, free of
        // synchronization. While mInstance is still null, the log call below dereferences context,
        // so the first caller must pass a non-null context. Once the engine exists, context is not
        // touched and the method just returns the cached engine.
        if (null == mInstance) {
            AlivcLog.i(TAG, "[API]getInstance:context:" + context.hashCode());
            // Both getInstance overloads lock the same monitor, AliRtcEngineImpl.class. They
            // therefore cannot race each other into building two engines.
            synchronized (AliRtcEngineImpl.class) {
                // The weak reference is read back two lines later, while the caller still holds
                // context strongly, so get() cannot yield null there. If another thread has
                // already built the engine, this assignment still replaces mContext, but no new
                // engine is created.
                mContext = new WeakReference<>(context);
                // Second check under the lock. If two threads both passed the outer check, only
                // the first to enter builds the engine. The second finds mInstance set and falls
                // through to return that same object.
                if (null == mInstance) {
                    // This overload passes an empty parameter string to the constructor. Extra
                    // engine parameters can only be supplied through the two-argument overload,
                    // and only on the call that actually creates the engine.
                    mInstance = new AliRtcEngineImpl(mContext.get(), "");
                }
            }
        }
        // Each caller gets the same engine object. A later call with a different context does not
        // rebuild it, so the engine keeps the context it was built with.
        return mInstance;
    }

    /**
     * @param context context
     * @param param   engine param
     * @return AliRtcEngine
     */
    public static AliRtcEngineImpl getInstance(Context context, String param) {
        // param only matters on the call that creates the engine. For example, getInstance(ctxA)
        // followed by getInstance(ctxB, "x") returns the engine built with ctxA and "". The "x" is
        // dropped without any log entry, because the first check fails and the logging line is
        // skipped.
        if (null == mInstance) {
            AlivcLog.i(TAG, "[API]getInstance:context:" + context.hashCode() + "&&extras" + param);
            synchronized (AliRtcEngineImpl.class) {
                mContext = new WeakReference<>(context);
                if (null == mInstance) {
                    // The caller's parameter string reaches the constructor only on this path,
                    // where mInstance was still null inside the lock.
                    mInstance = new AliRtcEngineImpl(mContext.get(), param);
                }
            }
        }
        return mInstance;
    }

    /**
     * 日志输出
     *
     * @param level log level
     */
    public static void setLogLevel(AliRtcLogLevel level) {
        // level must be non-null; for any non-None value, getValue is called here and a null would
        // throw. The first entry is written under the old level and the closing entry under the
        // new one. When the new level is None, both entries are skipped, so switching logging off
        // writes nothing.
        if (AliRtcLogLevel.AliRtcLogLevelNone != level) {
            AlivcLog.i(TAG, "[API]setLogLevel:logLevel:" + level.getValue());
        }
        // Passes the integer code of the level, 3 for Info up to 7 for None, to the log library.
        AlivcLog.changeLogLevel(level.getValue());
        if (AliRtcLogLevel.AliRtcLogLevelNone != level) {
            AlivcLog.i(TAG, "[API][End]setLogLevel");
        }
    }

    /**
     * 设置日志输出路径
     *
     * @param logDirPath log dir path
     */
    public static int setLogDirPath(String logDirPath) {
        // The log library's result is returned unchanged. The log entry that follows is written
        // whether or not the change succeeded.
        int result = AlivcLog.setLogDirPath(logDirPath);
        AlivcLog.i(TAG, "[API]setLogDirPath:logDirPath:" + logDirPath);
        return result;
    }

    /**
     * 上传用户自定义日志
     */
    public static void uploadLog() {
        // Forwards to the log library without writing an entry of its own and without returning a
        // result.
        AlivcLog.uploadLog();
    }

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    public static String getSdkVersion() {
        AlivcLog.i(TAG, "[API]getSdkVersion");
        // Native is asked only while the cached string is empty. Once a non-empty version is
        // stored, later calls skip native entirely. TextUtils.isEmpty treats null as empty, so a
        // null from native leaves the cache unset and the next call asks again. The check and the
        // store are not synchronized, so two threads may both reach native on the first call.
        if (TextUtils.isEmpty(VERSION)) {
            VERSION = AliRtcEngineImpl.nativeGetSDKVersion();
        }

        AlivcLog.i(TAG, "[API][End][Result]getSdkVersion:" + VERSION);
        return VERSION;
    }

    /**
     * 根据错误码错误信息
     *
     * @param errorCode errorCode
     * @return error info
     */
    public static String getErrorDescription(int errorCode) {
        // Nothing is cached here. Every call goes to native with the code as given, and the
        // returned text is passed back unchanged.
        AlivcLog.i(TAG, "[API]getErrorDescription");
        return AliRtcEngineImpl.nativeGetErrorDescription(errorCode);
    }

    /**
     * 设置H5兼容模式
     *
     * @param h5Enabled 是否兼容H5
     * @return 成功返回0
     */
    public static int setH5CompatibleMode(int h5Enabled) {
        // The flag is a plain int passed to native as is. The getter below documents 1 for
        // compatible and 0 for not.
        AlivcLog.i(TAG, "[API]setH5CompatibleMode:enable:" + h5Enabled);
        return AliRtcEngineImpl.nativeSetH5CompatibleMode(h5Enabled);
    }

    /**
     * 获取H5兼容模式
     *
     * @return 是否兼容H5，兼容：1，非兼容：0
     */
    public static int getH5CompatibleMode() {
        // Reads the flag back from native on each call; no Java-side copy is kept.
        AlivcLog.i(TAG, "[API]nativeGetH5CompatibleMode");
        return AliRtcEngineImpl.nativeGetH5CompatibleMode();
    }

    /**
     * 加入音视频通话
     *
     * @param aliRtcAuthInfo 鉴权信息
     * @param displayName    显示名字
     * @return ErrorInfo
     */
    public abstract int joinChannel(AliRtcAuthInfo aliRtcAuthInfo, String displayName);

    /**
     * 离开音视频通话
     *
     * @return ErrorInfo
     */
    public abstract int leaveChannel();

    /**
     * 使用新AuthInfo刷新鉴权信息
     *
     * @param aliRtcAuthInfo 鉴权信息
     * @return ErrorInfo
     */
    public abstract int refreshAuthInfo(AliRtcAuthInfo aliRtcAuthInfo);

    /**
     * 是否加入音视频通话
     *
     * @return 是否加入频道
     */
    public abstract boolean isInCall();

    /**
     * 判断某一用户是否在线
     *
     * @param userId use id
     * @return 是否在线
     */
    public abstract boolean isUserOnline(String userId);

    /**
     * @return 当前在线的所有用户id列表
     */
    public abstract String[] getOnlineRemoteUsers();

    /**
     * 获取用户信息
     *
     * @param userId 用户id
     */
    public abstract AliRtcRemoteUserInfo getUserInfo(String userId);


    /******************************* 外部音频接口 ******************************/
    /**
     * 推送外部音频源
     *
     * @param data      pcm
     * @param length    长度
     * @param timestamp 时间戳
     * @return 状态码
     */
    public abstract int pushExternalAudioFrameRawData(byte[] data, int length, long timestamp);

    /**
     * 设置是否使用外部音频源
     *
     * @param external   是否用外部音频
     * @param sampleRate 采样率
     * @param channel    通道
     * @return 状态码
     */
    public abstract int setExternalAudioSource(boolean external, int sampleRate, int channel);

    /**
     * 推送外部音频Render源
     *
     * @param data       pcm数据
     * @param length     长度
     * @param sampleRate 采样率
     * @param channel    声道
     * @param timestamp  时间戳
     * @return 状态码
     */
    public abstract int pushExternalAudioRenderRawData(byte[] data, int length, int sampleRate, int channel, long timestamp);

    /**
     * 设置是否使用外部音频Render源
     *
     * @param external   是否用外部音频
     * @param sampleRate 采样率
     * @param channel    通道
     * @return 状态码
     */
    public abstract int setExteranlAudioRender(boolean external, int sampleRate, int channel);

    /**
     * external audio volume
     *
     * @param volume 音量
     * @return 状态码
     */
    public abstract int setExternalAudioVolume(int volume);

    /**
     * Externalaudio volume
     *
     * @return 状态码
     */
    public abstract int getExternalAudioVolume();


    /******************************* 播放接口 ******************************/

    /**
     * 静音/恢复静音本地麦克风
     *
     * @param isMute   是否静音麦克风
     * @param muteMode 静音方式
     * @return 结果码
     */
    public abstract int muteLocalMic(boolean isMute, AliRtcMuteLocalAudioMode muteMode);

    /**
     * 是否静音指定用户的音频播放
     *
     * @param uid  用户id
     * @param mute 是否静音
     * @return 成功/失败
     */
    public abstract int muteRemoteAudioPlaying(String uid, boolean mute);

    /**
     * 静音/取消静音所有远端音频播放
     *
     * @param isMute 是否静音
     * @return 结果码
     */
    public abstract int muteAllRemoteAudioPlaying(boolean isMute);

    /**
     * 打开或关闭扬声器
     *
     * @param enable 是否打开发声装置
     * @return 结果码
     */
    public abstract int enableSpeakerphone(boolean enable);

    /******************************* 常规接口 ******************************/

    /**
     * 调整通话音量
     *
     * @param volume 音量
     * @return 结果码
     */
    public abstract int setPlayoutVolume(int volume);

    /**
     * 调整录音音量
     *
     * @param volume 音量
     * @return 结果码
     */
    public abstract int setRecordingVolume(int volume);

    /**
     * 设置耳返音量
     *
     * @param volume 音量
     * @return 设置结果
     */
    public abstract int setEarBackVolume(int volume);

    /******************************* 耳返接口 ******************************/
    /**
     * 开启关闭耳返
     *
     * @param enable 是否开启耳返
     * @return 结果码
     */
    public abstract int enableEarBack(boolean enable);

    //****************************** Audio File Playing***************************//

    /**
     * 开始播放AudioPlayer设备作为输入设备的文件
     *
     * @return 成功返回0
     */
    public abstract int startAudioPlayer();

    /**
     * 停止播放AudioPlayer设备作为输入设备的文件
     *
     * @return 成功返回0
     */
    public abstract int stopAudioPlayer();


    /**
     * 混音播放
     * @param file audio accompanied media file
     * @param publish publish to rtc
     * @param cycle cycle play
     * @param playTimes play time,usual 1
     * @return 成功返回0
     */
    public abstract int startAudioAccompany(String file, boolean publish, boolean cycle, int playTimes);


    /**
     * pause audio accompany
     *
     * @return 0 if success, error code otherwise
     */
    public abstract int pauseAudioAccompany();

    /**
     * resume audio accompany
     *
     * @return 0 if success, error code otherwise
     */
    public abstract int resumeAudioAccompany();

    /**
     * 停止播放音频文件
     *
     * @return 成功返回0
     */
    public abstract int stopAudioAccompany();

    /**
     * 根据位置指定开始播放文件
     *
     * @param pos 播放位置
     * @return 成功返回0
     */
    public abstract int setAudioAccompanyPosition(int pos);

    /**
     * 获得播放位置
     *
     * @return 大于0则为播放位置, 其它则为错误码
     */
    public abstract int getAudioAccompanyCurrentPosition();

    /**
     * 获得播放文件时长
     *
     * @return 返回播放时长(ms)
     */
    public abstract int getAudioAccompanyDuration();

    /**
     * 调整音乐混音音量
     *
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAudioAccompanyVolume(int volume);

    /**
     * set audio accompany publish volume
     *
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAudioAccompanyPublishVolume(int volume);

    /**
     * get audio accompany publish volume
     *
     * @return should be the same as @setAudioAccompanyPublishVolume()
     */
    public abstract int getAudioAccompanyPublishVolume();

    /**
     * set audio accompany local playout volume
     *
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAudioAccompanyPlayoutVolume(int volume);

    /**
     * get audio accompany local playout volume
     *
     * @return should be the same as @setAudioAccompanyPlayoutVolume()
     */
    public abstract int getAudioAccompanyPlayoutVolume();

    /**
     * 增加音效
     *
     * @param soundId 音效Id
     * @param filePath 音效文件路径
     * @param playTimes 播放次数
     * @param publish 是否上行
     * @return ErrorInfo, 成功返回0
     */
    public abstract int playAudioEffect(int soundId, String filePath, int playTimes,
                                        boolean publish);

    /**
     * 预加载音效
     *
     * @param soundId 音效Id
     * @param filePath 音效文件路径
     * @return ErrorInfo, 成功返回0
     */
    public abstract int preloadAudioEffect(int soundId, String filePath);

    /**
     * 停止声音效果
     *
     * @param soundId 音效Id
     * @return ErrorInfo, 成功返回0
     */
    public abstract int stopAudioEffect(int soundId);

    /**
     * 卸载声音效果
     *
     * @param soundId 音效Id
     * @return ErrorInfo, 成功返回0
     */
    public abstract int unloadAudioEffect(int soundId);

    /**
     * 暂停声音播放
     *
     * @param soundId 音效Id
     * @return ErrorInfo, 成功返回0
     */
    public abstract int pauseAudioEffect(int soundId);

    /**
     * 恢复播放声音Id
     *
     * @param soundId 音效Id
     * @return ErrorInfo, 成功返回0
     */
    public abstract int resumeAudioEffect(int soundId);

    /**
     * 停止声音播放
     *
     * @return ErrorInfo, 成功返回0
     */
    public abstract int stopAllAudioEffects();

    /**
     * 暂停所有声音播放
     *
     * @return ErrorInfo, 成功返回0
     */
    public abstract int pauseAllAudioEffects();

    /**
     * 恢复声音播放
     *
     * @return ErrorInfo, 成功返回0
     */
    public abstract int resumeAllAudioEffects();

    /**
     * 设置所有音效上行音量
     *
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAllAudioEffectsPublishVolume(int volume);

    /**
     * 设置所有音效下行播放音量
     *
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAllAudioEffectsPlayoutVolume(int volume);

    /**
     * 设置音效上行音量
     *
     * @param soundId 音效ID
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAudioEffectPublishVolume(int soundId, int volume);

    /**
     * 获取音效上行音量
     *
     * @param soundId 音效ID
     * @return 上行音量(大于等于0表示成功，负数表示失败)
     */
    public abstract int getAudioEffectPublishVolume(int soundId);

    /**
     * 设置音效播放音量
     *
     * @param soundId 音效ID
     * @param volume 音量
     * @return 成功返回0
     */
    public abstract int setAudioEffectPlayoutVolume(int soundId, int volume);

    /**
     * 获取音效播放音量
     *
     * @param soundId 音效ID
     * @return 播放音量(大于等于0表示成功，负数表示失败)
     */
    public abstract int getAudioEffectPlayoutVolume(int soundId);

    /**
     * 调整音效音高
     *
     * @param pitch 音调值
     * @return 结果码
     */
    public abstract int setAudioEffectPitchValue(double pitch);

    /**
     * 设置音效混响模式
     *
     * @param mode 混响模式
     * @return 成功返回0
     */
    public abstract int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode);

    /**
     * 选择音效变声类型
     *
     * @param mode 变声类型
     */
    public abstract int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode);

    /**
     * 设置混响效果参数
     *
     * @param mode 混响参数
     * @param value 混响参数值
     * @return 成功返回0
     */
    public abstract int setAudioEffectReverbParamType(AliRtcAudioEffectReverbParamType mode,
                                                      float value);

    //****************************** 本地用户接口 ***************************//
    /**
     * 开启智能降噪
     *
     * @return ErrorInfo, 成功返回0
     */
    public abstract int startIntelligentDenoise();

    /**
     * 关闭智能降噪
     */
    public abstract void stopIntelligentDenoise();

    /**
     * 开启或关闭音频DTX
     */
    public abstract int enableAudioDTX(boolean enable);

    /**
     * 开启或关闭音频AMD
     */
    public abstract int enableAudioAMD(boolean enable);

    /**
     * Unlike enableBackgroundExchange below, which takes AliRtcBokehScaleModel, this method takes
     * its mode as a bare int. No enum in this class lists the allowed values.
     */
    public abstract int enableBackgroundBlur(boolean enable, int mode);

    /**
     * 虚拟背景图
     * enable 是否开启虚拟背景图
     * imagePath  背景图路径
     * backgroundModel 切换模式 crop 或 fill
     */
    public abstract int enableBackgroundExchange(boolean enable, String imagePath, AliRtcBokehScaleModel backgroundModel);
    /**
     * 设置本地推流图片
     * @param imagePath 图片路径
     * @return 结果码
     */
    public abstract int setPublishImage(String imagePath);

    /******************************* 本地媒体接口 ******************************/
    /**
     * 发布/取消本地音频流
     *
     * @param enable 发布/取消
     * @return 结果码
     */
    public abstract int publishLocalAudioStream(boolean enable);

    /**
     * 发布或取消发布本地视频流
     *
     * @param enable 发布/取消
     * @return ErrorInfo
     */
    public abstract int publishLocalVideoStream(boolean enable);

    /**
     * 发布或取消发布本地双流
     *
     * @param enable 发布/取消
     * @return ErrorInfo
     */
    public abstract int publishLocalDualStream(boolean enable);

    /**
     * @return 本地音频流是否已经发布
     */
    public abstract boolean isLocalAudioStreamPublished();

    /**
     * @return 本地视频源是否已经发布
     */
    public abstract boolean isLocalVideoStreamPublished();

    /**
     * @return 本地双流是否已经发布
     */
    public abstract boolean isDualStreamPublished();

    /**
     * @return 屏幕共享是否已经发布
     */
    public abstract boolean isScreenSharePublished();

    /******************************* 视频接口 ******************************/
    /**
     * 开启关闭本地视频
     *
     * @param enable 是否开启做视频
     * @return ErrorInfo
     */
    public abstract int enableLocalVideo(boolean enable);

    /**
     * 停止摄像头视频采集
     *
     * @return ErrorInfo
     */
    public abstract int stopPreview();

    /**
     * 开始摄像头视频采集
     *
     * @return ErrorInfo
     */
    public abstract int startPreview();

    /**
     * 设置摄像头配置类
     *
     * @param configuration 视频配置
     */
    public abstract int setCameraCapturerConfiguration(AliEngineCameraCapturerConfiguration configuration);

    /**
     * 切换摄像头
     *
     * @return ErrorInfo:0
     */
    public abstract int switchCamera();

    /**
     * @return 当前摄像头方向
     */
    public abstract AliRtcCameraDirection getCurrentCameraDirection();

    /**
     * 设置自动对焦模式
     * @param enabled 自动对焦模式
     * @return 是否成功
     */
    public abstract boolean setCameraAutoFocusFaceModeEnabled(boolean enabled);

    /**
     * @return 是否支持设置摄像头曝光点
     */
    public abstract boolean isCameraExposurePointSupported();

    /**
     * 是否支持设置摄像头对焦点
     *
     * @return ture 支持, false 不支持.
     */

    public abstract boolean isCameraFocusPointSupported();
    /**
     * @return 是否自动支持自动对焦功能
     */
    public abstract boolean isCameraAutoFocusFaceModeSupported();

    /**
     * 设置本地屏幕共享配置
     *
     * @param config 屏幕共享的编码配置
     */
    public abstract void setScreenShareEncoderConfiguration(AliRtcScreenShareEncoderConfiguration config);

    /**
     * 设置视频编码配置
     *
     * @param config 视频编码配置
     */
    public abstract void setVideoEncoderConfiguration(AliRtcVideoEncoderConfiguration config);

    /**
     * @return YES 表示摄像头打开，False 表示摄像头关闭
     */
    public abstract boolean isCameraOn();

    /**
     * 开启或关闭闪光灯
     *
     * @param enableFlash 是否开启闪光灯
     * @return 是否成功
     */
    public abstract int setCameraFlash(boolean enableFlash);

    /**
     * 设置摄像头缩放
     *
     * @param zoom 设置摄像头缩放比例
     * @return 设置结果
     */

    public abstract int setCameraZoom(float zoom);

    /**
     * 设置摄像头曝光点
     *
     * @param x:设置曝光点x值 y：设置曝光点y值
     * @return int
     */
    public abstract int setCameraExposurePoint(float x,float y);

    /**
     * 设置对焦点
     *
     * @param x 设置焦点x值 y：设置焦点y值
     * @return 设置结果
     */
    public abstract int setCameraFocusPoint(float x,float y);

    /**
     * 设置推本地流流类型
     *
     * @param videoTrack 视频轨道
     * @param deviceData 设备数据
     */
    public abstract int setPublishVideoStreamAttribute(AliRtcVideoTrack videoTrack, byte[] deviceData);

    /**
     * 停止/恢复本地视频发送
     *
     * @param mute  是否停止
     * @param track 视频轨道
     * @return 结果码
     */
    public abstract int muteLocalCamera(boolean mute, AliRtcVideoTrack track);

    /**
     * 停止/恢复所有远端视频渲染
     *
     * @param mute 是否停止
     * @return 结果码
     */
    public abstract int muteAllRemoteVideoRendering(boolean mute);

    /**
     * 设置本地预览视图
     *
     * @param canvas 画布
     * @param track  视频轨道
     * @return 结果码
     */
    public abstract int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track);

    /**
     * A SurfaceView is a View, so the returned object can be placed in AliRtcVideoCanvas.view and
     * passed to setLocalViewConfig or setRemoteViewConfig.
     */
    public abstract SurfaceView createRenderSurfaceView(Context context);

    /**
     * The TextureView counterpart of the method above; it is also a View and fits
     * AliRtcVideoCanvas.view in the same way.
     */
    public abstract TextureView createRenderTextureView(Context context);

    //************************* 视频通话接口 *****************//
    /**
     * 订阅/结束订阅远端用户语音流
     *
     * @param uid    uid
     * @param enable 是否订阅
     * @return 结果
     */
    public abstract int subscribeRemoteAudioStream(String uid, boolean enable);

    /**
     * 是否订阅远端所有音频流
     *
     * @param enable 是否订阅
     * @return 设置成功/失败
     */
    public abstract int subscribeAllRemoteAudioStreams(boolean enable);
    /**
     * 是否默认订阅后面加入用户的音频流
     *
     * @param subscribe 是否默认订阅
     * @return 设置成功/失败
     */
    public abstract int setDefaultSubscribeAllRemoteAudioStreams(boolean subscribe);

    /**
     * 默认订阅远端视频流
     *
     * @param subscribe 是否默认订阅
     * @return 设置成功/失败
     */
    public abstract int setDefaultSubscribeAllRemoteVideoStreams(boolean subscribe);

    /**
     * 订阅/结束订阅远端用户视频流
     *
     * @param uid 用户id
     * @param track 视频轨道
     * @param enable 是否订阅远端视频流
     * @return 设置成功/失败
     */
    public abstract int subscribeRemoteVideoStream(String uid, AliRtcVideoTrack track, boolean enable);

    /**
     * 订阅/结束订阅所有用户视频流
     *
     * @param enable 是否订阅远端视频流
     * @return 设置成功/失败
     */
    public abstract int subscribeAllRemoteVideoStreams(boolean enable);

    /**
     * 设置订阅视频流类型
     *
     * @param streamType 流类型
     * @return 设置成功/失败
     */
    public abstract int setRemoteDefaultVideoStreamType(AliRtcVideoStreamType streamType);

    /**
     * 设置指定订阅用户视频流类型
     *
     * @param uid   用户id
     * @param type 流类型
     * @return 设置成功/失败
     */
    public abstract int setRemoteVideoStreamType(String uid,AliRtcVideoStreamType type);

    /**
     * 设置远端流视图
     *
     * @param canvas aliCanvas
     * @param userId uid
     * @param track 轨道
     * @return 结果
     */
    public abstract int setRemoteViewConfig(AliRtcVideoCanvas canvas, String userId, AliRtcVideoTrack track);

    /**
     * 设置远端用户音量
     *
     * @param uid    用户id
     * @param volume 音量
     * @return 结果码
     */
    public abstract int setRemoteAudioVolume(String uid, int volume);

    /**
     * 设置订阅音频声道数
     *
     * @param channel 声道数
     */
    public abstract void setSubscribeAudioNumChannel(AliRtcAudioNumChannel channel);

    /**
     * 设置订阅音频采样率
     *
     * @param sampleRate 采样率
     */
    public abstract void setSubscribeAudioSampleRate(AliRtcAudioSampleRate sampleRate);

    /******************************* 消息通道对应接口 ******************************/
    /**
     * 上行频道消息
     * @param uid 目标用户id，若为null则为全体
     * @param message 消息，不能为空
     * @return 结果码
     */
    @Deprecated
    public abstract int uplinkChannelMessage(String uid ,String message);

    /**
     * @param uid 响应的用户id
     * @param response 响应的信息
     * @param requestId 请求方id
     * @return 是否成功
     */
    @Deprecated
    public abstract int respondMessageNotification(String uid,String requestId,String response);

    //*********************** 视频后处理 **************************//
    /**
     * 设置美颜参数
     *
     * @param enable 是否开启美颜
     * @param config 美颜参数 本地美颜参数类
     * @return 美颜设置结果
     */
    public abstract int setBeautyEffect(boolean enable, AliRtcBeautyConfig config);
    /**
     * 返回美颜是否开启
     *
     * @return 美颜是否开启
     */
    public abstract boolean isBeautifierEnabled();
    /**
     * @return 是否支持美颜
     */
    public abstract boolean isBeautifierAvailable();

    /******************************* 截图 ******************************/
    /**
     * 本地视频截图
     *
     * @param path 存储路径
     * @param videoTrack 截图的视频类型
     * @return 返回的状态
     */
    public abstract int snapshotVideo(String path,AliRtcVideoTrack videoTrack);

    //***************************** SEI *******************************//
    /**
     * 发送SEI
     *
     * @param data sei发送内容
     * @param repeatCount 单帧重复发送次数
     * @return 结果码
     */
    public abstract int sendMediaExtensionMsg(byte[] data, int repeatCount);

    /******************************* 旁路直播 ******************************/
    /**
     * 主动推流到CDN
     *
     * @param liveStreamUrl 推流地址
     * @param param 转码参数
     * @return 结果码
     */
    public abstract int startPublishLiveStream(String liveStreamUrl, AliRtcLiveTranscodingParam param);

    /**
     * 更新主动推流到CDN任务
     *
     * @param liveStreamUrl 推流地址
     * @param param 转码参数
     * @return 结果码
     */
    public abstract int updatePublishLiveStream(String liveStreamUrl, AliRtcLiveTranscodingParam param);
    /**
     * 停止主动推流到CDN任务
     * @param liveStreamUrl 停止推流地址
     * @return 结果码
     */
    public abstract int stopPublishLiveStream(String liveStreamUrl);

    /**
     * 获取主动推流任务状态
     * @param liveStreamUrl 查询推流地址
     * @return 任务状态
     */
    public abstract AliRtcLiveTranscodingState getPublishLiveStreamState(String liveStreamUrl);

    /**
     * 开启云端合流直播
     *
     * @param authInfo 鉴权信息
     */
    public abstract void startLiveStreaming(AliRtcAuthInfo authInfo);

    /**
     * 设置合流live模式下的画布信息
     * @param videoCanvas 画布
     * @param userId 用户id
     */
    public abstract int setLiveStreamingViewConfig(AliRtcVideoCanvas videoCanvas,String userId);

    /**
     * 关闭云端合流直播
     *
     * @return 结果码
     */
    public abstract int stopLiveStreaming();

    /******************************* 录制接口 ******************************/

    /**
     * 开启录制
     *
     * @param recordType matchRecordType
     * @param format matchRecordFormat
     * @param savePath savePath
     * @param audioConfig audioconfig
     * @param videoConfig videoconfig
     * @return true,false
     */
    public abstract boolean startRecord(AliRtcRecordType recordType,
                                        AliRtcRecordFormat format,
                                        String savePath,
                                        AliRtcRecordAudioConfig audioConfig,
                                        AliRtcRecordVideoConfig videoConfig);

    /**
     * 停止录制
     *
     */
    public abstract void stopRecord();

    //************************* AliRtcEngineNotify ******************//

    public abstract void setRtcEngineNotify(AliRtcEngineNotify engineNotify);

    //************************* AliRtcEngineEventListener ******************//

    public abstract void setRtcEngineEventListener(AliRtcEngineEventListener engineEventListener);

    public abstract int setMixedWithMic(boolean mixed);

    //************************* 引擎与频道 ******************//

    public abstract void destroy();

    /**
     * The return type is AliRtcEngine, so the created channel exposes this same abstract API. Its
     * extras argument is a String, like the engine parameter of getInstance(Context, String).
     */
    public abstract AliRtcEngine createChannel(String extras);

    public abstract void destroyChannel();

    /**
     * Takes the same AliRtcAuthInfo type that joinChannel and refreshAuthInfo take.
     */
    public abstract int switchChannel(AliRtcAuthInfo authInfo);

    /**
     * Takes a profile whose integer codes run from 0 to 2; see AliRTCSdkChannelProfile below.
     */
    public abstract int setChannelProfile(AliRTCSdkChannelProfile profile);

    /**
     * Takes a role coded 0 for interactive or 1 for live; see AliRTCSdkClientRole.
     */
    public abstract int setClientRole(AliRTCSdkClientRole role);

    public abstract AliRTCSdkClientRole getCurrentClientRole();

    /**
     * Reports one of the six AliRtcConnectionStatus values, coded 0 to 5.
     */
    public abstract AliRtcConnectionStatus getCurrentConnectionStatus();

    public abstract int setParameter(String parameter);

    public abstract int setAudioOnlyMode(boolean audioOnly);

    public abstract boolean isAudioOnly();

    public abstract int enableEncryption(boolean enable);

    /**
     * type is an AliRtcFeedbackType. Its codes group by hundreds (1xx video, 2xx audio, 3xx
     * channel or SDK type, 4xx network or clarity), with -1 for unknown.
     */
    public abstract void postFeedback(String userId, String channelId, String description,
                                      AliRtcFeedbackType type, long timestamp);

    /**
     * showType is a bare int; no enum in this class defines its values.
     */
    public abstract void showDebugView(ViewGroup viewGroup, int showType, String userId);

    //************************* 音频设备 ******************//

    public abstract int setAudioProfile(AliRtcAudioProfile profile, AliRtcAudioScenario scenario);

    /**
     * The audio-device section below mixes int status results with boolean and enum queries.
     */
    public abstract int enableMusicMode(boolean enable);

    public abstract int startAudioCapture();

    /**
     * Overload of the no-argument startAudioCapture that adds a keepAlive flag.
     */
    public abstract int startAudioCapture(boolean keepAlive);

    public abstract int stopAudioCapture();

    public abstract int requestAudioFocus();

    public abstract int abandonAudioFocus();

    public abstract boolean isSpeakerOn();

    /**
     * Returns a Set, so each AliRtcAudioRouteType appears at most once in the result.
     */
    public abstract Set<AliRtcAudioRouteType> getAudioRouteDevices();

    public abstract AliRtcAudioRouteType getCurrentAudioRouteDevice();

    /**
     * Takes one of the seven route types, coded 0x00 to 0x06.
     */
    public abstract int setAudioRouteDevice(AliRtcAudioRouteType type);

    public abstract int setAudioShareVolume(int volume);

    /**
     * 开启音量提示
     *
     * @param interval  回调间隔
     * @param smooth    平滑系数
     * @param reportVad 是否上报说话人检测
     * @return 结果码
     */
    public abstract int enableAudioVolumeIndication(int interval, int smooth, int reportVad);

    public abstract boolean isUsbDeviceDetected();

    public abstract AliRtcUsbDeviceEvent getUsbDeviceEvent();

    public abstract void setUsbDeviceEvent(AliRtcUsbDeviceEvent event);

    //************************* 屏幕共享 ******************//

    public abstract int startScreenShare();

    /**
     * The screen-share overloads add, in turn, an Intent and then an AliRtcScreenShareMode. The
     * mode's video and audio values are bit flags that AliRtcScreenShareAllMode combines.
     */
    public abstract int startScreenShare(Intent intent);

    /**
     * mode is one of the AliRtcScreenShareMode bit-flag values: 0, 1, 2, or 3 for both video and
     * audio.
     */
    public abstract int startScreenShare(Intent intent, AliRtcScreenShareMode mode);

    public abstract int stopScreenShare();

    //************************* 水印 ******************//

    public abstract int addVideoWatermark(AliRtcVideoTrack track, String imagePath, AliRtcWatermarkConfig config);

    /**
     * Clears by track only, whereas addVideoWatermark above takes a track, an image path and an
     * AliRtcWatermarkConfig.
     */
    public abstract int clearVideoWatermark(AliRtcVideoTrack track);

    //************************* 外部视频与原始数据 ******************//

    public abstract void setExternalVideoSource(boolean enable, boolean useTexture, AliRtcVideoTrack track,
                                                AliRtcRenderMode renderMode);

    /**
     * The frame can be built with either AliRtcRawDataFrame constructor: the texture form with an
     * EGL context, or the byte-array form with line sizes.
     */
    public abstract int pushExternalVideoFrame(AliRtcRawDataFrame frame, AliRtcVideoTrack track);

    /**
     * Each of these three getters fills an AliRtcVideoSample supplied by the caller and returns a
     * boolean. They differ by the point in the pipeline they read: capture, before encoding, and
     * render. Only the render variant also takes a user id.
     */
    public abstract boolean getVideoCaptureData(AliRtcVideoTrack track, AliRtcVideoSample sample);

    public abstract boolean getVideoPreEncoderData(AliRtcVideoTrack track, AliRtcVideoSample sample);

    public abstract boolean getVideoRenderData(String userId, AliRtcVideoTrack track, AliRtcVideoSample sample);

    /**
     * Observers are keyed by AliRtcAudioType. Accordingly, the matching unregister call takes only
     * the type.
     */
    public abstract void registerAudioObserver(AliRtcAudioType type, AliRtcAudioObserver observer);

    public abstract void unRegisterAudioObserver(AliRtcAudioType type);

    /**
     * At most one volume observer is taken per call, and its unregister method takes no argument.
     */
    public abstract void registerAudioVolumeObserver(AliRtcAudioVolumeObserver observer);

    public abstract void unRegisterAudioVolumeObserver();

    /**
     * Registration is paired with a no-argument unregister, as for the volume and video-sample
     * observers.
     */
    public abstract void registerLocalVideoTextureObserver(AliRtcTextureObserver observer);

    public abstract void unRegisterLocalVideoTextureObserver();

    /**
     * Takes an AliRtcVideoObserver subclass. Its default methods ask for post-capture and
     * pre-render I420 frames unless they are overridden.
     */
    public abstract void registerVideoSampleObserver(AliRtcVideoObserver observer);

    public abstract void unRegisterVideoSampleObserver();

    //************************* 插件 ******************//

    public abstract int enablePlugin(String pluginName, String pluginPath, int pluginType, int operationType,
                                     byte[] options);

    /**
     * Plugins are addressed by an int id after enablePlugin, which takes a name, a path and two
     * int types.
     */
    public abstract int removePlugin(int pluginId);

    public abstract int setPluginOption(int pluginId, int option, byte[] value);

    /**
     * Same signature shape as setPluginOption. It takes a caller-supplied byte array instead of
     * returning one.
     */
    public abstract int getPluginOption(int pluginId, int option, byte[] value);

    //************************* 跨频道转推 ******************//

    public abstract int startChannelRelay(AliRtcChannelRelayConfiguration config);

    /**
     * Takes the same configuration type as startChannelRelay: a map from destination channel name
     * to its AliRtcAuthInfo.
     */
    public abstract int updateChannelRelay(AliRtcChannelRelayConfiguration config);

    public abstract int stopChannelRelay();

    //************************* 网络探测 ******************//

    public abstract int startNetworkQualityProbeTest();

    public abstract int stopNetworkQualityProbeTest();

    /**
     * Each of the three orientation constants carries its integer code 0, 1 or 2, read through
     * getValue. There is no reverse lookup.
     */
    public enum AliRtcVideoEncoderOrientationMode {
        AliRtcVideoEncoderOrientationModeAdaptive(0),
               AliRtcVideoEncoderOrientationModeFixedLandscape(1),
               AliRtcVideoEncoderOrientationModeFixedPortrait(2);

        private final int value;

        AliRtcVideoEncoderOrientationMode(int mode) {
            value = mode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Two-valued mirror setting with codes 0 and 1. AliRtcVideoEncoderConfiguration defaults to
     * the disabled value.
     */
    public enum AliRtcVideoEncoderMirrorMode {
        AliRtcVideoEncoderMirrorModeDisabled(0),
        AliRtcVideoEncoderMirrorModeEnabled(1);

        private final int value;

        AliRtcVideoEncoderMirrorMode(int mode) {
            value = mode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Has a single constant with code 0.
     */
    public enum AliRtcVideoEncoderBitrate {
        AliRtcVideoEncoderStandardBitrate(0);

        private final int value;
        AliRtcVideoEncoderBitrate(int bitrate) {
            value = bitrate;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The no-argument constructor keeps the field initializers, giving 640 by 480. The
     * two-argument constructor runs after those initializers and overwrites both fields, so new
     * AliRtcVideoDimensions(0, 0) yields 0 by 0.
     */
    public static class AliRtcVideoDimensions {
        public AliRtcVideoDimensions() {}
        public AliRtcVideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width = 640;
        public int height = 480;
    }

    /**
     * Each instance builds its own dimensions object, so changing one configuration's size does
     * not affect another's. frameRate is stored as the plain int 15, read from the enum at
     * construction, not as the enum itself.
     */
    public static class AliRtcVideoEncoderConfiguration {
        public AliRtcVideoDimensions dimensions = new AliRtcVideoDimensions(640, 480);
        public int frameRate = AliRtcVideoEncoderFrameRate.AliRtcVideoEncoderFrameRate_FPS_15.getValue();
        public int bitrate = 512;
        public AliRtcVideoEncoderMirrorMode mirrorMode = AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeDisabled;
        public AliRtcVideoEncoderOrientationMode orientationMode = AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeAdaptive;
        public AliRtcRotationMode rotationMode = AliRtcRotationMode.AliRtcRotationMode_0;
    }

    /**
     * The defaults ask for the auto capture preference (code 0) and the front camera (code 1).
     */
    public static class AliEngineCameraCapturerConfiguration {

        public AliRtcCaptureOutputPreference preference = AliRtcCaptureOutputPreference.ALIRTC_CAPTURER_OUTPUT_PREFERENCE_AUTO;
        public AliRtcCameraDirection cameraDirection = AliRtcCameraDirection.CAMERA_FRONT;
    }


    /**
     * Unlike the camera encoder configuration, dimensions default to 0 by 0, and frameRate
     * defaults to 5, taken from the FPS_5 constant.
     */
    public static class AliRtcScreenShareEncoderConfiguration {
        public AliRtcVideoDimensions dimensions = new AliRtcVideoDimensions(0,0); //screen size
        public int frameRate = AliRtcVideoEncoderFrameRate.AliRtcVideoEncoderFrameRate_FPS_5.getValue();// fps
        public int bitrate = 512;
        public AliRtcRotationMode rotationMode = AliRtcRotationMode.AliRtcRotationMode_0;
    }

    /**
     * Plain holder with all four fields starting at 0. toString prints each field by name.
     */
    public static class AliRtcVideoExternalEncoderParameter {
        public int width;
        public int height;
        public int frame_rate;
        public int bitrate_bps;

        @Override
        public String toString() {
            return "AliRtcVideoExternalEncoderParameter{" +
                    "width=" + width +
                    ", height=" + height +
                    ", frame_rate=" + frame_rate +
                    ", bitrate_bps=" + bitrate_bps +
                    '}';
        }
    }

    /**
     * The ordinals of these constants equal their codes 0 to 3. For that reason, indexing values()
     * in fromNativeIndex gives the same result as matching codes, as long as the declaration order
     * is kept.
     */
    public enum AliRtcVideoEncodedFrameType {
        AliRtcVideoEncodedFrameNULL(0),
        AliRtcVideoEncodedFrameIDR(1),
        AliRtcVideoEncodedFrameLTR(2),
        AliRtcVideoEncodedFrameB(3);

        private final int value;

        AliRtcVideoEncodedFrameType(int type) {
            value = type;
        }

        /**
         * Maps an index by ordinal. For example, 2 gives AliRtcVideoEncodedFrameLTR. An index
         * below 0 or above 3 makes values()[index] throw ArrayIndexOutOfBoundsException. That
         * exception is caught, its stack trace printed, and null returned, so callers must handle
         * null.
         */
        public static AliRtcVideoEncodedFrameType fromNativeIndex(int index) {
            AliRtcVideoEncodedFrameType ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The codes start at 1, so each constant's code is its ordinal plus one. The code is held in a
     * private field with no accessor.
     */
    public enum AliRtcOnByeType {
        AliRtcByeTypeKickOff(1),
        AliRtcByeTypeDelChannel(2),
        AliRtcByeTypeRestoreSession(3);

        private final int mOnByeType;

        AliRtcOnByeType(int type) {
            mOnByeType = type;
        }
    }

    /**
     * Used by AliEngineCameraCapturerConfiguration, which defaults to AUTO with code 0.
     */
    public enum AliRtcCaptureOutputPreference {
        ALIRTC_CAPTURER_OUTPUT_PREFERENCE_AUTO(0),
               ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE(1),
               ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PREVIEW(2);

        private final int value;
        AliRtcCaptureOutputPreference(int preference) {
            value = preference;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * CAMERA_INVALID has code -1 but ordinal 0. Lookups must therefore go through getByValue,
     * which matches codes, and not by index.
     */
    public enum AliRtcCameraDirection {
        CAMERA_INVALID(-1),
               CAMERA_REAR(0),
               CAMERA_FRONT(1);

        private final int value;

        AliRtcCameraDirection(int direction) {
            value = direction;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants in order and returns the first whose code matches. For example, 1
         * gives CAMERA_FRONT and 0 gives CAMERA_REAR.
         */
        public static AliRtcCameraDirection getByValue(int direction_value) {
            for (AliRtcCameraDirection direction : values()) {
                if (direction.value == direction_value) {
                    return direction;
                }
            }
            // Any unmatched code, such as 7, falls back to CAMERA_INVALID instead of null.
            return CAMERA_INVALID;
        }
    }

    /**
     * mirrorMode defaults to mirroring only the front camera; textureId starts at 0.
     */
    public static class AliRtcTextureInfo {
        public int textureId;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
    }

    /**
     * Both rectangle positions start as null and must be set by the caller. Visibility in preview
     * starts true, and alpha starts at 1.0f.
     */
    public static class AliRtcWatermarkConfig {
        public AliRtcRectPosition positionInLandscapeMode;
        public AliRtcRectPosition positionInPortraitMode;
        public boolean visibleInPreview = true;
        public float alpha = 1.0f;
        public boolean normalized = false;
    }

    /**
     * Codes 0 to 2. Both AliRtcTextureInfo and AliRtcVideoCanvas default to the front-only mode.
     */
    public enum AliRtcRenderMirrorMode {
        AliRtcRenderMirrorModeOnlyFront(0),
               AliRtcRenderMirrorModeAllEnabled(1),
               AliRtcRenderMirrorModeAllDisable(2);

        private final int value;

        AliRtcRenderMirrorMode(int mode) {
            value = mode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 3 follow the ordinals, but AliRtcRenderModeNoChange jumps to 99. Ordinal 4
     * therefore maps to code 99.
     */
    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto(0),
               AliRtcRenderModeStretch(1),
               AliRtcRenderModeFill(2),
               AliRtcRenderModeClip(3),
               AliRtcRenderModeNoChange(99);

        private int renderMode;

        AliRtcRenderMode(int mode) {
            renderMode = mode;
        }

        public int getValue() {
            return renderMode;
        }
    }

    /**
     * Each code is the rotation in degrees (0, 90, 180, 270), not an index.
     * AliRtcRotationMode_90.getValue() returns 90.
     */
    public enum AliRtcRotationMode {
        AliRtcRotationMode_0(0),
        AliRtcRotationMode_90(90),
        AliRtcRotationMode_180(180),
        AliRtcRotationMode_270(270);

        private final int value;

        AliRtcRotationMode(int mode) {
            value = mode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Four float fields, all 0 by default. AliRtcWatermarkConfig uses one instance per screen
     * orientation.
     */
    public static class AliRtcRectPosition {
        public float x;
        public float y;
        public float width;
        public float height;
    }
    /**
     * Codes 0 for client and 1 for server.
     */
    public enum AliRtcVideoReason {
        AliRTCVideoChangedByClient(0),
        AliRTCVideoChangedByServer(1);
        private final int videoReason;
        AliRtcVideoReason(int reason) {
            videoReason = reason;
        }

        /**
         * Matches codes by linear scan. Any unknown code, for example 2, maps to
         * AliRTCVideoChangedByClient, so an unknown code cannot be told apart from a real 0.
         */
        public static AliRtcVideoReason getAliRtcVideoReason(int value) {
            for (AliRtcVideoReason item : AliRtcVideoReason.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return AliRTCVideoChangedByClient;
        }

        public int getValue() {
            return videoReason;
        }
    }
    /**
     * Codes 0 for closed and 1 for open.
     */
    public enum AliRtcVideoState {
        AliRtcVideoVideoClose(0),
        AliRtcVideoVideoOpen(1);
        private final int videoState;
        AliRtcVideoState(int state) {
            videoState = state;
        }

        /**
         * Unknown codes fall back to AliRtcVideoVideoClose. For example, 1 gives open, and both 0
         * and 5 give closed.
         */
        public static AliRtcVideoState getAliRtcVideoState(int value) {
            for (AliRtcVideoState item : AliRtcVideoState.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return AliRtcVideoVideoClose;
        }

        public int getValue() {
            return videoState;
        }
    }
    /**
     * These constants have no explicit codes. getByValue compares against ordinal(), so the
     * declaration order is the mapping, and inserting or reordering constants changes which state
     * an index decodes to.
     */
    public enum AliRtcMpuState {
        AliRtcMpuStateStart,
        AliRtcMpuStateUpdate,
        AliRtcMpuStateStop,
        AliRtcMpuStateEnd,
        AliRtcMpuStateConnect,
        AliRtcMpuStateRunning,
        AliRtcMpuStateRecovering,
        AliRtcMpuStateFailed,
        AliRtcMpuStateUnknow;

        /**
         * For example, 0 gives AliRtcMpuStateStart, 3 gives AliRtcMpuStateEnd and 8 gives
         * AliRtcMpuStateUnknow.
         */
        public static AliRtcMpuState getByValue(int index) {
            for (AliRtcMpuState state : values()) {
                if (index == state.ordinal()) {
                    return state;
                }
            }
            // Any index outside 0 to 8, including negatives, returns null rather than
            // AliRtcMpuStateUnknow.
            return null;
        }
    }
    /**
     * Render target description passed to setLocalViewConfig, setRemoteViewConfig and
     * setLiveStreamingViewConfig. It can carry either a platform view or an external texture
     * described by its id, size and shared context. Every field starts at zero, false, null or the
     * default mode.
     */
    public static class AliRtcVideoCanvas {
        public int textureId = 0;
        // 外接 texture 的宽度以及高度
        public int textureWidth = 0;
        public int textureHeight = 0;
        // 共享的 EGL context
        public long sharedContext = 0;
        // 当前渲染资源是否需要进行美颜处理。
        public boolean enableBeauty = false;
        // UI 界面中用于渲染视频的视图 (View)。
        public View view;
        // 视图中内容的显示模式
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        // 视图中视频的镜像模式。
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
        // 视频画面的旋转模式
        public AliRtcRotationMode rotationMode = AliRtcRotationMode.AliRtcRotationMode_0;
        // 视图中背景色
        public int backgroundColor = 0;
        // 是否翻转
        public boolean flip=false;

        /**
         * The output omits rotationMode. The view is printed through its own toString.
         */
        @Override
        public String toString() {
            return "AliVideoCanvas{" +
                    "textureId=" + textureId +
                    ", textureWidth=" + textureWidth +
                    ", textureHeight=" + textureHeight +
                    ", sharedContext=" + sharedContext +
                    ", enableBeauty=" + enableBeauty +
                    ", view=" + view +
                    ", renderMode=" + renderMode +
                    ", mirrorMode=" + mirrorMode +
                    ", background=" + backgroundColor +
                    ", flip=" + flip +
                    '}';
        }
    }

    /**
     * Groups a user id with an integer track code and a canvas. videoTrack is a plain int, not an
     * AliRtcVideoTrack.
     */
    public static class AliRtcRemoteTextureInfo {
        public int videoTrack;
        public String userId;
        public AliRtcVideoCanvas aliVideoCanvas;
    }

    /**
     * The hex codes equal the ordinals, 0 to 6. Only the forward getter exists; there is no lookup
     * from a code back to a constant.
     */
    public enum AliRtcAudioRouteType {
        AliRtcAudioRouteType_Default(0x00), // 默认输出设备
        AliRtcAudioRouteType_Headset(0x01), // 有线耳机(带麦克风)
        AliRtcAudioRouteType_Earpiece(0x02), // 听筒
        AliRtcAudioRouteType_HeadsetNoMic(0x03), // 有线耳机(不带麦克风)
        AliRtcAudioRouteType_Speakerphone(0x04), // 扬声器
        AliRtcAudioRouteType_LoudSpeaker(0x05), // 外放扬声器
        AliRtcAudioRouteType_BlueTooth(0x06); // 蓝牙

        private final int val;
        AliRtcAudioRouteType(int ordinal) {
            val = ordinal;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 3 to 7 increase with severity, and None has the highest code. setLogLevel passes the
     * code straight to AlivcLog.changeLogLevel.
     */
    public enum AliRtcLogLevel {
        AliRtcLogLevelInfo(3),
               AliRtcLogLevelWarn(4),
               AliRtcLogLevelError(5),
               AliRtcLogLevelFatal(6),
               AliRtcLogLevelNone(7);

        private final int value;
        AliRtcLogLevel(int level) {
            value = level;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Codes 0x00 to 0x07 select which reverb parameter setAudioEffectReverbParamType changes. The
     * float value travels separately.
     */
    public enum AliRtcAudioEffectReverbParamType {
        AliRtcSdk_AudioEffect_Reverb_Room_Size(0x00),//房间大小调节
        AliRtcSdk_AudioEffect_Reverb_Pre_Delay(0x01),//预延迟时长调节
        AliRtcSdk_AudioEffect_Reverb_Reverberance(0x02),//混响持续时间调节
        AliRtcSdk_AudioEffect_Reverb_Hf_Damping(0x03),//高频衰减调节
        AliRtcSdk_AudioEffect_Reverb_Tone_Low(0x04),//低频调整
        AliRtcSdk_AudioEffect_Reverb_Tone_High(0x05),//高频调整
        AliRtcSdk_AudioEffect_Reverb_Dry_Gain(0x06),//干声源增益调节
        AliRtcSdk_AudioEffect_Reverb_Wet_Gain(0x07);//湿声源增益调节

        private final int val;
        AliRtcAudioEffectReverbParamType(int param) {
            val = param;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 0x00 to 0x08, where 0x00 turns reverb off.
     */
    public enum AliRtcAudioEffectReverbMode {
        AliRtcSdk_AudioEffect_Reverb_Off(0x00),//关闭混响效果
        AliRtcSdk_AudioEffect_Reverb_Vocal_I(0x01),
        AliRtcSdk_AudioEffect_Reverb_Vocal_II(0x02),
        AliRtcSdk_AudioEffect_Reverb_Bathroom(0x03),//浴室
        AliRtcSdk_AudioEffect_Reverb_Small_Room_Bright(0x04),//小房间效果1
        AliRtcSdk_AudioEffect_Reverb_Small_Room_Dark(0x05),//小房间效果
        AliRtcSdk_AudioEffect_Reverb_Medium_Room(0x06),//中房间效果
        AliRtcSdk_AudioEffect_Reverb_Large_Room(0x07),//大房间效果
        AliRtcSdk_AudioEffect_Reverb_Church_Hall(0x08);//教堂效果

        private final int val;
        AliRtcAudioEffectReverbMode(int mode) {
            val = mode;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 0x00 to 0x08, where 0x00 turns the voice changer off. The constant named MAX, code
     * 0x08, comes last.
     */
    public enum AliRtcAudioEffectVoiceChangerMode {
        AliRtcSdk_AudioEffect_Voice_Changer_OFF(0x00),//关闭变声音效
        AliRtcSdk_AudioEffect_Voice_Changer_Oldman(0x01),//大叔
        AliRtcSdk_AudioEffect_Voice_Changer_Babyboy(0x02),//小男孩
        AliRtcSdk_AudioEffect_Voice_Changer_Babygirl(0x03),//小女孩
        AliRtcSdk_AudioEffect_Voice_Changer_Robot(0x04),//机器人
        AliRtcSdk_AudioEffect_Voice_Changer_Daimo(0x05),
        AliRtcSdk_AudioEffect_Voice_Changer_Ktv(0x06),//KTV
        AliRtcSdk_AudioEffect_Voice_Changer_Echo(0x07),//回声
        AliRtcSdk_AudioEffect_Voice_Changer_MAX(0x08);

        private final int val;
        AliRtcAudioEffectVoiceChangerMode(int mode) {
            val = mode;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Both levels are floats, with defaults 0.4f for whitening and 0.5f for smoothing.
     */
    public static class AliRtcBeautyConfig {

        public float whiteningLevel = 0.4f; // 美白等级

        public float smoothnessLevel = 0.5f; // 磨皮等级
    }

    /**
     * quality starts as null. The only AliRtcVideoQuality constant is the default, code 0.
     */
    public static class AliRtcRecordVideoConfig {

        public AliRtcVideoQuality quality;
    }
    /**
     * Both fields start as null. The sample rate is an AliRtcAudioSampleRate, whose getId returns
     * an index, not a rate in Hz.
     */
    public static class AliRtcRecordAudioConfig {

        public AliRtcAudioSampleRate sampleRate;
        public AliRtcAudioQuality quality;
    }
    /**
     * Codes are bit flags. Video is 1<<0 = 1, audio is 1<<1 = 2, and the all mode ORs them to 3,
     * so the all mode tests true for either bit.
     */
    public enum AliRtcScreenShareMode {
        AliRtcScreenShareNoneMode(0), //不分享
               AliRtcScreenShareOnlyVideoMode(1<<0), //只分享屏幕的视频
               AliRtcScreenShareOnlyAudioMode(1<<1), //只分享屏幕的音频
               AliRtcScreenShareAllMode(1<<0 | 1<<1); //同时分享屏幕的视频和音频

        private int value;
        AliRtcScreenShareMode(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Codes 0 to 3 follow the ordinals, with AliRtcMuteLocalAudioMax last at 3.
     */
    public enum AliRtcMuteLocalAudioMode {
        // 默认关闭采集和发送
        AliRtcMuteAudioModeDefault(0),
               // 关闭采集和发送
               AliRtcMuteAllAudioMode(1),
               // 仅关闭麦克风采集，伴奏和音效正常发送
               AliRtcMuteOnlyMicAudioMode(2),
               AliRtcMuteLocalAudioMax(3);
        private final int value;
        AliRtcMuteLocalAudioMode(int eMuteMode) {
            value = eMuteMode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 for none, 1 for the high stream and 2 for the low stream.
     */
    public enum AliRtcVideoStreamType {
        AliRtcVideoStreamTypeNone(0), //不接收流
               AliRtcVideoStreamTypeHigh(1), //订阅高流
               AliRtcVideoStreamTypeLow(2); //订阅低流

        private int videoStreamType;

        AliRtcVideoStreamType(int streamType) {
            videoStreamType = streamType;
        }

        public int getValue() {
            return videoStreamType;
        }

        /**
         * Matches codes by linear scan, for example 2 gives AliRtcVideoStreamTypeLow.
         */
        public static AliRtcVideoStreamType getAliRtcVideoStreamType(int value) {
            for (AliRtcVideoStreamType item : AliRtcVideoStreamType.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            // An unknown code maps to AliRtcVideoStreamTypeHigh, not None, so 5 decodes as a
            // high-stream subscription.
            return AliRtcVideoStreamTypeHigh;
        }
    }
    /**
     * Scenario codes are multiples of 0x100: 0, 256, 512, 768 and 1024. AliRtcAudioProfile codes
     * all lie below 0x100, so the two code sets never overlap.
     */
    public enum AliRtcAudioScenario {
        AliRtcSceneDefaultMode(0x00), //默认模式
               AliRtcSceneEducationMode(0x01 << 8), //教育模式
               AliRtcSceneMediaMode(0x02 << 8), //媒体模式
               AliRtcSceneMusicMode(0x03 << 8), //音乐模式
               // 聊天室模式
               AliRtcSceneChatroomMode(0x04 << 8);
        private final int value;
        AliRtcAudioScenario(int scenario) {
            value = scenario;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * The codes are hex, not consecutive. Low and basic are 0x0000 and 0x0001, then high through
     * stereo super-high run 0x0010 to 0x0013, that is 16 to 19. Their ordinals therefore do not
     * match their codes from the third constant on.
     */
    public enum AliRtcAudioProfile {
        AliRtcEngineLowQualityMode(0x0000), //LowQuality ENGINE_LOW_QUALITY_MODE
               AliRtcEngineBasicQualityMode(0x0001), //Basic Quality ENGINE_BASIC_QUALITY_MODE
               AliRtcEngineHighQualityMode(0x0010), //HighQuality ENGINE_HIGH_QUALITY_MODE
               AliRtcEngineStereoHighQualityMode(0x0011), //Stereo High Quality ENGINE_STEREO_HIGH_QUALITY_MODE
               AliRtcEngineSuperHighQualityMode(0x0012), //Super High Quality
               AliRtcEngineStereoSuperHighQualityMode(0x0013); //Stereo Super High Quality

        private final int value;
        AliRtcAudioProfile(int mode) {
            value = mode;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Has a single constant, with code 0.
     */
    public enum AliRtcVideoQuality {
        AliRtcVideoQualityDefault(0);
        private final int value;
        // 默认视频配置
        AliRtcVideoQuality(int quality) {
            value = quality;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Codes 0 to 2 follow the ordinals.
     */
    public enum AliRtcAudioQuality {
        AliRtcAudioQualityLow(0), //低音质
               AliRtcAudioQualityMidium(1), //中等音质
               AliRtcAudioQualityHigh(2); //高音质

        private final int value;

        AliRtcAudioQuality(int quality) {
            value = quality;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Codes 0 for AAC and 1 for WAV.
     */
    public enum AliRtcRecordFormat {
        AliRtcRecordFormatAAC(0),
              AliRtcRecordFormatWAV(1);
        private final int value;
        AliRtcRecordFormat(int format) {
            value = format;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Has a single constant, with code 0.
     */
    public enum AliRtcRecordType {
        AliRtcRecordTypeAudio(0);

        private final int value;
        AliRtcRecordType(int recordType) {
            value = recordType;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * getId returns an index, 0 to 6, not a rate in Hz. For example,
     * AliRtcAudioSampleRate_44100.getId() is 5. AliRtcAudioSampleRate_Max is the exception: it
     * stores 96000.
     */
    public enum AliRtcAudioSampleRate {
        AliRtcAudioSampleRate_8000(0), //音频采样率(Hz)
               AliRtcAudioSampleRate_11025(1), //音频采样率(Hz)
               AliRtcAudioSampleRate_16000(2), //音频采样率(Hz)
               AliRtcAudioSampleRate_22050(3), //音频采样率(Hz)
               AliRtcAudioSampleRate_32000(4), //音频采样率(Hz)
               AliRtcAudioSampleRate_44100(5), //音频采样率(Hz)
               AliRtcAudioSampleRate_48000(6), //音频采样率(Hz)
               AliRtcAudioSampleRate_Max(96000); //音频最大采样率(Hz)

        private final int id;
        AliRtcAudioSampleRate(int sampleId) {
            id = sampleId;
        }

        public int getId() {
            return id;
        }
    }
    /**
     * Codes are channel counts: 1 for mono and 2 for stereo.
     */
    public enum AliRtcAudioNumChannel {
        AliRtcMonoAudio(0x01), //单声道
               AliRtcStereoAudio(0x02); //双声道
        private final int value;
        AliRtcAudioNumChannel(int channel) {
            value = channel;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Unknown is code 0 here, ahead of the quality grades 1 to 6. AliRtcNetworkQuality below puts
     * its unknown value last, at 6, so the same number means different grades in the two enums.
     */
    public enum AliRtcTransportAudioQuality {
        AliRtcSdkAudioQualityUnknow(0),
        AliRtcSdkAudioQualityExcellent(1),
        AliRtcSdkAudioQualityGood(2),
        AliRtcSdkAudioQualityPoor(3),
        AliRtcSdkAudioQualityBad(4),
        AliRtcSdkAudioQualityVeryBad(5),
        AliRtcSdkAudioQualityDisconnected(6);

        private int quality;

        AliRtcTransportAudioQuality(int audioQuality) {
            quality = audioQuality;
        }

        public int getValue() {
            return quality;
        }
    }
    /**
     * Codes 0 to 6 run from excellent to disconnected, with unknown last at 6.
     */
    public enum AliRtcNetworkQuality {
        AliRtcNetworkExcellent(0),
               AliRtcNetworkGood(1),
               AliRtcNetworkPoor(2),
               AliRtcNetworkBad(3),
               AliRtcNetworkVeryBad(4),
               AliRtcNetworkDisconnected(5),
               AliRtcNetworkUnknow(6);

        private int transport;

        AliRtcNetworkQuality(int type) {
            transport = type;
        }

        public int getValue() {
            return transport;
        }
    }
    /**
     * Each code is a rate in frames per second, 5 to 30. The encoder configurations store this
     * number as a plain int.
     */
    public enum AliRtcVideoEncoderFrameRate {
        AliRtcVideoEncoderFrameRate_FPS_5(5),
               AliRtcVideoEncoderFrameRate_FPS_10(10),
               AliRtcVideoEncoderFrameRate_FPS_15(15),
               AliRtcVideoEncoderFrameRate_FPS_20(20),
               AliRtcVideoEncoderFrameRate_FPS_30(30);

        private final int value;
        AliRtcVideoEncoderFrameRate(int frameRate) {
            value = frameRate;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 for no track and 1 for the microphone. Ordinals match the codes.
     */
    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo(0),
               AliRtcAudioTrackMic(1);

        private final int audioTrack;

        AliRtcAudioTrack(int track) {
            audioTrack = track;
        }

        /**
         * Catches any Exception. values()[index] throws for an index below 0 or above 1, so 1
         * gives AliRtcAudioTrackMic, while 2 or -1 gives AliRtcAudioTrackNo. Unlike the ordinal
         * lookups of AliRtcVideoEncodedFrameType or AliRtcVideoFormat, it falls back to a constant
         * instead of null and prints no stack trace.
         */
        public static AliRtcAudioTrack fromNativeIndex(int index) {
            AliRtcAudioTrack ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                ret = AliRtcAudioTrackNo;
            }
            return ret;
        }

        public int getValue() {
            return audioTrack;
        }
    }
    /**
     * Codes 0 to 3. AliRtcVideoTrackBoth is 3, which is the camera code 1 ORed with the screen
     * code 2.
     */
    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo(0),
               AliRtcVideoTrackCamera(1),
               AliRtcVideoTrackScreen(2),
               AliRtcVideoTrackBoth(3);

        private int videoTrack;

        AliRtcVideoTrack(int track) {
            videoTrack = track;
        }

        /**
         * Matches codes by linear scan, and unknown codes fall back to AliRtcVideoTrackNo. For
         * example, 2 gives screen and 9 gives no track.
         */
        public static AliRtcVideoTrack getAliRtcVideoTrack(int value) {
            for (AliRtcVideoTrack item : AliRtcVideoTrack.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return AliRtcVideoTrackNo;
        }

        public int getValue() {
            return videoTrack;
        }
    }
    /**
     * Codes 0 to 11 follow the ordinals, with the dummy reason at 0.
     */
    public enum AliRtcConnectionStatusChangeReason {
        AliRtcConnectionChangedDummyReason(0),
               AliRtcConnectionMediaPathChanged(1),
               AliRtcConnectionSignalingHeartbeatTimeout(2),
               AliRtcConnectionSignalingHeartbeatAlive(3),
               AliRtcConnectionSignalingHttpDnsResolved(4),
               AliRtcConnectionSignalingHttpDnsFailure(5),
               AliRtcConnectionSignalingGslbFailure(6),
               AliRtcConnectionSignalingGslbSucccess(7),
               AliRtcConnectionSignalingJoinRoomFailure(8),
               AliRtcConnectionSignalingJoinRoomSuccess(9),
               AliRtcConnectionSignalingLeaveRoom(10),
               AliRtcConnectionSignalingConnecting(11);

        private int reason;

        AliRtcConnectionStatusChangeReason(int position) {
            reason = position;
        }

        /**
         * An unmatched code falls back to AliRtcConnectionChangedDummyReason, the same constant as
         * code 0.
         */
        public static AliRtcConnectionStatusChangeReason getConnectionStatusChangeReason(int value) {
            for (AliRtcConnectionStatusChangeReason item : AliRtcConnectionStatusChangeReason.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return AliRtcConnectionChangedDummyReason;
        }

        public int getValue() {
            return reason;
        }
    }
    /**
     * Codes 0 for interactive and 1 for live.
     */
    public enum AliRTCSdkClientRole {
        AliRTCSdkInteractive(0),
               AliRTCSdkLive(1);

        private final int val;

        AliRTCSdkClientRole(int index) {
            val = index;
        }

        /**
         * Indexes values() by ordinal. An index outside 0 to 1 is caught, its stack trace printed,
         * and null returned.
         */
        public static AliRTCSdkClientRole fromNativeIndex(int index) {
            AliRTCSdkClientRole ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 0 to 5 follow the ordinals, with the initial state at 0.
     */
    public enum AliRtcConnectionStatus {
        AliRtcConnectionStatusInit(0), //初始状态
               AliRtcConnectionStatusDisconnected(1), //掉线
               AliRtcConnectionStatusConnecting(2), //正在连接
               AliRtcConnectionStatusConnected(3), //连接成功
               AliRtcConnectionStatusReconnecting(4), //正在重连
               AliRtcConnectionStatusFailed(5); //网络连接失败

        private final int connectionStatus;

        AliRtcConnectionStatus(int type) {
            connectionStatus = type;
        }

        /**
         * Unknown codes fall back to AliRtcConnectionStatusInit. For example, 3 gives connected,
         * and both 0 and 9 give init.
         */
        public static AliRtcConnectionStatus getAliRtcConnectionStatus(int value) {
            for (AliRtcConnectionStatus type : AliRtcConnectionStatus.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return AliRtcConnectionStatusInit;
        }

        public int getValue() {
            return connectionStatus;
        }
    }
    /**
     * Codes 0 to 2 follow the ordinals.
     */
    public enum AliRtcUserOfflineReason {
        AliRtcUserOfflineQuit(0),
               AliRtcUserOfflineDropped(1),
               AliRtcUserOfflineBecomeAudience(2);

        private int offlineReason;

        AliRtcUserOfflineReason(int off) {
            offlineReason = off;
        }

        /**
         * Explicit switch on the code; codes 0 to 2 map one-to-one.
         */
        public static AliRtcUserOfflineReason fromValue(int value) {
            switch (value) {
                case 0:
                    return AliRtcUserOfflineReason.AliRtcUserOfflineQuit;
                case 1:
                    return AliRtcUserOfflineReason.AliRtcUserOfflineDropped;
                case 2:
                    return AliRtcUserOfflineReason.AliRtcUserOfflineBecomeAudience;
                // Any other value, such as 3 or -1, decodes to AliRtcUserOfflineQuit, the same as
                // 0.
                default:
                    return AliRtcUserOfflineReason.AliRtcUserOfflineQuit;
            }
        }

        public int getValue() {
            return offlineReason;
        }
    }
    /**
     * Codes 0 to 3 follow the ordinals. The forward getter is the only mapping; there is no
     * reverse lookup.
     */
    public enum AliRtcSubscribeState {
        AliRtcStatsSubscribeIdle(0),
               AliRtcStatsNoSubscribe(1),
               AliRtcStatsSubscribing(2),
               AliRtcStatsSubscribed(3);
        private final int subscribeState;
        AliRtcSubscribeState(int value) {
            subscribeState = value;
        }
        public int getValue() {
            return subscribeState;
        }
    }
    /**
     * Mirrors AliRtcSubscribeState for publishing, with the same 0 to 3 layout.
     */
    public enum AliRtcPublishState {
        AliRtcStatsPublishIdle(0),
               AliRtcStatsNoPublish(1),
               AliRtcStatsPublishing(2),
               AliRtcStatsPublished(3);
        private final int publishState;
        AliRtcPublishState(int value) {
            publishState = value;
        }
        public int getValue() {
            return publishState;
        }
    }
    /**
     * Codes 0 to 2 follow the ordinals.
     */
    public enum AliRTCSdkChannelProfile {
        AliRTCSdkCommunication(0),
               AliRTCSdkInteractiveLive(1),
               AliRTCSdkInteractiveWithLowLatencyLive(2);

        private final int val;

        AliRTCSdkChannelProfile(int index) {
            val = index;
        }
        /**
         * Indexes values() by ordinal. An index outside 0 to 2 prints a stack trace and returns
         * null.
         */
        public static AliRTCSdkChannelProfile fromNativeIndex(int index) {
            AliRTCSdkChannelProfile ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }
        public int getValue() {
            return val;
        }
    }
    /**
     * Most codes are hex values 0x01100002 to 0x01100008; 0x01100000 is 17825792, so 0x01100003 is
     * 17825795. The success code is 0. The stream-not-found code is whatever constant its
     * declaration supplies.
     */
    public enum AliEngineLiveTranscodingErrorCode {
        AliEngineLiveTranscodingErrorPublishOk(0),
               AliEngineLiveTranscodingErrorStreamNotFound(android.R.raw.nodomain),
               AliEngineLiveTranscodingErrorStreamAlreadyExist(0x01100002),
               AliEngineLiveTranscodingErrorInvalidParam(0x01100003),
               AliEngineLiveTranscodingErrorInternalError(0x01100004),
               AliEngineLiveTranscodingErrorRtmpServerError(0x01100005),
               AliEngineLiveTranscodingErrorRtmpStreamUrlError(0x01100006),
               AliEngineLiveTranscodingErrorPublishTimeout(0x01100007),
               AliEngineLiveTranscodingErrorNotAuthorized(0x01100008);

        private final int val;

        AliEngineLiveTranscodingErrorCode(int type) {
            val = type;
        }

        /**
         * Compares the value with each constant's code in declaration order and returns the first
         * match. For example, 17825795 gives AliEngineLiveTranscodingErrorInvalidParam.
         */
        public static AliEngineLiveTranscodingErrorCode fromNativeIndex(int value) {
            if (value == AliEngineLiveTranscodingErrorPublishOk.getValue())
                return AliEngineLiveTranscodingErrorPublishOk;
            if (value == AliEngineLiveTranscodingErrorStreamNotFound.getValue())
                return AliEngineLiveTranscodingErrorStreamNotFound;
            if (value == AliEngineLiveTranscodingErrorStreamAlreadyExist.getValue())
                return AliEngineLiveTranscodingErrorStreamAlreadyExist;
            if (value == AliEngineLiveTranscodingErrorInvalidParam.getValue())
                return AliEngineLiveTranscodingErrorInvalidParam;
            if (value == AliEngineLiveTranscodingErrorInternalError.getValue())
                return AliEngineLiveTranscodingErrorInternalError;
            if (value == AliEngineLiveTranscodingErrorRtmpServerError.getValue())
                return AliEngineLiveTranscodingErrorRtmpServerError;
            if (value == AliEngineLiveTranscodingErrorRtmpStreamUrlError.getValue())
                return AliEngineLiveTranscodingErrorRtmpStreamUrlError;
            if (value == AliEngineLiveTranscodingErrorPublishTimeout.getValue())
                return AliEngineLiveTranscodingErrorPublishTimeout;
            if (value == AliEngineLiveTranscodingErrorNotAuthorized.getValue())
                return AliEngineLiveTranscodingErrorNotAuthorized;

            // Any unmatched value, such as 5, also returns
            // AliEngineLiveTranscodingErrorInvalidParam. An unknown code is therefore
            // indistinguishable from a real 0x01100003.
            return AliEngineLiveTranscodingErrorInvalidParam;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 0 to 12 equal the ordinals, so fromNativeIndex, which indexes by ordinal, agrees with
     * the codes. This holds only while the declaration order stays as it is.
     */
    public enum AliRtcVideoFormat {
        AliRtcVideoFormatBGRA(0),
               AliRtcVideoFormatI420(1),
               AliRtcVideoFormatNV21(2),
               AliRtcVideoFormatNV12(3),
               AliRtcVideoFormatRGBA(4),
               AliRtcVideoFormatI422(5),
               AliRtcVideoFormatARGB(6),
               AliRtcVideoFormatABGR(7),
               AliRtcVideoFormatRGB24(8),
               AliRtcVideoFormatBGR24(9),
               AliRtcVideoFormatRGB565(10),
               AliRtcVideoFormatTextureOES(11),
               AliRtcVideoFormatTexture2D(12);

        private final int val;

        AliRtcVideoFormat(int format) {
            val = format;
        }

        /**
         * For example, 1 gives AliRtcVideoFormatI420, which is how AliRtcVideoSample sets its
         * default format. An index outside 0 to 12 prints a stack trace and returns null.
         */
        public static AliRtcVideoFormat fromNativeIndex(int index) {
            AliRtcVideoFormat ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Error codes are 0 for success and the negatives -100 and -101.
     */
    public enum AliRtcAudioPlayingErrorCode {
        AliRtcAudioPlayingNoError(0),
               AliRtcAudioPlayingOpenFailed(-100),
               AliRtcAudioPlayingDecodeFailed(-101);

        private int audioPlayErrorCode;

        AliRtcAudioPlayingErrorCode(int code) {
            audioPlayErrorCode = code;
        }

        /**
         * Matches only the three listed codes. Any other value leaves ret at its initial null, so
         * callers must handle null.
         */
        public static AliRtcAudioPlayingErrorCode fromNativeIndex(int index) {
            AliRtcAudioPlayingErrorCode ret = null;
            switch (index) {
                case 0:
                    ret = AliRtcAudioPlayingNoError;
                    break;
                case -100:
                    ret = AliRtcAudioPlayingOpenFailed;
                    break;
                case -101:
                    ret = AliRtcAudioPlayingDecodeFailed;
                    break;
            }
            return ret;
        }

        public int getValue() {
            return audioPlayErrorCode;
        }
    }
    /**
     * State codes run from 100 to 107, so they never clash with the 0, -100 and -101 of
     * AliRtcAudioPlayingErrorCode.
     */
    public enum AliRtcAudioPlayingStateCode {
        AliRtcAudioPlayingStarted(100),
               AliRtcAudioPlayingStopped(101),
               AliRtcAudioPlayingPaused(102),
               AliRtcAudioPlayingResumed(103),
               AliRtcAudioPlayingEnded(104),
               AliRtcAudioPlayingBuffering(105),
               AliRtcAudioPlayingBufferingEnd(106),
               AliRtcAudioPlayingFailed(107);

        private int audioPlayType;

        AliRtcAudioPlayingStateCode(int playType) {
            audioPlayType = playType;
        }

        /**
         * Each case maps one code, from 100 started to 107 failed. Any code outside 100 to 107
         * skips every case and returns null.
         */
        public static AliRtcAudioPlayingStateCode fromNativeIndex(int index) {
            AliRtcAudioPlayingStateCode ret = null;
            switch (index) {
                case 100:
                    ret = AliRtcAudioPlayingStarted;
                    break;
                case 101:
                    ret = AliRtcAudioPlayingStopped;
                    break;
                case 102:
                    ret = AliRtcAudioPlayingPaused;
                    break;
                case 103:
                    ret = AliRtcAudioPlayingResumed;
                    break;
                case 104:
                    ret = AliRtcAudioPlayingEnded;
                    break;
                case 105:
                    ret = AliRtcAudioPlayingBuffering;
                    break;
                case 106:
                    ret = AliRtcAudioPlayingBufferingEnd;
                    break;
                case 107:
                    ret = AliRtcAudioPlayingFailed;
                    break;

            }
            return ret;
        }

        public int getValue() {
            return audioPlayType;
        }
    }
    /**
     * Codes 0 for crop and 1 for fill. enableBackgroundExchange takes this enum as its scale mode.
     */
    public enum AliRtcBokehScaleModel {
        AliRtcBokehScaleModelCrop(0),
               AliRtcBokehScaleModelFill(1);

        private int scaleMode;

        AliRtcBokehScaleModel(int mode) {
            scaleMode = mode;
        }

        public int getValue() {
            return scaleMode;
        }
    }

    /**
     * Codes 0 to 2 equal the ordinals.
     */
    public enum AliRtcTrascodingPublishTaskStatus {
        AliRtcTrascodingPublishTaskStatusStart(0),
               AliRtcTrascodingPublishTaskStatusUpdate(1),
               AliRtcTrascodingPublishTaskStatusStop(2);

        private final int val;

        AliRtcTrascodingPublishTaskStatus(int type) {
            val = type;
        }

        /**
         * Index lookup by ordinal. An index outside 0 to 2 prints a stack trace and returns null.
         */
        public static AliRtcTrascodingPublishTaskStatus fromNativeIndex(int index) {
            AliRtcTrascodingPublishTaskStatus ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 to 5 equal the ordinals. getPublishLiveStreamState returns this type.
     */
    public enum AliRtcLiveTranscodingState {
        AliRtcLiveTranscodingState_IDLE(0),
               AliRtcLiveTranscodingState_CONNNECT(1),
               AliRtcLiveTranscodingState_RUNNING(2),
               AliRtcLiveTranscodingState_RECOVERING(3),
               AliRtcLiveTranscodingState_FAILURE(4),
               AliRtcLiveTranscodingState_END(5);

        private final int val;

        AliRtcLiveTranscodingState(int type) {
            val = type;
        }

        /**
         * For example, 2 gives AliRtcLiveTranscodingState_RUNNING. An index outside 0 to 5 prints
         * a stack trace and returns null.
         */
        public static AliRtcLiveTranscodingState fromNativeIndex(int index) {
            AliRtcLiveTranscodingState ret;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
                ret = null;
            }
            return ret;
        }

        public int getValue() {
            return val;
        }
    }
    /**
     * Codes 0 for normal and 1 for virtual background.
     */
    public enum AliRtcLiveTranscodingMediaProcessMode {
        AliRtcLiveTranscodingNormal(0),
               AliRtcLiveTranscodingVirtualBackground(1);

        private final int val;

        AliRtcLiveTranscodingMediaProcessMode(int type) {
            val = type;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes start at 1, not 0: 1 for crop and 2 for fill.
     */
    public enum AliRtcLiveTranscodingCropMode {
        AliRtcLiveTranscodingCrop(1),//按比例居中裁剪，无拉伸
               AliRtcLiveTranscodingFill(2); // 拉伸，可能会变形

        private final int val;

        AliRtcLiveTranscodingCropMode(int crop) {
            val = crop;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 to 5 follow the ordinals.
     */
    public enum AliRtcLiveTranscodingFontType {
        NOTO_SERIF_CJKSC_REGULAR(0), // 开源思源字体
        ALIBABA_PUHUITI_REGULAR(1),
        ALIBABA_PUHUITI_BOLD(2),
        ALIBABA_PUHUITI_Heavy(3),
        ALIBABA_PUHUITI_LIGHT(4),
        ALIBABA_PUHUITI_MEDIUM(5);

        private final int val;

        AliRtcLiveTranscodingFontType(int type) {
            val = type;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 for no body and 1 for body.
     */
    public enum AliRtcLiveTranscodingSegmentType {
        AliRtcLiveTranscodingNoBody(0),
               AliRtcLiveTranscodingBody(1);

        private final int val;

        AliRtcLiveTranscodingSegmentType(int type) {
            val = type;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Unlike AliRtcAudioSampleRate, these codes are rates in Hz, for example 44100. They are
     * listed from highest to lowest.
     */
    public enum AliRtcLiveTranscodingAudioSampleRate {
        AliRtcLiveTranscoding_HZ_48000(48000),
               AliRtcLiveTranscoding_HZ_44100(44100),
               AliRtcLiveTranscoding_HZ_32000(32000),
               AliRtcLiveTranscoding_HZ_16000(16000),
               AliRtcLiveTranscoding_HZ_8000(8000);

        private final int val;

        AliRtcLiveTranscodingAudioSampleRate(int sample) {
            val = sample;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * The codes come in groups of three per input count (1, 2, 4, 9, 12, 16). Within a group,
     * 1080P, 720P and 360P follow in that order, so the code is 3 times the group position plus
     * the resolution position. For example, 4 inputs at 720P is 3*2+1 = 7. The mixed profile sits
     * apart at 9999.
     */
    public enum AliRtcLiveTranscodingTaskProfile {
        AliRtcLiveTranscoding_Profile_1IN_1080P(0),//1路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_1IN_720P(1),//1路输入， 输出720P
               AliRtcLiveTranscoding_Profile_1IN_360P(2),//1路输入， 输出360P
               AliRtcLiveTranscoding_Profile_2IN_1080P(3),//2路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_2IN_720P(4),//2路输入， 输出720P
               AliRtcLiveTranscoding_Profile_2IN_360P(5),//2路输入， 输出360P
               AliRtcLiveTranscoding_Profile_4IN_1080P(6),//4路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_4IN_720P(7),//4路输入， 输出720P
               AliRtcLiveTranscoding_Profile_4IN_360P(8),//4路输入， 输出360P
               AliRtcLiveTranscoding_Profile_9IN_1080P(9),//9路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_9IN_720P(10),//9路输入， 输出720P
               AliRtcLiveTranscoding_Profile_9IN_360P(11),//9路输入， 输出360P
               AliRtcLiveTranscoding_Profile_12IN_1080P(12),//12路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_12IN_720P(13),//12路输入， 输出720P
               AliRtcLiveTranscoding_Profile_12IN_360P(14),//12路输入， 输出360P
               AliRtcLiveTranscoding_Profile_16IN_1080P(15),//16路输入， 输出1080P
               AliRtcLiveTranscoding_Profile_16IN_720P(16),//16路输入， 输出720P
               AliRtcLiveTranscoding_Profile_16IN_360P(17),//16路输入， 输出360P
               AliRtcLiveTranscoding_Profile_Mixed(9999);//混合流

        private final int val;

        AliRtcLiveTranscodingTaskProfile(int profile) {
            val = profile;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 for camera and 1 for screen share.
     */
    public enum AliRtcLiveTranscodingSourceType {
        AliRtcLiveTranscodingCamera(0),
               AliRtcLiveTranscodingShareScreen(1);

        private final int val;

        AliRtcLiveTranscodingSourceType(int screen) {
            val = screen;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 for the original stream, 1 for audio and 2 for video.
     */
    public enum AliRtcLiveTranscodingStreamType {
        AliRtcLiveTranscodingOrigin(0),
               AliRtcLiveTranscodingAudio(1),
               AliRtcLiveTranscodingVideo(2);

        private final int val;

        AliRtcLiveTranscodingStreamType(int audio) {
            val = audio;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes 0 for single and 1 for mixed.
     */
    public enum AliRtcLiveTranscodingMixMode {
        AliRtcLiveTranscodingSINGLE(0),
               AliRtcLiveTranscodingMIX(1);

        private final int val;

        AliRtcLiveTranscodingMixMode(int single) {
            val = single;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * The codes 0 to 4 are positions in this list, not byte counts. AliRtcAlignment16.getValue()
     * is 4, not 16. The observer's default alignment returns 0.
     */
    public enum AliRtcVideoObserAlignment {
        AliRtcAlignmentDefault(0),
               AliRtcAlignmentEven(1),
               AliRtcAlignment4(2),
               AliRtcAlignment8(3),
               AliRtcAlignment16(4);
        private final int val;

        AliRtcVideoObserAlignment(int alignment) {
            val = alignment;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Codes are bit flags 1, 2 and 4, so several positions can be ORed into one int.
     * AliRtcVideoObserver's default OR of post-capture and pre-render gives 3.
     */
    public enum AliRtcVideoObserPosition {
        AliRtcPositionPostCapture(1 << 0),
               AliRtcPositionPreRender(1 << 1),
               AliRtcPositionPreEncoder(1 << 2);
        private final int val;

        AliRtcVideoObserPosition(int position) {
            this.val = position;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * 帮助反馈上报类型
     */
    public enum AliRtcFeedbackType {
        /**
         * Codes group by hundreds, with -1 for unknown. fromNativeIndex does not use these codes:
         * it indexes by ordinal.
         */
        AliRtcFeedbackVideoDeviceFail(101), //摄像头打不开
        AliRtcFeedbackVideoNotRender(102), //画面不显示
        AliRtcFeedbackAudioDeviceFail(201), //麦克风打不开
        AliRtcFeedbackAudioNotRender(202), //听不到声音
        AliRtcFeedbackAudioEchoError(203), //回声问题
        AliRtcFeedbackChannelTypeError(301), //加入频道类型错误
        AliRtcFeedbackSdkTypeError(302), //sdk类型错误
        AliRtcFeedbackNetworkUnfluent(401), //网络卡顿
        AliRtcFeedbackVideoBlurring(402), //画面模糊
        AliRtcFeedbackUnkonw(-1);
        private final int val;

        AliRtcFeedbackType(int reason) {
            val = reason;
        }

        /**
         * Looks up by ordinal, not by feedback code. Index 2 gives AliRtcFeedbackAudioDeviceFail,
         * whose code is 201. Index 201 throws, the stack trace is printed, and ret keeps its
         * initial AliRtcFeedbackUnkonw.
         */
        public static AliRtcFeedbackType fromNativeIndex(int index) {
            AliRtcFeedbackType ret = AliRtcFeedbackUnkonw;
            try {
                ret = values()[index];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Callback interface for local video textures, registered through
     * registerLocalVideoTextureObserver. onTextureUpdate receives a texture id, its size and a
     * sample, and returns an int.
     */
    public interface AliRtcTextureObserver {
        void onTextureCreate(long shareContext);

        int onTextureUpdate(int textureId, int width, int height, AliRtcVideoSample aliRtcVideoSample);

        void onTextureDestroy();
    }

    //********************************************
    //               Plugin
    //********************************************
    public enum AliRtcPluginOperationType {
        /**
         * These constants have no explicit codes, so only their ordinal positions distinguish
         * them.
         */
        AliRtcPluginShared,
        AliRtcPluginPreOperation,
        AliRtcPluginPostOperation,
        AliRtcPluginEncodeOperation,
        AliRtcPluginDecodeOperation,
        AliRtcPluginRecord,
        AliRtcPluginRender
    }
    /**
     * Like AliRtcPluginOperationType, these constants have no explicit codes.
     * AliRtcPluginDataTypeMax is last.
     */
    public enum AliRtcPluginDataType {
        AliRtcPluginDataTypeShared, // plugin 同时处理音频与视频
        AliRtcPluginDataTypeVideo, // plugin 用于处理视频
        AliRtcPluginDataTypeAudio, // plugin 用于处理音频
        AliRtcPluginDataTypeEncryption, // plugin 作为加密使用
        AliRtcPluginDataTypeMax
    }

    /**
     * Codes are 0 for success and -1 to -7 for failures. The code is held in a private field with
     * no getter.
     */
    public enum AliRtcPluginErrorCode {
        AliRtcPluginErrorCodeSucces(0),
               AliRtcPluginErrorCodeFailed(-1),
               AliRtcPluginErrorNoFindPlugin(-2),
               AliRtcPluginErrorParameterError(-3),
               AliRtcPluginErrorLoadError(-4), // load so error
               AliRtcPluginErrorCreateError(-5), // create so error
               AliRtcPluginErrorInitError(-6), // init error
               AliRtcPluginErrorInitTokenError(-7); // init token error
        private int value;

        AliRtcPluginErrorCode(int i) {
            value = i;
        }
    }
    /**
     * Frame buffer that the get*Data methods and video observers fill or read. It can hold either
     * a byte array or native plane addresses with per-plane strides.
     */
    public static class AliRtcVideoSample {
        public byte[] data;  //视频数据
        public long dataFrameY = 0;// Y数据地址
        public long dataFrameU = 0;// U数据地址
        public long dataFrameV = 0;// V数据地址
        /**
         * Resolved once per instance through the ordinal lookup, where index 1 gives I420.
         * Reordering AliRtcVideoFormat would silently change this default.
         */
        public AliRtcVideoFormat format = AliRtcVideoFormat.fromNativeIndex(1);//输入数据类型
        public int width = 0;
        public int height = 0;
        public int strideY = 0;
        public int strideU = 0;
        public int strideV = 0;
        public int rotate = 0;
        public long extraData = 0;
    }

    public enum AliRtcVideoSourceType {
        AliRTCSdkVideoSourceCameraType,
        AliRTCSdkVideoSourceScreenShareType
    }

    /**
     * Input for pushExternalVideoFrame. The no-argument constructor leaves format as I420 and
     * lineSize as a fresh four-element array.
     */
    public static class AliRtcRawDataFrame {
        public int textureId;
        public AliRtcVideoFormat format = AliRtcVideoFormat.AliRtcVideoFormatI420;
        public int width;
        public int height;
        public int cropLeft;
        public int cropTop;
        public int cropRight;
        public int cropBottom;
        public EGLContext eglContext14;
        public float[] transformMatrix;
        public byte[] frame;
        public int rotation;
        public long timestamp;
        public int videoFrameLength;
        /**
         * Replaced by the caller's array in the byte-array constructor, so the four-slot default
         * only survives the other two constructors.
         */
        public int[] lineSize = new int[4];

        public AliRtcRawDataFrame() {
        }

        /**
         * Texture form: sets the texture id, size, crop box, transform matrix and EGL context. The
         * frame bytes, line sizes, rotation and length keep their defaults. transformMatrix is
         * stored by reference, so later changes to the caller's array are seen here.
         */
        public AliRtcRawDataFrame(int textureId, AliRtcVideoFormat aliRtcVideoFormat, int width, int height, float[] transformMatrix, int cropLeft, int cropTop, int cropRight, int cropBottom, EGLContext ctx) {
            this.textureId = textureId;
            this.format = aliRtcVideoFormat;
            this.width = width;
            this.height = height;
            this.cropLeft = cropLeft;
            this.cropTop = cropTop;
            this.cropRight = cropRight;
            this.cropBottom = cropBottom;
            this.eglContext14 = ctx;
            this.transformMatrix = transformMatrix;
        }

        /**
         * Byte form: sets the frame bytes, format, size, line sizes, rotation and length. Texture
         * fields and the crop box stay at zero or null. Both arrays are stored by reference, not
         * copied.
         */
        public AliRtcRawDataFrame(byte[] frame, AliRtcVideoFormat aliRtcVideoFormat, int width, int height, int[] lineSize, int rotation, int videoFrameLength) {
            this.frame = frame;
            this.format = aliRtcVideoFormat;
            this.width = width;
            this.height = height;
            this.lineSize = lineSize;
            this.rotation = rotation;
            this.videoFrameLength = videoFrameLength;
        }
    }

    public enum AliRtcRawDataStreamType {
        AliRTCSdkStreameTypeCapture,
               AliRTCSdkStreameTypeScreen
    }

    public enum AliRtcAudioType {
        AliRtcPubObserver,
               AliRtcSubObserver,
               AliRtcRawDataObserver,
               AliRtcVolumeDataObserver
    }

    /**
     * Audio buffer passed to AliRtcAudioObserver callbacks. It can carry a byte array or a native
     * pointer, which defaults to 0.
     */
    public static class AliRtcAudioSample {
        public byte[] data;
        public int bytesPerSample;
        public int samplesPerSec;
        public int numChannels;
        public int numSamples;
        public int sampleRate;
        public long dataPtr = 0;
    }

    /**
     * quality is a plain int rather than one of the quality enums, and userId identifies the
     * remote sender. toString prints every field by name.
     */
    public static class AliRtcRemoteAudioStats {
        public AliRtcAudioTrack audioTrack;
        public int quality;
        public int audioLossRate;
        public int rcvdBitrate;
        public int totalFrozenTimes;
        public int network_transport_delay;
        public int jitter_buffer_delay;
        public String userId;

        @Override
        public String toString() {
            return "RtcRemoteAudioStats{" +
                    "audioTrack=" + audioTrack +
                    ", quality=" + quality +
                    ", audioLossRate=" + audioLossRate +
                    ", rcvdBitrate=" + rcvdBitrate +
                    ", totalFrozenTimes=" + totalFrozenTimes +
                    ", network_transport_delay=" + network_transport_delay +
                    ", jitter_buffer_delay=" + jitter_buffer_delay +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }

    public static class AliRtcLocalAudioStats {
        public AliRtcAudioTrack track;
        public int sentSamplerate = 0;
        public int numChannel = 0;
        public int sentBitrate = 0;

        /**
         * Decodes the track through AliRtcAudioTrack.fromNativeIndex, so an out-of-range value
         * stores AliRtcAudioTrackNo rather than null.
         */
        public void convertIntToEnum(int value) {
            track = AliRtcAudioTrack.fromNativeIndex(value);
        }

        @Override
        public String toString() {
            return "RtcLocalAudioStats{" +
                    "track=" + track +
                    ", sentSamplerate=" + sentSamplerate +
                    ", numChannel=" + numChannel +
                    ", sentBitrate=" + sentBitrate +
                    '}';
        }
    }

    /**
     * Per-user statistics for a remote video track. toString quotes the user id.
     */
    public static class AliRtcRemoteVideoStats {
        public AliRtcVideoTrack track;
        public int width;
        public int height;
        public int decodeFps;
        public int renderFps;
        public int frozenTimes;
        public String userId;

        @Override
        public String toString() {
            return "RtcRemoteVideoStats{" +
                    "track=" + track +
                    ", width=" + width +
                    ", height=" + height +
                    ", decodeFps=" + decodeFps +
                    ", renderFps=" + renderFps +
                    ", frozenTimes=" + frozenTimes +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }

    /**
     * Local encoder and sender statistics. userId starts as an empty string rather than null, and
     * toString prints it first.
     */
    public static class AliRtcLocalVideoStats {
        public AliRtcVideoTrack track;
        public int targetEncodeBitrate;
        public int actualEncodeBitrate;
        public int sentBitrate;
        public int captureFps;
        public int sentFps;
        public int encodeFps;
        public int avgQp;
        public String userId = "";

        @Override
        public String toString() {
            return "RtcLocalVideoStats{" +
                    "userId='" + userId + '\'' +
                    ", track=" + track +
                    ", targetEncodeBitrate=" + targetEncodeBitrate +
                    ", actualEncodeBitrate=" + actualEncodeBitrate +
                    ", sentBitrate=" + sentBitrate +
                    ", captureFps=" + captureFps +
                    ", sentFps=" + sentFps +
                    ", encodeFps=" + encodeFps +
                    ", avgQp=" + avgQp +
                    '}';
        }
    }

    /**
     * Session-wide totals and rates. toString labels sentExpectedPkts as sent_expected_pkts and
     * lists the fields in its own order.
     */
    public static class AliRtcStats {
        public float cpuUsage;
        public float systemCpuUsage;
        public long sentBytes;
        public long sentKbitrate;
        public long rcvdBytes;

        public long rcvdKbitrate;
        public long videoSentKbitrate;
        public long videoRcvdKbitrate;
        public long availableSendKbitrate;
        public long callDuration;
        public long sentLossRate;
        public long sentLossPkts;
        public long sentExpectedPkts;
        public long rcvdLossRate;
        public long rcvdLossPkts;
        public long rcvdExpectedPkts;
        public long lastmileDelay;

        @Override
        public String toString() {
            return "AliRtcStats{" +
                    "availableSendKbitrate=" + availableSendKbitrate +
                    ", sentKbitrate=" + sentKbitrate +
                    ", rcvdKbitrate=" + rcvdKbitrate +
                    ", sentBytes=" + sentBytes +
                    ", rcvdBytes=" + rcvdBytes +
                    ", cpuUsage=" + cpuUsage +
                    ", systemCpuUsage=" + systemCpuUsage +
                    ", videoRcvdKbitrate=" + videoRcvdKbitrate +
                    ", videoSentKbitrate=" + videoSentKbitrate +
                    ", callDuration=" + callDuration +
                    ", sentLossRate=" + sentLossRate +
                    ", sentLossPkts=" + sentLossPkts +
                    ", sent_expected_pkts=" + sentExpectedPkts +
                    ", rcvdLossRate=" + rcvdLossRate +
                    ", rcvdLossPkts=" + rcvdLossPkts +
                    ", rcvdExpectedPkts=" + rcvdExpectedPkts +
                    ", lastmileDelay=" + lastmileDelay +
                    '}';
        }

    }
    /**
     * One entry in the list that AliRtcAudioVolumeObserver.onAudioVolume receives.
     */
    public static class AliRtcAudioVolume {
        public String mUserId;//用户id
        public int mVolume;//音量
        public int mSpeechstate;//说话状态
    }


    /**
     * Three relay events with no explicit codes.
     */
    public enum AliRtcChannelRelayEvent {
        AliRtcChannelRelayStart, AliRtcChannelRelayUpdate, AliRtcChannelRelayStop
    }

    /**
     * Codes start at 3, not 0, so each code is its ordinal plus three. The code is held in a
     * private field with no getter.
     */
    public enum AliRtcChannelRelayState {
        AliRtcChannelRelayStateInit(3), AliRtcChannelRelayStateConnecting(4), AliRtcChannelRelayStateRunning(5), AliRtcChannelRelayStateFailure(6);

        private final int value;

        AliRtcChannelRelayState(int value) {
            this.value = value;
        }
    }

    public static class AliRtcChannelRelayConfiguration {
        /**
         * Keyed by destination channel name. Being a HashMap, it accepts a null key and is not
         * synchronized, so concurrent changes need outside locking.
         */
        private Map<String, AliRtcAuthInfo> mDestChannelInfos = new HashMap<>();

        public void addDestChannelInfo(String channelName, AliRtcAuthInfo destAuthInfo) {
            // Adding a name that is already present replaces its auth info, so each channel name
            // maps to one destination at most.
            mDestChannelInfos.put(channelName, destAuthInfo);
        }

        public void removeDestChannelInfo(String channelName) {
            // Removing a name that is not present leaves the map unchanged.
            mDestChannelInfos.remove(channelName);
        }

        public void removeAllDestChannelInfo() {
            mDestChannelInfos.clear();
        }

        /**
         * Returns the live map, not a copy, so changes made by the caller also change this
         * configuration.
         */
        public Map<String, AliRtcAuthInfo> getDestChannelInfos() {
            return mDestChannelInfos;
        }
    }

    // 视频原始数据观察者，默认观察采集后与渲染前的 I420 数据
    public abstract static class AliRtcVideoObserver {
        /**
         * Base class with a default for every callback, so a subclass overrides only what it
         * needs. The defaults decline user fetching, mirroring and smooth rendering, and return
         * false from each sample callback.
         */
        public boolean onGetIfUserFetchObserverData() {
            return false;
        }

        public int onGetObservedFramePosition() {
            // Default position mask: post-capture (1) ORed with pre-render (2) gives 3.
            // Pre-encoder frames (4) are only requested if a subclass overrides this.
            return AliRtcVideoObserPosition.AliRtcPositionPostCapture.getValue()
                    | AliRtcVideoObserPosition.AliRtcPositionPreRender.getValue();
        }

        public boolean onGetObserverDataMirrorApplied() {
            return false;
        }

        public boolean onGetSmoothRenderingEnabled() {
            return false;
        }

        /**
         * Returns code 0, the default alignment, rather than a byte count.
         */
        public int onGetVideoAlignment() {
            return AliRtcVideoObserAlignment.AliRtcAlignmentDefault.getValue();
        }

        public AliRtcVideoFormat onGetVideoFormatPreference() {
            return AliRtcVideoFormat.AliRtcVideoFormatI420;
        }

        public boolean onLocalVideoSample(AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) {
            return false;
        }

        public boolean onPreEncodeVideoSample(AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) {
            return false;
        }

        public boolean onRemoteVideoSample(String userId, AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) {
            return false;
        }
    }

    /**
     * All four methods are abstract, so an implementation must provide capture, raw capture,
     * per-user pre-mix playback and render callbacks.
     */
    public interface AliRtcAudioObserver {
        void onCaptureData(AliRtcAudioSample rawData);

        void onCaptureRawData(AliRtcAudioSample rawData);

        void onPlaybackAudioFrameBeforeMixing(String userId, AliRtcAudioSample rawData);

        void onRenderData(AliRtcAudioSample rawData);
    }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the one it needs, either the
     * active-speaker id or the volume list with its total.
     */
    public abstract static class AliRtcAudioVolumeObserver {
        public void onActiveSpeaker(String userId) {}

        public void onAudioVolume(List<AliRtcAudioVolume> audioVolumes, int totalVolume) {}
    }
}
