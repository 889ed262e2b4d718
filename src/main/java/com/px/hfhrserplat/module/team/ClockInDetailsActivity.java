/*
 * Shows the details of one clock-in record. initData takes the "TaskId" and "ClockInId" extras and
 * hands both to ClockInPresenter. showClockIn then fills in the task name, task address, clock-in
 * address, clock-in photo and a list of people with their clock-in status, and it relies on the
 * bound view fields being set.
 */
package com.px.hfhrserplat.module.team;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.ClockInBean;

import app.base2.AppBaseActivity;
import app.business.mvp.ClockInPresenter;
import app.business.mvp.ClockInView;

import java.util.List;

public class ClockInDetailsActivity extends AppBaseActivity<ClockInPresenter> implements ClockInView {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.tvClockAddress)
    public TextView tvClockAddress;

    @BindView(R.id.ivClockImg)
    public ImageView ivClockImg;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_details;
    }

    @Override
    public void initData() {
        // getExtras() must return a bundle or this line throws a NullPointerException; a missing
        // key only yields null, which goes to the presenter as is.
        String taskId = getIntent().getExtras().getString("TaskId");
        String clockInId = getIntent().getExtras().getString("ClockInId");
        presenter.fetchClockInDetail(clockInId, taskId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    public void showUploadedFiles(List<OssPushFileBean> uploads) {

    }

    @Override
    public void showClockInDetail(ClockInBean clockInBean) {

    }


    @Override
    public void showClockIn(ClockInBean clockInBean) {
        tvTaskName.setText(clockInBean.getTaskName());
        tvTaskAddress.setText(clockInBean.getTaskAddress());
        tvClockAddress.setText(clockInBean.getClockInAddress());
        // The URL is the object-storage URL of the server's key. A null key becomes the
        // text "null" through string concatenation.
        Glide.with(this)
                .load(oss.upload.OssUploader.fileUrl(clockInBean.getFilePath()))
                .into(ivClockImg);
        // showPeopleList installs a new adapter, so a second showClockIn call redraws the whole
        // list instead of appending to it.
        showPeopleList(clockInBean.getPeopleList());
    }


    @Override
    public void onClockInSuccess() {

    }

    public final void showPeopleList(List<ClockInBean.PeopleListBean> clockInBeanList) {
        // A new layout manager and adapter are created on each call, and nothing from an earlier
        // list is kept.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder>(R.layout.rv_check_message_layout, clockInBeanList) {
            @Override
            public void convert(BaseViewHolder holder, ClockInBean.PeopleListBean item) {
                // The row's edtMoney view serves as the status label; its compound drawables are
                // cleared so only its text and color show.
                TextView tv = holder.getView(R.id.edtMoney);
                tv.setCompoundDrawables(null, null, null, null);
                // Status 1 selects the ydk label in #61AF0F; every other value, such as 0 or 2,
                // selects the wdk label in #FF2525.
                tv.setText(item.getStatus() == 1 ? R.string.ydk : R.string.wdk);
                tv.setTextColor(Color.parseColor(item.getStatus() == 1 ? "#61AF0F" : "#FF2525"));
                // edtYY shows the reason but is disabled so it cannot be edited, and it is hidden
                // when the reason is null or empty.
                holder.setEnabled(R.id.edtYY, false);
                holder.setText(R.id.tvClockStatus, "");
                holder.setText(R.id.tv_nick_name, item.getAccountName());
                holder.setGone(R.id.edtYY, TextUtils.isEmpty(item.getReason()));
                holder.setText(R.id.edtYY, item.getReason());
                // Each row's head image URL is built the same way as the clock-in photo, with
                // default_head shown while the image loads.
                Glide.with(ClockInDetailsActivity.this.context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                        .placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.iv_image));

            }
        });
    }
}
