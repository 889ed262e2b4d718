/*
 * Lists introduction videos from VideoBean.videoData() and opens PlayVideoActivity for the tapped
 * row. The screen reuses the activity_my_contract layout and the contract row layout, and replaces
 * the title with the operation_video string. The adapter starts empty and receives its list as the
 * last step of initView, after the listener, layout manager and adapter are in place.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.VideoBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.DrawableFactory;

public class IntroductionVideoActivity extends AppBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseQuickAdapter<VideoBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    /**
     * @return 是否黑色字体
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.operation_video);

        adapter = new BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_contract_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VideoBean item) {
                helper.setText(R.id.text, item.getTitle());

                // Dividers and position-based backgrounds are applied only when
                // AppConfig.isFeatureEnabled() is true. Row 0 gets the bottom-rounded drawable,
                // the last row gets the top-rounded one, and the others get the ripple. A single
                // row counts as row 0.
                if (AppConfig.isFeatureEnabled()) {
                    helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                    if (helper.getBindingAdapterPosition() == 0) {
                        helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                    } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                        helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
                    } else {
                        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
                    }
                }
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> playVideo(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setList(VideoBean.videoData());
    }

    /**
     * The bean is read by position from the adapter field, which is the same adapter this click
     * listener was registered on.
     */
    private void playVideo(BaseQuickAdapter adapter, View view, int position) {
        VideoBean bean = this.adapter.getItem(position);
        PlayVideoActivity.startVideo(context, bean);
    }
}
