/*
 * Wraps one Alibaba Cloud RTC engine for a meeting screen and passes its events to a single
 * RtcEventListener. getInstance builds the manager, whose constructor runs initEngine to create
 * the engine with local publishing and remote subscriptions switched off. After joinChannel, the
 * join result turns local audio and video publishing on. The notify listener subscribes to each
 * remote user as they come online and drops them when they go offline. leaveChannel stops preview
 * before leaving, and destroy detaches the listeners, releases the engine and clears the shared
 * instance.
 */
package app.meeting.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;

import app.common.Logger;

public class RtcEngineManager {

    /**
     * Shared manager, set by getInstance and reset to null by destroy so that the next getInstance
     * builds a fresh engine.
     */
    public static volatile RtcEngineManager instance;
    public AliRtcEngine engine;
    /**
     * Receiver for join, user, mute and track events; each forwarding site checks it for null, so
     * events arriving before setCallback are only logged.
     */
    public RtcEventListener callback;


    public RtcEngineManager() {
        initEngine();
    }

    /**
     * Creates the manager lazily when none exists; the null check happens outside the lock, so the
     * lock only wraps the assignment.
     */
    public static RtcEngineManager getInstance() {
        if (instance == null) {
            synchronized (RtcEngineManager.class) {
                instance = new RtcEngineManager();
            }
        }
        return instance;
    }

    public SurfaceView createRenderView(Context context) {
        if (engine != null) {
            return engine.createRenderSurfaceView(context);
        }
        return null;
    }

    /**
     * Listeners are detached before engine.destroy, so no event handler runs against an engine
     * this method is about to null out.
     */
    public void destroy() {
        if (engine != null) {
            engine.setRtcEngineEventListener(null);
            engine.setRtcEngineNotify(null);
            engine.stopIntelligentDenoise();
            engine.destroy();
            engine = null;
        }
        instance = null;
    }

    public void setSpeakerphoneEnabled(boolean useSpeaker) {
        if (engine != null) {
            engine.enableSpeakerphone(useSpeaker);
        }
    }

    /**
     * Returns an empty array rather than null when no engine exists, so callers can iterate the
     * result without a check.
     */
    public String[] getOnlineUsers() {
        if (engine != null) {
            return engine.getOnlineRemoteUsers();
        }
        return new String[]{};
    }

    /**
     * Without an engine this returns a new, unfilled info object instead of null.
     */
    public AliRtcRemoteUserInfo getRemoteUserInfo(String userId) {
        if (engine != null) {
            return engine.getUserInfo(userId);
        }
        return new AliRtcRemoteUserInfo();
    }

    /**
     * Does nothing when an engine already exists. H5 compatible mode is set before
     * AliRtcEngine.getInstance, as a static setting applied ahead of engine creation. Publishing
     * and default subscription start off: publishing is enabled in onJoinChannelResult, and remote
     * streams are subscribed user by user in onRemoteUserOnLineNotify.
     */
    public final void initEngine() {
        if (engine == null) {
            AliRtcEngine.setH5CompatibleMode(1);
            engine = AliRtcEngine.getInstance(ContextHolder.getContext());
            engine.setRtcEngineEventListener(new EngineEventListener());
            engine.setRtcEngineNotify(new EngineNotifyListener());
            engine.startIntelligentDenoise();
            engine.publishLocalAudioStream(false);
            engine.publishLocalVideoStream(false);
            engine.setDefaultSubscribeAllRemoteAudioStreams(false);
            engine.setDefaultSubscribeAllRemoteVideoStreams(false);
            AliRtcEngine.AliRtcVideoEncoderConfiguration videoEncoderConfiguration =
                    new AliRtcEngine.AliRtcVideoEncoderConfiguration();
            // The camera is encoded at 640x480 and 15 frames per second.
            videoEncoderConfiguration.dimensions = new AliRtcEngine.AliRtcVideoDimensions(640, 480);
            videoEncoderConfiguration.frameRate = AliRtcEngine.AliRtcVideoEncoderFrameRate.AliRtcVideoEncoderFrameRate_FPS_15.getValue();
            engine.setVideoEncoderConfiguration(videoEncoderConfiguration);
        }
    }


    /**
     * Unlike the other methods, this does not check for an engine, so calling it after destroy and
     * before getInstance throws NullPointerException.
     */
    public void joinChannel(AliRtcAuthInfo authInfo, String username) {
        engine.joinChannel(authInfo, username);
    }

    public void leaveChannel() {
        if (engine != null) {
            engine.stopPreview();
            engine.leaveChannel();
        }
    }

    /**
     * Returns the engine's result code, or -1 when there is no engine.
     */
    public int muteLocalMic(boolean isMute) {
        if (engine != null) {
            return engine.muteLocalMic(isMute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
        }
        return -1;
    }

    public void setLocalView(AliRtcEngine.AliRtcVideoCanvas videoCanvas, AliRtcEngine.AliRtcVideoTrack cameraTrack) {
        if (engine != null) {
            engine.setLocalViewConfig(videoCanvas, cameraTrack);
        }
    }

    public void setRemoteView(String userId, AliRtcEngine.AliRtcVideoCanvas videoCanvas, AliRtcEngine.AliRtcVideoTrack cameraTrack) {
        if (engine != null) {
            engine.setRemoteViewConfig(videoCanvas, userId, cameraTrack);
        }
    }

    public void setCallback(RtcEventListener callback) {
        this.callback = callback;
    }

    public void startPreview() {
        if (engine != null) {
            engine.startPreview();
        }
    }


    //视频通话回调处理
    public class EngineEventListener extends AliRtcEngineEventListener {
        @Override
        public void onAudioSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elaspedTime, String channelId) {
            super.onAudioSubscribeStateChanged(uid, oldState, newState, elaspedTime, channelId);
            Logger.logDebug("onAudioSubscribeStateChanged：" + uid + oldState + "======" + newState);
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elaspedTime, String channelId) {
            super.onVideoSubscribeStateChanged(uid, oldState, newState, elaspedTime, channelId);
            Logger.logDebug("onVideoSubscribeStateChanged：" + uid + oldState + "======" + newState);
        }

        @Override
        public void onJoinChannelResult(int result, String channel, String userName, int elapsed) {
            // Local audio and video publishing starts here, whatever the result code is, and both
            // the code and the user name are passed to the callback's onError.
            super.onJoinChannelResult(result, channel, userName, elapsed);
            Logger.logDebug("加入频道结果：" + result);
            engine.publishLocalAudioStream(true);
            engine.publishLocalVideoStream(true);
            if (callback != null) {
                callback.onError(result, userName);
            }
        }
    }

    /**
     * 频道内通知
     */
    public class EngineNotifyListener extends AliRtcEngineNotify {
        /**
         * Remote audio and camera video are subscribed only when a user comes online, because
         * initEngine turned off default subscription to all remote streams.
         */
        @Override
        public void onRemoteUserOnLineNotify(String userId, int elapsed) {
            super.onRemoteUserOnLineNotify(userId, elapsed);
            Logger.logDebug("================onRemoteUserOnLineNotify: " + userId);
            if (engine != null) {
                engine.subscribeRemoteAudioStream(userId, true);
                engine.subscribeRemoteVideoStream(userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera, true);
            }
            if (callback != null) {
                callback.onUserJoined(userId);
            }
        }

        @Override
        public void onRemoteUserOffLineNotify(String userId, AliRtcEngine.AliRtcUserOfflineReason reason) {
            super.onRemoteUserOffLineNotify(userId, reason);
            Logger.logDebug("================onRemoteUserOffLineNotify: " + userId);
            if (engine != null) {
                engine.subscribeRemoteAudioStream(userId, false);
                engine.subscribeRemoteVideoStream(userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera, false);
            }
            if (callback != null) {
                callback.onUserOffline(userId);
            }

        }

        @Override
        public void onUserAudioMuted(String userId, boolean isMute) {
            super.onUserAudioMuted(userId, isMute);
            Logger.logDebug("onUserAudioMuted：" + userId + ",,,是否静音：" + isMute);
            if (callback != null) {
                callback.onAudioMuteChanged(userId, isMute);
            }
        }

        @Override
        public void onRemoteTrackAvailableNotify(String userId, AliRtcEngine.AliRtcAudioTrack audioTrackType, AliRtcEngine.AliRtcVideoTrack videoTrackType) {
            super.onRemoteTrackAvailableNotify(userId, audioTrackType, videoTrackType);
            Logger.logDebug("onRemoteTrackAvailableNotify：" + userId + "===" + audioTrackType + "===" + videoTrackType);
            if (callback != null) {
                setSpeakerphoneEnabled(true);
                callback.onTrackAvailable(userId, audioTrackType, videoTrackType);
            }
        }

        @Override
        public void onMediaRecordEvent(int serverRecordId, String status) {
            super.onMediaRecordEvent(serverRecordId, status);
            Logger.logDebug("onMediaRecordEvent：" + serverRecordId + ",,," + status);
        }
    }
}
