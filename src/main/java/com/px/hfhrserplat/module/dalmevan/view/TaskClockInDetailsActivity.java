/*
 * Shows a read-only clock-in record: the task name, clock-in address, photo and each member's
 * status and remark, fetched by task id and clock-in id. The photo key is kept in filePath so a
 * tap on the image can open a larger preview. The member list adapter is built fresh from each
 * response.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ClockInBean;

import app.common.ClickUtils;
import app.base2.AppBaseActivity;
import app.task.presenter.ClockInDetailPresenter;
import app.task.presenter.ClockInDetailView;

public class TaskClockInDetailsActivity extends AppBaseActivity<ClockInDetailPresenter> implements ClockInDetailView {
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.ivClockImg)
    public ImageView ivClockImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Null until the detail arrives. Image taps are ignored while it is empty.
     */
    public String filePath = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_clock_in_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String taskId = getIntent().getExtras().getString("task_id");
        String ClockInId = getIntent().getExtras().getString("ClockInId");
        presenter.loadClockInDetail(taskId, ClockInId);
    }

    @Override
    public ClockInDetailPresenter createPresenter() {
        return new ClockInDetailPresenter(this);
    }

    @Override
    public void showClockInDetail(ClockInBean response) {
        filePath = response.getFilePath();
        tvTaskName.setText(response.getTaskName());
        tvTaskAddress.setText(response.getClockInAddress());

        // The server returns an object-storage key, loaded from there. The
        // placeholder is shown while loading and on error.
        Glide.with(ivClockImg).load(oss.upload.OssUploader.fileUrl(response.getFilePath())).placeholder(R.mipmap.img_dkphoto).error(R.mipmap.img_dkphoto).into(ivClockImg);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The rows come directly from the response, and no click handling is attached.
        recyclerView.setAdapter(new BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder>(R.layout.item_task_clock_in_details_work_member, response.getPeopleList()) {
            @Override
            public void convert(BaseViewHolder helper, ClockInBean.PeopleListBean item) {
                ImageView imageView = helper.getView(R.id.ivHead);
                Glide.with(imageView).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into(imageView);
                helper.setText(R.id.tvNickName, item.getAccountName());
                // Status 1 selects one label and colour. Every other value, including 0, selects
                // the other pair.
                helper.setText(R.id.tvClockStatus, item.getStatus() == 1 ? getContext().getString(R.string.ydk) : getContext().getString(R.string.wdk));
                helper.setTextColorRes(R.id.tvClockStatus, item.getStatus() == 1 ? R.color.color_b9ffcc : R.color.white48);
                helper.setText(R.id.tvRemark, item.getReason());
                // The remark view is hidden when the reason is null or empty, so no blank line
                // takes up space.
                helper.setGone(R.id.tvRemark, TextUtils.isEmpty(item.getReason()));
                // The divider is hidden on the last row only. With 3 members it shows under
                // positions 0 and 1.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivClockImg)
    public void onImageClick() {
        // Rapid taps, and taps before the detail loads, are ignored.
        if (ClickUtils.isFastClick() || TextUtils.isEmpty(filePath)) {
            return;
        }
        // Passes the stored filePath value to the base-class preview.
        showImage(ivClockImg, filePath);
    }
}
