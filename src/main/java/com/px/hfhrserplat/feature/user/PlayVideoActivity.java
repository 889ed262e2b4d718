/*
 * Plays one video with the player's own controls. Callers go through start or startWithInfo, which
 * turn a VideoBean into JSON in the "VideoInfoBean" extra. initView parses it back, starts
 * playback at once and fills the poster from the cover URL or, without one, from a frame of the
 * video. Back presses go to the player first, and pausing the activity releases every player.
 */
package com.px.hfhrserplat.feature.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.px.hfhrserplat.R;
import app.base.BaseActivity;
import com.px.hfhrserplat.bean.response.VideoBean;
import com.px.hfhrserplat.widget.CustomJzvdStd;

/**
 * 播放视频
 */
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    public CustomJzvdStd jzVideo;

    public static void start(Context context, VideoBean videoBean) {
        Bundle bundle = new Bundle();
        // The bean travels as a JSON string, so its fields must survive fastjson conversion in
        // both directions.
        bundle.putString("VideoInfoBean", JSON.toJSONString(videoBean));
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithInfo(Context context, String url, String title, String cover) {
        VideoBean videoBean = new VideoBean(url, title, cover);
        start(context, videoBean);
    }

    @Override
    public boolean isTitleBarEnabled() {
        // No base title bar is shown; initView makes the player's back button visible instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        // Reads the extra written by start; opening this screen any other way leaves nothing to
        // parse.
        VideoBean videoBean = JSON.parseObject(getIntent().getExtras().getString("VideoInfoBean"), VideoBean.class);

        jzVideo.setUp(videoBean.getUrl(), videoBean.getTitle(), 0);
        jzVideo.startVideo();
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        jzVideo.backButton.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(videoBean.getCover())) {
            // No cover: use a frame of the video itself as the thumbnail
            Glide.with((Context) context).setDefaultRequestOptions(new RequestOptions().frame(1000000L).fitCenter()).load(videoBean.getUrl()).into(jzVideo.posterImageView);
        } else {
            Glide.with((Context) context).load(videoBean.getCover()).into(jzVideo.posterImageView);
        }

    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
