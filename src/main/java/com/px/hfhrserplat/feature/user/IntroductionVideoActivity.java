/*
 * Lists introduction videos by title and opens the player for a tapped one. initView builds the
 * adapter, attaches the click handler and layout manager, then fills it from VideoBean.videoData.
 * onVideoClicked resolves the tapped position against the adapter's data and passes that bean to
 * PlayVideoActivity.start.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.VideoBean;

import app.base.BaseActivity;

public class IntroductionVideoActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BaseQuickAdapter<VideoBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduction_video;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        adapter = new BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_introduction_video) {

            @Override
            public void convert(BaseViewHolder helper, VideoBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };
        // The lambda parameter named adapter hides the field. onVideoClicked reads this.adapter
        // instead, which is the same adapter here.
        adapter.setOnItemClickListener((adapter,view,position)->onVideoClicked(adapter,view,position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(VideoBean.videoData());
    }

    private void onVideoClicked(BaseQuickAdapter adapter, View view, int position) {
        VideoBean bean = (VideoBean) this.adapter.getData().get(position);
        PlayVideoActivity.start(context,bean);
    }
}
