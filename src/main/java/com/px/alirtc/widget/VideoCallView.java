/*
 * Drives the call screen: it inflates its layout, registers itself as the engine's event listener
 * and joins the channel from converted auth info. It then places each participant's SurfaceView
 * either in the big container or in the list adapter. Engine callbacks are posted to the view
 * before they touch any views. currentUser is a copy of whoever is in the big container, while the
 * adapter holds the others. Clicking a list item swaps the two, and offline and track events move
 * users between them. joinChannel must set authInfo before any callback compares user ids.
 */
package com.px.alirtc.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.px.alirtc.bean.ChartUserBean;
import com.px.alirtc.bean.RtcAuthInfo;

import app.common.Logger;
import app.common.ToastUtils;
import app.meeting.rtc.IdResIds;
import app.meeting.rtc.LayoutIds;
import app.meeting.rtc.RtcEngineManager;
import app.meeting.rtc.RtcEventListener;
import app.meeting.rtc.StringResIds;
import app.video.adapter.VideoUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 音视频管理的helper和渲染的render
 */
public class VideoCallView extends FrameLayout implements RtcEventListener, View.OnClickListener {
    public RecyclerView contentView;
    public FrameLayout bigSurfaceContainer;
    public VideoUserAdapter userAdapter;

    /**
     * 用户名字textView
     */
    public TextView userNameView,
    /**
     * 麦克风textView
     */
    micView,
    /**
     * 当前用户麦克风textView
     */
    remoteMicView;
    /**
     * 计时textView
     */
    public TimeTextView timeView;
    /**
     * 本地用户
     */
    public ChartUserBean localUser;
    /**
     * 正在播放的用户
     */
    public ChartUserBean currentUser;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 认证信息
     */
    public AliRtcAuthInfo authInfo;
    /**
     * 控制面板回调
     */
    public OnControlPanelListener controlPanelListener;

    public VideoCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    /**
     * Swaps the clicked list user into the big container and puts the previous big user into that
     * list slot. The old currentUser is copied first because currentUser is reassigned before the
     * slot is replaced, so currentUser must already be set by a preview or a remote video.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChartUserBean item = userAdapter.getData().get(position);
        ChartUserBean copyCurrentUser = currentUser.copyBean();
        currentUser = item.copyBean();

        // A SurfaceView can have only one parent, so the surface is detached from its current
        // FrameLayout first; removeAllViews clears that whole parent, not just this surface.
        ViewParent parent = currentUser.mCameraSurface.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeAllViews();
        }
        bigSurfaceContainer.removeAllViews();
        bigSurfaceContainer.addView(currentUser.mCameraSurface);

        currentUser.mCameraSurface.setZOrderMediaOverlay(false);
        // The remote mute badge is hidden for the local user and shown only when a remote user is
        // muted.
        remoteMicView.setVisibility(currentUser.mUserId.equals(authInfo.userId) ? GONE : (currentUser.mIsMute ? VISIBLE : GONE));
        userAdapter.replaceUserAt(position, copyCurrentUser);
    }

    /**
     * 处理初始化结果，响应相应的调用
     */
    private void onJoinResult(int result) {
        // A result of 0 is success, and only then do the local preview and the timer start.
        if (result == 0) {
            startLocalPreview();
            timeView.startTimer();
        } else {
            ToastUtils.showToastText(getContext().getString(StringResIds.join_room_fail));
        }
    }

    /**
     * 更新远端视频
     */
    private void updateRemoteVideo(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack) {

        // A uid that the engine doesn't know is only logged and otherwise ignored.
        AliRtcRemoteUserInfo remoteUserInfo = RtcEngineManager.getInstance().getRemoteUserInfo(uid);
        if (remoteUserInfo == null) {
            Logger.logDebug("updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
            return;
        }
        AliRtcEngine.AliRtcVideoCanvas canvas = remoteUserInfo.getCameraCanvas();

        // Only camera tracks are handled; any other track leaves the layout unchanged.
        if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            if (canvas == null) {//新的人员进来
                SurfaceView surfaceView = RtcEngineManager.getInstance().createRenderView(getContext());           //创建SurfaceView render
                surfaceView.setZOrderMediaOverlay(false);
                canvas = new AliRtcEngine.AliRtcVideoCanvas();                                // 创建AliRtcVideoCanvas
                canvas.view = surfaceView;
                canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
            }
            // This runs for both new and reused canvases and binds this uid's camera track to the
            // canvas surface.
            RtcEngineManager.getInstance().setRemoteView(uid, canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            ChartUserBean remoteChartUserBean =
                    new ChartUserBean(uid, remoteUserInfo.getDisplayName(), false, (SurfaceView) canvas.view);
            // The first remote video takes the big container from the local preview, and a copy of
            // localUser moves into the list. This relies on startLocalPreview having already
            // created localUser.
            if (null == currentUser ||
                    currentUser.mUserId.equals(authInfo.userId)) {//预览之后回调到这里
                showBigUser(remoteChartUserBean);
                userAdapter.insertRemoteUser(localUser.copyBean());
            } else if (!currentUser.mUserId.equals(uid)) {//已经占用第一个
                // Otherwise a user not in the big view only updates or joins the list.
                userAdapter.upsertUser(remoteChartUserBean);
            }
        }


    }

    /**
     * 远端用户离开时处理回调
     */
    private void onRemoteUserOffline(String uid) {
        // The timer stops only when the engine reports no online users.
        String[] onlineUsers = RtcEngineManager.getInstance().getOnlineUsers();
        Logger.logError("onRemoteUserOffLineNotify number    : " + onlineUsers.length);
        if (onlineUsers.length == 0) {
            if (timeView != null) timeView.stopTimer();
        }
        userAdapter.scrollToUserId(uid);
        if (currentUser != null && currentUser.mUserId.equals(uid)) {//正在播放的是其他人，则需要切换一下其他人
            List<ChartUserBean> remoteUser = userAdapter.getData();
            // The first list entry replaces the user who left and is removed from the list so it
            // isn't shown twice. If the list is empty, the big container keeps its old surface.
            if (remoteUser.size() > 0) {
                ChartUserBean copy = remoteUser.get(0);
                userAdapter.removeAt(0);
                showBigUser(copy);
            }
        }

    }

    /**
     * Runs on every join. Because startTimer ignores repeat calls while running, this only
     * restarts a stopped timer.
     */
    private void showTimer() {
        if (timeView != null) timeView.startTimer();
    }

    /**
     * 用户状态改变
     */
    private void onRemoteMuteChanged(String uid, boolean mute) {
        if (currentUser != null && currentUser.mUserId.equals(uid)) {//正在播放的是其他人的禁麦回调
            currentUser.mIsMute = mute;
            remoteMicView.setVisibility(mute ? VISIBLE : GONE);
        } else {//其他人
            // For any other user, the big view's badge is worked out again from currentUser's
            // stored state, and the list entry gets the new flag.
            remoteMicView.setVisibility(currentUser != null && !currentUser.mUserId.equals(authInfo.userId) && currentUser.mIsMute ? VISIBLE : GONE);
            userAdapter.setUserMute(uid, mute);
        }

    }


    /**
     * 加入房间结果回调，0 表示成功
     *
     * @param errorCode
     * @param description
     */
    @Override
    public void onError(int errorCode, String description) {
        // The error code is passed on as the join result. post queues the work on this view's UI
        // thread, as each callback below also does.
        post(() -> onJoinResult(errorCode));
    }

    /**
     * 有用户加入回调
     *
     * @param uid 加入进来user的
     */
    @Override
    public void onUserJoined(String uid) {
        post(() -> showTimer());
    }

    /**
     * 有用户离开回调
     *
     * @param uid 离开user的id
     */
    @Override
    public void onUserOffline(String uid) {
        post(() -> onRemoteUserOffline(uid));
    }

    /**
     * 远端用户发布track的时候回调
     *
     * @param uid        用户id
     * @param audioTrack audioTrack 远端用户发布的音频rack
     * @param videoTrack videoTrack 远端用户发布的视频track
     */
    @Override
    public void onTrackAvailable(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        // audioTrack is not used; only the video track decides what updateRemoteVideo does.
        post(() -> updateRemoteVideo(uid, videoTrack));
    }

    /**
     * 远端用户开关麦克风回调
     *
     * @param uid   用户id
     * @param muted 是否已经禁言
     */
    @Override
    public void onAudioMuteChanged(String uid, boolean muted) {
        post(() -> onRemoteMuteChanged(uid, muted));
    }

    /**
     * 点击事件处理
     *
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        // The timer is stopped before the listener runs, so its total is saved. If the exit is
        // then cancelled, it stays stopped until a later join restarts it.
        if (v.getId() == IdResIds.exit_layout) {
            if (timeView != null) timeView.stopTimer();
            controlPanelListener.onExitClicked();
        } else if (v.getId() == IdResIds.iv_mike) {
            // The selected state is toggled first, so the label and the listener both see the new
            // state. Selected shows the close text and passes true on.
            v.setSelected(!v.isSelected());
            micView.setText(v.isSelected() ? StringResIds.mike_close : StringResIds.mike_open);
            controlPanelListener.onMicToggled(v.isSelected());
        }
    }

    /**
     * 绑定App的监听事件,如离开，静音
     */
    public final void bindClickListeners() {
        findViewById(IdResIds.exit_layout).setOnClickListener(this);
        findViewById(IdResIds.iv_mike).setOnClickListener(this);
    }

    /**
     * 初始化RecycleView
     */
    public final void setupRecycler() {
        contentView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        userAdapter = new VideoUserAdapter();
        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
        contentView.setAdapter(userAdapter);
    }

    public final void initChildViews() {
        bigSurfaceContainer = findViewById(IdResIds.big_surface_container);
        contentView = findViewById(IdResIds.emote_content_view);
        setupRecycler();
        // The view registers as the engine callback when it is inflated, before any join, so
        // events from the later join reach it.
        RtcEngineManager.getInstance().setCallback(this);
    }

    /**
     * 绑定App的监听事件
     */
    public final void initViews() {
        // The layout is inflated into this FrameLayout, so the findViewById calls below search its
        // children; initChildViews and bindClickListeners need these views to exist.
        LayoutInflater.from(getContext()).inflate(LayoutIds.ali_video_call_view, this, true);
        userNameView = findViewById(IdResIds.tv_user_name);
        timeView = findViewById(IdResIds.tv_time_view);
        micView = findViewById(IdResIds.tv_mike);
        remoteMicView = findViewById(IdResIds.tv_remote_mike);
        initChildViews();
        bindClickListeners();
    }

    /**
     * * 加入房间
     *
     * @param authInfo 认证信息
     * @param username 用户名
     */
    public final void joinChannel(AliRtcAuthInfo authInfo, String username) {
        this.userName = username;
        this.authInfo = authInfo;
        // An empty name leaves the name label as the layout set it.
        if (!TextUtils.isEmpty(username)) {
            userNameView.setText(String.format(getContext().getString(StringResIds.xdmsj), username));
        }
        // authInfo and userName are stored before joining because the join-result and track
        // callbacks read them.
        RtcEngineManager.getInstance().joinChannel(authInfo, username);
    }

    public void joinWithInfo(RtcAuthInfo intent) {
        // Each field of the app's bean is copied into the engine's auth type; the user name is
        // passed to the join separately.
        AliRtcAuthInfo aliRtcAuthInfo = new AliRtcAuthInfo();
        aliRtcAuthInfo.setAppId(intent.getAppId());
        aliRtcAuthInfo.setChannelId(intent.getChannelId());
        aliRtcAuthInfo.setUserId(intent.getUserId());
        aliRtcAuthInfo.setNonce(intent.getNonce());
        aliRtcAuthInfo.setTimestamp(intent.getTimestamp());
        aliRtcAuthInfo.setToken(intent.getToken());
        aliRtcAuthInfo.setGslb(intent.getGslb());
        joinChannel(aliRtcAuthInfo, intent.getUserName());
    }

    /**
     * 设置事件监听
     *
     * @param listener listener
     */
    public void setOnControlPanelListener(OnControlPanelListener listener) {
        this.controlPanelListener = listener;
    }

    /**
     * 启动本地预览
     */
    public final void startLocalPreview() {
        SurfaceView surfaceView = RtcEngineManager.getInstance().createRenderView(getContext());           //创建SurfaceView render
        surfaceView.setZOrderMediaOverlay(false);


        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);


        AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
        canvas.view = surfaceView;                                                    // 设置显示视频的试图
        canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;                    // 设置显示模式
        RtcEngineManager.getInstance().setLocalView(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);              // 设置本地预览画布
        RtcEngineManager.getInstance().startPreview();
        // localUser keeps this surface, and the copies handed to the list or the big view share
        // it.
        localUser = new ChartUserBean(authInfo.userId, userName, true, surfaceView);
        String[] onlineUsers = RtcEngineManager.getInstance().getOnlineUsers();
        Logger.logDebug("房间在线人数=======" + onlineUsers.length);
        // If the room has no one else, the local preview fills the big container. Otherwise a copy
        // joins the list, leaving the big container for a remote user.
        if (onlineUsers.length == 0)
            showBigUser(localUser);
        else
            userAdapter.insertRemoteUser(localUser.copyBean());

    }

    /**
     * Null items and items without a surface are ignored, and currentUser stays as it was.
     * currentUser becomes a copy, so later mute changes to it don't reach the caller's bean,
     * although both share the surface.
     */
    public final void showBigUser(ChartUserBean item) {
        if (item == null) return;
        if (item.mCameraSurface != null) {
            currentUser = item.copyBean();
            ViewParent parent = currentUser.mCameraSurface.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeAllViews();
            }
            bigSurfaceContainer.removeAllViews();
            bigSurfaceContainer.addView(currentUser.mCameraSurface);
            currentUser.mCameraSurface.setZOrderMediaOverlay(false);
            remoteMicView.setVisibility(currentUser.mUserId.equals(authInfo.userId) ? GONE : (currentUser.mIsMute ? VISIBLE : GONE));
        }
    }

    /**
     * 控制面板回调，供调用者自行实现各式各样的交互，如点击事件等
     */
    public interface OnControlPanelListener {
        /**
         * 静音点击事件回调
         *
         * @param isOpen 麦克风按钮的选中状态
         */
        void onMicToggled(boolean isOpen);

        /**
         * 退出
         */
        void onExitClicked();
    }
}
