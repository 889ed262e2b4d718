/*
 * Video player screen, launched through startVideoWithInfo or startVideo, which pack a VideoBean
 * as JSON into the intent extras. initView parses it back, hands the URL and title to the
 * CustomJzvdStd player and starts playback. The poster image comes from the given cover or,
 * without one, from a frame of the video. The back key goes to the player first, and all players
 * are released when the activity pauses.
 */
package com.px.hfhrserplat.module.user;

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
import com.px.hfhrserplat.bean.response.VideoBean;
import com.px.hfhrserplat.widget.CustomJzvdStd;

import app.base2.AppBaseActivity;

public class PlayVideoActivity extends AppBaseActivity {
    @BindView(R.id.jz_video)
    public CustomJzvdStd jzVideo;


    /**
     * Builds the VideoBean from the three strings and delegates to startVideo.
     */
    public static void startVideoWithInfo(Context context,String url,String title,String cover) {
        VideoBean videoInfoBean = new VideoBean(url,title,cover);
        startVideo(context,videoInfoBean);
    }

    public static void startVideo(Context context, VideoBean videoInfoBean) {
        Bundle bundle = new Bundle();
        // The key "VideoInfoBean" must match the one read back in initView.
        bundle.putString("VideoInfoBean", JSON.toJSONString(videoInfoBean));
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Expects the activity to have been started through startVideo, which is what puts this
        // extra in place.
        VideoBean videoInfoBean = JSON.parseObject(bundle.getString("VideoInfoBean"), VideoBean.class);

        jzVideo.setUp(videoInfoBean.getUrl() , videoInfoBean.getTitle(), 0);
        jzVideo.startVideo();

        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        jzVideo.backButton.setVisibility(View.VISIBLE);
        // Glide's frame option takes microseconds, so 1000000 picks the frame one second into the
        // video, scaled with fitCenter.
        if (TextUtils.isEmpty(videoInfoBean.getCover())){
            // no cover given: use a frame of the video itself
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000000).fitCenter()).load(videoInfoBean.getUrl())
                    .into(jzVideo.posterImageView);
        }else{
            Glide.with(context).load(videoInfoBean.getCover())
                    .into(jzVideo.posterImageView);
        }

    }


    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key itself; only otherwise does
        // the activity handle back and close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player so playback does not continue once the screen is no
        // longer in front.
        Jzvd.releaseAllVideos();
    }
}
