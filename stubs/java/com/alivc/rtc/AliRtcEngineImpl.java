/*
 * Stand-in for the RTC SDK's native engine (com.alivc.rtc.AliRtcEngineImpl of the AliRTC SDK; its
 * camera, codecs and network live in native code that can't be had). It keeps a channel in memory:
 * joinChannel posts the auth info to the RTC server named by the first gslb address
 * (<gslb>join, answered by the API stand-in), reports the join result and then the users that the
 * server holds in the channel as online with their camera tracks; muting and leaving are posted
 * the same way. Views are plain SurfaceViews. Every other engine call is accepted and does nothing.
 */
package com.alivc.rtc;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The version and error-description calls return fixed text here, while the SDK reads them from
 * its native library; the H5 compatible mode is only kept in a static field and changes nothing.
 */
public class AliRtcEngineImpl extends AliRtcEngine {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> online = new LinkedHashMap<>();
    private AliRtcEngineNotify notify;
    private AliRtcEngineEventListener listener;
    private AliRtcAuthInfo auth;
    private boolean audioPublished, videoPublished;

    public AliRtcEngineImpl(Context context, String extras) {
        this.context = context;
        org.webrtc.ali.ContextUtils.initialize(context);
    }

    static String nativeGetSDKVersion() { return "stand-in"; }
    static String nativeGetErrorDescription(int code) { return "error " + code; }
    private static int h5Mode;
    static int nativeSetH5CompatibleMode(int enabled) { h5Mode = enabled; return 0; }
    static int nativeGetH5CompatibleMode() { return h5Mode; }

    /** POSTs the body to the RTC server (the first gslb address) and returns its envelope. */
    private static JSONObject post(String server, String action, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + action).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JSONObject channelBody() {
        JSONObject body = new JSONObject();
        body.put("channelId", auth.getChannelId());
        body.put("userId", auth.getUserId());
        return body;
    }

    /** Posts in the background; failures are only logged, as the SDK's reporting would be. */
    private void send(String action, JSONObject body) {
        if (auth == null || auth.getGslb() == null || auth.getGslb().length == 0) return;
        String server = auth.getGslb()[0];
        new Thread(() -> {
            try {
                post(server, action, body);
            } catch (Exception e) {
                android.util.Log.w("AliRtcEngine", action + ": " + e);
            }
        }).start();
    }

    @Override
    public int joinChannel(AliRtcAuthInfo info, String displayName) {
        auth = info;
        new Thread(() -> {
            int result;
            JSONArray users = new JSONArray();
            try {
                JSONObject body = channelBody();
                body.put("token", info.getToken());
                body.put("nonce", info.getNonce());
                body.put("displayName", displayName);
                JSONObject answer = post(info.getGslb()[0], "join", body);
                // The server's code 1000 is reported as 0, the SDK's success value for
                // onJoinChannelResult; any other server code is passed on as it is, and a failed
                // request gives -1, whereas the SDK reports its own error codes.
                result = answer.getIntValue("code") == 1000 ? 0 : answer.getIntValue("code");
                if (result == 0 && answer.getJSONArray("data") != null) users = answer.getJSONArray("data");
            } catch (Exception e) {
                result = -1;
            }
            final int code = result;
            final JSONArray others = users;
            main.post(() -> {
                // The elapsed time is always 0 here, where the SDK gives how long the join took.
                if (listener != null) listener.onJoinChannelResult(code, info.getChannelId(), displayName, 0);
            });
            if (code != 0) return;
            // Every user in the join answer is stored, even when no notify is set, and is
            // announced with the mic and camera tracks; users who join later are never reported,
            // unlike the SDK, which reports users and tracks as they come and go.
            main.post(() -> {
                for (int i = 0; i < others.size(); i++) {
                    JSONObject u = others.getJSONObject(i);
                    String uid = u.getString("userId");
                    AliRtcRemoteUserInfo remote = new AliRtcRemoteUserInfo();
                    remote.setUserID(uid);
                    remote.setDisplayName(u.getString("displayName"));
                    online.put(uid, remote);
                    if (notify == null) continue;
                    notify.onRemoteUserOnLineNotify(uid, 0);
                    notify.onRemoteTrackAvailableNotify(uid, AliRtcAudioTrack.AliRtcAudioTrackMic, AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    if (u.getBooleanValue("muted")) notify.onUserAudioMuted(uid, true);
                }
            });
        }).start();
        return 0;
    }

    @Override
    public int leaveChannel() {
        send("leave", channelBody());
        online.clear();
        return 0;
    }

    @Override public boolean isInCall() { return auth != null; }
    @Override public boolean isUserOnline(String userId) { return online.containsKey(userId); }
    @Override public String[] getOnlineRemoteUsers() { return online.keySet().toArray(new String[0]); }
    @Override public AliRtcRemoteUserInfo getUserInfo(String userId) { return online.get(userId); }

    @Override
    public int muteLocalMic(boolean isMute, AliRtcMuteLocalAudioMode muteMode) {
        JSONObject body = channelBody();
        body.put("muted", isMute);
        send("mute", body);
        return 0;
    }

    /**
     * Preview gives -1 before joinChannel and otherwise starts nothing, while the SDK can preview
     * the camera before joining; a local canvas is accepted but never drawn.
     */
    @Override public int startPreview() { return auth == null ? -1 : 0; }
    @Override public int stopPreview() { return 0; }
    @Override public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) { return canvas == null ? -1 : 0; }
    @Override public SurfaceView createRenderSurfaceView(Context context) { return new SurfaceView(context); }
    @Override public TextureView createRenderTextureView(Context context) { return new TextureView(context); }

    @Override
    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String userId, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo remote = online.get(userId);
        if (remote == null) return -1;
        remote.setCameraCanvas(canvas);
        return 0;
    }

    @Override public void setRtcEngineNotify(AliRtcEngineNotify engineNotify) { notify = engineNotify; }
    @Override public void setRtcEngineEventListener(AliRtcEngineEventListener l) { listener = l; }

    /**
     * Destroy frees no native resources here; it only forgets the users and auth and clears the
     * shared mInstance field.
     */
    @Override
    public void destroy() {
        online.clear();
        auth = null;
        mInstance = null;
    }

    /**
     * Publishing only records the flags that the two isPublished calls return; no stream is sent.
     */
    @Override public int publishLocalAudioStream(boolean enable) { audioPublished = enable; return 0; }
    @Override public int publishLocalVideoStream(boolean enable) { videoPublished = enable; return 0; }
    @Override public boolean isLocalAudioStreamPublished() { return audioPublished; }
    @Override public boolean isLocalVideoStreamPublished() { return videoPublished; }
    /**
     * The speakerphone call is accepted but leaves the audio route as it is.
     */
    @Override public int enableSpeakerphone(boolean enable) { return 0; }
    /**
     * Subscribing only checks that the user is in the online map; no stream is received.
     */
    @Override public int subscribeRemoteAudioStream(String uid, boolean enable) { return online.containsKey(uid) ? 0 : -1; }
    @Override public int subscribeRemoteVideoStream(String uid, AliRtcVideoTrack track, boolean enable) { return online.containsKey(uid) ? 0 : -1; }

    // The rest of the engine (audio effects, beauty, live streaming, devices ...) is not used.
    @Override public int refreshAuthInfo(AliRtcAuthInfo aliRtcAuthInfo) { return 0; }
    @Override public int pushExternalAudioFrameRawData(byte[] data, int length, long timestamp) { return 0; }
    @Override public int setExternalAudioSource(boolean external, int sampleRate, int channel) { return 0; }
    @Override public int pushExternalAudioRenderRawData(byte[] data, int length, int sampleRate, int channel, long timestamp) { return 0; }
    @Override public int setExteranlAudioRender(boolean external, int sampleRate, int channel) { return 0; }
    @Override public int setExternalAudioVolume(int volume) { return 0; }
    @Override public int getExternalAudioVolume() { return 0; }
    @Override public int muteRemoteAudioPlaying(String uid, boolean mute) { return 0; }
    @Override public int muteAllRemoteAudioPlaying(boolean isMute) { return 0; }
    @Override public int setPlayoutVolume(int volume) { return 0; }
    @Override public int setRecordingVolume(int volume) { return 0; }
    @Override public int setEarBackVolume(int volume) { return 0; }
    @Override public int enableEarBack(boolean enable) { return 0; }
    @Override public int startAudioPlayer() { return 0; }
    @Override public int stopAudioPlayer() { return 0; }
    @Override public int startAudioAccompany(String file, boolean publish, boolean cycle, int playTimes) { return 0; }
    @Override public int pauseAudioAccompany() { return 0; }
    @Override public int resumeAudioAccompany() { return 0; }
    @Override public int stopAudioAccompany() { return 0; }
    @Override public int setAudioAccompanyPosition(int pos) { return 0; }
    @Override public int getAudioAccompanyCurrentPosition() { return 0; }
    @Override public int getAudioAccompanyDuration() { return 0; }
    @Override public int setAudioAccompanyVolume(int volume) { return 0; }
    @Override public int setAudioAccompanyPublishVolume(int volume) { return 0; }
    @Override public int getAudioAccompanyPublishVolume() { return 0; }
    @Override public int setAudioAccompanyPlayoutVolume(int volume) { return 0; }
    @Override public int getAudioAccompanyPlayoutVolume() { return 0; }
    @Override public int playAudioEffect(int soundId, String filePath, int playTimes, boolean publish) { return 0; }
    @Override public int preloadAudioEffect(int soundId, String filePath) { return 0; }
    @Override public int stopAudioEffect(int soundId) { return 0; }
    @Override public int unloadAudioEffect(int soundId) { return 0; }
    @Override public int pauseAudioEffect(int soundId) { return 0; }
    @Override public int resumeAudioEffect(int soundId) { return 0; }
    @Override public int stopAllAudioEffects() { return 0; }
    @Override public int pauseAllAudioEffects() { return 0; }
    @Override public int resumeAllAudioEffects() { return 0; }
    @Override public int setAllAudioEffectsPublishVolume(int volume) { return 0; }
    @Override public int setAllAudioEffectsPlayoutVolume(int volume) { return 0; }
    @Override public int setAudioEffectPublishVolume(int soundId, int volume) { return 0; }
    @Override public int getAudioEffectPublishVolume(int soundId) { return 0; }
    @Override public int setAudioEffectPlayoutVolume(int soundId, int volume) { return 0; }
    @Override public int getAudioEffectPlayoutVolume(int soundId) { return 0; }
    @Override public int setAudioEffectPitchValue(double pitch) { return 0; }
    @Override public int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode) { return 0; }
    @Override public int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode) { return 0; }
    @Override public int setAudioEffectReverbParamType(AliRtcAudioEffectReverbParamType mode, float value) { return 0; }
    @Override public int startIntelligentDenoise() { return 0; }
    @Override public void stopIntelligentDenoise() { }
    @Override public int enableAudioDTX(boolean enable) { return 0; }
    @Override public int enableAudioAMD(boolean enable) { return 0; }
    @Override public int enableBackgroundBlur(boolean enable, int mode) { return 0; }
    @Override public int enableBackgroundExchange(boolean enable, String imagePath, AliRtcBokehScaleModel backgroundModel) { return 0; }
    @Override public int setPublishImage(String imagePath) { return 0; }
    @Override public int publishLocalDualStream(boolean enable) { return 0; }
    @Override public boolean isDualStreamPublished() { return false; }
    @Override public boolean isScreenSharePublished() { return false; }
    @Override public int enableLocalVideo(boolean enable) { return 0; }
    @Override public int setCameraCapturerConfiguration(AliEngineCameraCapturerConfiguration configuration) { return 0; }
    @Override public int switchCamera() { return 0; }
    @Override public AliRtcCameraDirection getCurrentCameraDirection() { return null; }
    @Override public boolean setCameraAutoFocusFaceModeEnabled(boolean enabled) { return false; }
    @Override public boolean isCameraExposurePointSupported() { return false; }
    @Override public boolean isCameraFocusPointSupported() { return false; }
    @Override public boolean isCameraAutoFocusFaceModeSupported() { return false; }
    @Override public void setScreenShareEncoderConfiguration(AliRtcScreenShareEncoderConfiguration config) { }
    @Override public void setVideoEncoderConfiguration(AliRtcVideoEncoderConfiguration config) { }
    @Override public boolean isCameraOn() { return false; }
    @Override public int setCameraFlash(boolean enableFlash) { return 0; }
    @Override public int setCameraZoom(float zoom) { return 0; }
    @Override public int setCameraExposurePoint(float x,float y) { return 0; }
    @Override public int setCameraFocusPoint(float x,float y) { return 0; }
    @Override public int setPublishVideoStreamAttribute(AliRtcVideoTrack videoTrack, byte[] deviceData) { return 0; }
    @Override public int muteLocalCamera(boolean mute, AliRtcVideoTrack track) { return 0; }
    @Override public int muteAllRemoteVideoRendering(boolean mute) { return 0; }
    @Override public int subscribeAllRemoteAudioStreams(boolean enable) { return 0; }
    @Override public int setDefaultSubscribeAllRemoteAudioStreams(boolean subscribe) { return 0; }
    @Override public int setDefaultSubscribeAllRemoteVideoStreams(boolean subscribe) { return 0; }
    @Override public int subscribeAllRemoteVideoStreams(boolean enable) { return 0; }
    @Override public int setRemoteDefaultVideoStreamType(AliRtcVideoStreamType streamType) { return 0; }
    @Override public int setRemoteVideoStreamType(String uid,AliRtcVideoStreamType type) { return 0; }
    @Override public int setRemoteAudioVolume(String uid, int volume) { return 0; }
    @Override public void setSubscribeAudioNumChannel(AliRtcAudioNumChannel channel) { }
    @Override public void setSubscribeAudioSampleRate(AliRtcAudioSampleRate sampleRate) { }
    @Override public int uplinkChannelMessage(String uid ,String message) { return 0; }
    @Override public int respondMessageNotification(String uid,String requestId,String response) { return 0; }
    @Override public int setBeautyEffect(boolean enable, AliRtcBeautyConfig config) { return 0; }
    @Override public boolean isBeautifierEnabled() { return false; }
    @Override public boolean isBeautifierAvailable() { return false; }
    @Override public int snapshotVideo(String path,AliRtcVideoTrack videoTrack) { return 0; }
    @Override public int sendMediaExtensionMsg(byte[] data, int repeatCount) { return 0; }
    @Override public int startPublishLiveStream(String liveStreamUrl, AliRtcLiveTranscodingParam param) { return 0; }
    @Override public int updatePublishLiveStream(String liveStreamUrl, AliRtcLiveTranscodingParam param) { return 0; }
    @Override public int stopPublishLiveStream(String liveStreamUrl) { return 0; }
    @Override public AliRtcLiveTranscodingState getPublishLiveStreamState(String liveStreamUrl) { return null; }
    @Override public void startLiveStreaming(AliRtcAuthInfo authInfo) { }
    @Override public int setLiveStreamingViewConfig(AliRtcVideoCanvas videoCanvas,String userId) { return 0; }
    @Override public int stopLiveStreaming() { return 0; }
    @Override public boolean startRecord(AliRtcRecordType recordType, AliRtcRecordFormat format, String savePath, AliRtcRecordAudioConfig audioConfig, AliRtcRecordVideoConfig videoConfig) { return false; }
    @Override public void stopRecord() { }
    @Override public int setMixedWithMic(boolean mixed) { return 0; }
    @Override public AliRtcEngine createChannel(String extras) { return null; }
    @Override public void destroyChannel() { }
    @Override public int switchChannel(AliRtcAuthInfo authInfo) { return 0; }
    @Override public int setChannelProfile(AliRTCSdkChannelProfile profile) { return 0; }
    @Override public int setClientRole(AliRTCSdkClientRole role) { return 0; }
    @Override public AliRTCSdkClientRole getCurrentClientRole() { return null; }
    @Override public AliRtcConnectionStatus getCurrentConnectionStatus() { return null; }
    @Override public int setParameter(String parameter) { return 0; }
    @Override public int setAudioOnlyMode(boolean audioOnly) { return 0; }
    @Override public boolean isAudioOnly() { return false; }
    @Override public int enableEncryption(boolean enable) { return 0; }
    @Override public void postFeedback(String userId, String channelId, String description, AliRtcFeedbackType type, long timestamp) { }
    @Override public void showDebugView(ViewGroup viewGroup, int showType, String userId) { }
    @Override public int setAudioProfile(AliRtcAudioProfile profile, AliRtcAudioScenario scenario) { return 0; }
    @Override public int enableMusicMode(boolean enable) { return 0; }
    @Override public int startAudioCapture() { return 0; }
    @Override public int startAudioCapture(boolean keepAlive) { return 0; }
    @Override public int stopAudioCapture() { return 0; }
    @Override public int requestAudioFocus() { return 0; }
    @Override public int abandonAudioFocus() { return 0; }
    @Override public boolean isSpeakerOn() { return false; }
    @Override public Set<AliRtcAudioRouteType> getAudioRouteDevices() { return null; }
    @Override public AliRtcAudioRouteType getCurrentAudioRouteDevice() { return null; }
    @Override public int setAudioRouteDevice(AliRtcAudioRouteType type) { return 0; }
    @Override public int setAudioShareVolume(int volume) { return 0; }
    @Override public int enableAudioVolumeIndication(int interval, int smooth, int reportVad) { return 0; }
    @Override public boolean isUsbDeviceDetected() { return false; }
    @Override public AliRtcUsbDeviceEvent getUsbDeviceEvent() { return null; }
    @Override public void setUsbDeviceEvent(AliRtcUsbDeviceEvent event) { }
    @Override public int startScreenShare() { return 0; }
    @Override public int startScreenShare(Intent intent) { return 0; }
    @Override public int startScreenShare(Intent intent, AliRtcScreenShareMode mode) { return 0; }
    @Override public int stopScreenShare() { return 0; }
    @Override public int addVideoWatermark(AliRtcVideoTrack track, String imagePath, AliRtcWatermarkConfig config) { return 0; }
    @Override public int clearVideoWatermark(AliRtcVideoTrack track) { return 0; }
    @Override public void setExternalVideoSource(boolean enable, boolean useTexture, AliRtcVideoTrack track, AliRtcRenderMode renderMode) { }
    @Override public int pushExternalVideoFrame(AliRtcRawDataFrame frame, AliRtcVideoTrack track) { return 0; }
    @Override public boolean getVideoCaptureData(AliRtcVideoTrack track, AliRtcVideoSample sample) { return false; }
    @Override public boolean getVideoPreEncoderData(AliRtcVideoTrack track, AliRtcVideoSample sample) { return false; }
    @Override public boolean getVideoRenderData(String userId, AliRtcVideoTrack track, AliRtcVideoSample sample) { return false; }
    @Override public void registerAudioObserver(AliRtcAudioType type, AliRtcAudioObserver observer) { }
    @Override public void unRegisterAudioObserver(AliRtcAudioType type) { }
    @Override public void registerAudioVolumeObserver(AliRtcAudioVolumeObserver observer) { }
    @Override public void unRegisterAudioVolumeObserver() { }
    @Override public void registerLocalVideoTextureObserver(AliRtcTextureObserver observer) { }
    @Override public void unRegisterLocalVideoTextureObserver() { }
    @Override public void registerVideoSampleObserver(AliRtcVideoObserver observer) { }
    @Override public void unRegisterVideoSampleObserver() { }
    @Override public int enablePlugin(String pluginName, String pluginPath, int pluginType, int operationType, byte[] options) { return 0; }
    @Override public int removePlugin(int pluginId) { return 0; }
    @Override public int setPluginOption(int pluginId, int option, byte[] value) { return 0; }
    @Override public int getPluginOption(int pluginId, int option, byte[] value) { return 0; }
    @Override public int startChannelRelay(AliRtcChannelRelayConfiguration config) { return 0; }
    @Override public int updateChannelRelay(AliRtcChannelRelayConfiguration config) { return 0; }
    @Override public int stopChannelRelay() { return 0; }
    @Override public int startNetworkQualityProbeTest() { return 0; }
    @Override public int stopNetworkQualityProbeTest() { return 0; }
}
