/*
 * Renders the signed-in user's resume and lets them edit it. onResume asks ResumePresenter for
 * resume info and work records, and the presenter answers through showResumeInfo (header, desired
 * jobs, focus groups, video) and showWorkRecords. Add and edit actions open AddNeedJobActivity,
 * AddWorkExperienceActivity or PersonalMessageActivity, and the add actions are gated by
 * basicInfoEditable and promptDismissed. Adding a video opens PictureSelector; onActivityResult
 * checks the size and uploads the file, showUploadedFiles sends the stored key to updateVideo, and
 * showVideoUpdated reloads the resume so the new video appears. Leaving with back posts an
 * UpdateEvent on the default EventBus.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobType;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;

import app.base2.AppBaseActivity;
import app.presenter.region.DictCache;
import app.function.search.ResumePresenter;
import app.function.search.ResumeView;
import app.common.ui.DateUtils;
import app.common.ui.GlideImageEngine;
import app.common.DeviceUtils;
import app.common.Logger;
import app.common.NumberUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * desc   : 编辑简历页
 */
public class WriteResumeActivity extends AppBaseActivity<ResumePresenter> implements ResumeView {

    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.text2)
    public TextView tvWorkAge;
    @BindView(R.id.text3)
    public TextView tvAge;
    @BindView(R.id.text4)
    public TextView tvXL;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;

    @BindView(R.id.jobRecyclerView)
    public RecyclerView jobRecyclerView;
    @BindView(R.id.workRecyclerView)
    public RecyclerView workRecyclerView;
    @BindView(R.id.stressRecyclerView)
    public RecyclerView stressRecyclerView;
    // 是否可编辑基础信息
    public boolean basicInfoEditable = false;
    /**
     * Set when the user cancels the complete-info dialog, after which the add actions proceed even
     * though basic info is not editable. Nothing in this class clears it, so it holds for the life
     * of this activity instance.
     */
    public boolean promptDismissed;

    /**
     * Confirm branch of the complete-info dialog, which reuses the same navigation as the
     * basic-info edit button.
     */
    private void goToBasicInfo() {
        onBasicInfo();
    }

    private void dismissPrompt() {
        promptDismissed = true;
    }

    /**
     * Opens the desired-job editor in update mode and passes the tapped item as a Parcelable. The
     * item is read from the first adapter, the typed job adapter. The second adapter is the
     * listener's own argument and is not used here.
     */
    private void onJobItemClick(BaseQuickAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        ResumeInfoBean.JobBean jobBean = (ResumeInfoBean.JobBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("JobType", "update");
        bundle.putParcelable("JobBean", jobBean);
        navigateWithBundle(AddNeedJobActivity.class, bundle);
    }

    /**
     * Follows the same pattern for a work record, except that the record is passed as a JSON
     * string under WorkExpBean instead of as a Parcelable.
     */
    private void onWorkItemClick(BaseQuickAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WorkRecordReqBean workRecordReqBean = (WorkRecordReqBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("WorkType", "update");
        bundle.putString("WorkExpBean", JSON.toJSONString(workRecordReqBean));
        navigateWithBundle(AddWorkExperienceActivity.class, bundle);
    }

    /**
     * Shows a two-button confirm dialog. Confirm opens the basic-info screen, and cancel sets
     * promptDismissed so later add actions skip this dialog.
     */
    public final void showCompleteInfoDialog() {
        showConfirmDialogWithCancel(getString(R.string.xtxjbxxsqgw),
                () -> goToBasicInfo(),
                () -> dismissPrompt()
        );
    }

    @Override
    public void showUploadedFiles(List<OssPushFileBean> dataList) {
        // Only the first uploaded file's object key is used, and it is handed to updateVideo to
        // attach to the resume.
        String url = dataList.get(0).getObjectKey();
        presenter.updateVideo(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_resume;
    }

    @Override
    public void showVideoUpdated(String id) {
        ToastUtils.showToastText(getString(R.string.add_success));
        // Reloads the whole resume so that showResumeInfo picks up the new video key and sets up
        // the player.
        presenter.loadResumeInfo(getUserInfo().getId());
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // These are static settings, so they apply to every Jzvd player in the process: playback
        // progress is not saved and the toolbar is off.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = 7;
        Jzvd.FULLSCREEN_ORIENTATION = 1;

        // Crops the poster to fill the player. The fullscreen button uses INVISIBLE rather than
        // GONE, so it still takes its layout space.
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other non-OK results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 选择视频返回
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Single-selection mode was requested when the picker was opened, so only the first
            // item is read.
            LocalMedia media = medias.get(0);
            Logger.logDebug("视频大小==========" + media.getSize());

            // 10485760 bytes is 10 × 1024 × 1024. For example, a 12,000,000-byte video is rejected
            // with a toast and nothing is uploaded.
            if (media.getSize() > 10485760L) {
                //上传视频超出10M时，提示
                ToastUtils.showToastText(getString(R.string.spzds));
                return;
            }
            String path = media.getPath();
            // Content URIs are turned into a real file path before upload, and plain paths pass
            // through unchanged.
            if (media.getPath().contains("content://")) {
                path = DeviceUtils.getRealPath(media.getPath(), context);
            }

            presenter.uploadUserFiles(path); //上传视频
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The event is posted after super.onBackPressed, so registered subscribers receive it as
        // the screen closes.
        UpdateEvent updateEvent = new UpdateEvent();
        EventBus.getDefault().post(updateEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so returning from the job, work or basic-info editors
        // refreshes all lists. The leave-reason dictionary is requested here because work-record
        // rows look up their labels in it.
        DictCache.getInstance().loadDicts("emp_resign_reason");
        presenter.loadResumeInfo(getUserInfo().getId());
        presenter.loadWorkRecords();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivAddVideo})
    public void onViewClicked(View view) {
        // Picking is allowed when basic info is editable or the prompt was dismissed. Otherwise
        // the complete-info dialog is shown instead.
        if (!basicInfoEditable && !promptDismissed) {
            showCompleteInfoDialog();
        } else {
            // Opens the gallery for a single video with the camera disabled, and the result comes
            // back to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(WriteResumeActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public ResumePresenter createPresenter() {
        return new ResumePresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivBasicInfoEdit})
    public void onBasicInfo() {
        // This action is not gated, so the basic-info screen opens whatever basicInfoEditable
        // holds.
        navigateTo(PersonalMessageActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivAddNeedJob})
    public void onAddNeedJob() {
        // Uses the same gate as the video button.
        if (!basicInfoEditable && !promptDismissed) {
            showCompleteInfoDialog();
        } else {
            Bundle bundle1 = new Bundle();
            // The add mode tells the editor there is no existing item, while the update mode comes
            // from onJobItemClick.
            bundle1.putString("JobType", "add");
            navigateWithBundle(AddNeedJobActivity.class, bundle1);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivAddWork})
    public void onAddWork() {
        // Uses the same gate as the video button, with add mode as the counterpart of
        // onWorkItemClick's update mode.
        if (!basicInfoEditable && !promptDismissed) {
            showCompleteInfoDialog();
        } else {
            Bundle bundle2 = new Bundle();
            bundle2.putString("WorkType", "add");
            navigateWithBundle(AddWorkExperienceActivity.class, bundle2);
        }
    }

    // 隐藏手机号中间四位
    public final String maskPhone(String phone) {
        // Characters at indices 3 through 6 become asterisks, so at most four are masked:
        // 12345678901 becomes 123****8901, and a five-character input such as 12345 becomes 123**.
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char ch = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                sb.append("*");
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public final void showJobList(List<ResumeInfoBean.JobBean> jobBeans){
        // A new adapter is built on each call and replaces the previous one. Salary is shown as
        // start-end followed by the currency string, with each bound passed through
        // NumberUtils.stripZeros, and the type text comes from mapping applyType through JobType.
        BaseQuickAdapter<ResumeInfoBean.JobBean, BaseViewHolder> jobAdapter
                = new BaseQuickAdapter<ResumeInfoBean.JobBean, BaseViewHolder>(R.layout.item_want_job, jobBeans) {
            @Override
            public void convert(BaseViewHolder h, ResumeInfoBean.JobBean item) {
                h.setText(R.id.tvName, item.getWorkTypeName());
                h.setText(R.id.tvPrice,
                        NumberUtils.stripZeros(item.getCompensationStart())
                                + "-" + NumberUtils.stripZeros(item.getCompensationEnd()) + getString(R.string.rmb));
                h.setText(R.id.tvAddress, item.getAddress());
                h.setText(R.id.tvWorkType, item.getIndustryName());
                h.setText(R.id.tvType, JobType.getJobType(item.getApplyType()).getText());
            }
        };
        // The typed adapter is captured here so that the click handler reads JobBean items from
        // it.
        jobAdapter.setOnItemClickListener((adapter, view, position) -> {
            onJobItemClick(jobAdapter, adapter, view, position);
        });
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobRecyclerView.setAdapter(jobAdapter);
    }

    public final void showStressList(List<String> list) {
        // Shows focus groups as plain text, one row per string, and the rows have no click
        // listener.
        stressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        stressRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_stress_resume, list) {
            @Override
            public void convert(BaseViewHolder h, String item) {
                h.setText(R.id.text, item);
            }
        });
    }

    @Override
    public void showWorkRecords(List<WorkRecordReqBean> dataList) {
        // Sorts the list in place, newest first, by comparing start dates as strings. With
        // yyyy-MM-dd values, string order matches date order, so 2021-05-01 comes before
        // 2019-11-20.
        Collections.sort(dataList, (o1, o2) -> o2.getStartDate().compareTo(o1.getStartDate()));

        BaseQuickAdapter<WorkRecordReqBean, BaseViewHolder> workAdapter
                = new BaseQuickAdapter<WorkRecordReqBean, BaseViewHolder>(R.layout.item_work_info, dataList) {
            @Override
            public void convert(BaseViewHolder h, WorkRecordReqBean item) {
                h.setText(R.id.tvCompanyName, item.getCompanyName());
                // Dates are shortened to year and month, so 2020-03-15 becomes 2020-03. An empty
                // end date shows the zjyy string instead.
                String date = DateUtils.reformatDate(item.getStartDate(),
                        "yyyy-MM-dd", "yyyy-MM")
                        + " 至 "
                        + (TextUtils.isEmpty(item.getEndDate()) ? getContext().getString(R.string.zjyy)
                        : DateUtils.reformatDate(item.getEndDate(),
                        "yyyy-MM-dd", "yyyy-MM"));
                h.setText(R.id.tvTime, date);
                // A missing duty leaves only the label text.
                h.setText(R.id.tvInfo1, getString(R.string.content) + (TextUtils.isEmpty(item.getDuty()) ? "" : item.getDuty()));
                //离职原因
                String reason = DictCache.getInstance().getLabelText("emp_resign_reason", item.getLeaveType());

                // If the lookup returns nothing, for instance before emp_resign_reason has loaded,
                // only the label text is shown.
                h.setText(R.id.tvInfo2, getContext().getString(R.string.lzyy) + (TextUtils.isEmpty(reason) ? "" : reason));
                String workType = item.getPost();
                // The subordinate count is appended only when non-empty, and it is formatted
                // through the xsrss pattern after the post.
                if (!TextUtils.isEmpty(item.getSubordinateCount())) {
                    workType += " · " + String.format(getContext().getString(R.string.xsrss), item.getSubordinateCount());
                }

                h.setText(R.id.tvWorkType, workType);
            }
        };
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            onWorkItemClick(workAdapter, adapter, view, position);
        });
        workRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        workRecyclerView.setAdapter(workAdapter);
    }

    @Override
    public void showResumeInfo(ResumeInfoBean data) {
        // Head image and video are stored as keys, loaded from the object storage. The placeholder
        // covers loading and failure.
        Glide.with(this).load(oss.upload.OssUploader.fileUrl(data.getHeadImg()))
                .placeholder(R.mipmap.default_head).into(ivHeadImg);
        tvName.setText(data.getUserName());
        tvPhone.setText(maskPhone(data.getMobilePhone()));
        tvAge.setText(String.format(getString(R.string.age_num), data.getAge()));
        tvXL.setText(data.getEducation());

        // A work age of zero or less shows the one_year_down text instead of a number.
        if (data.getWorkAge() <= 0) {
            tvWorkAge.setText(R.string.one_year_down);
        } else {
            tvWorkAge.setText(String.format(getString(R.string.work_age_num), data.getWorkAge()));
        }

        showJobList(data.getApplyJobList());
        showStressList(data.getFocusGroups());

        // With no video key the player keeps its current visibility, and this is the only place in
        // this class that makes it visible.
        if (!TextUtils.isEmpty(data.getVideo())) {
            jzVideo.setUp(oss.upload.OssUploader.fileUrl(data.getVideo()), "");
            jzVideo.setVisibility(View.VISIBLE);
        }

        // Stores the server's edit flag for the add-action gates, and shows the tip only while
        // basic info is not editable.
        basicInfoEditable = data.isEditBasicInfo();
        tvTip.setVisibility((data.isEditBasicInfo()) ? View.GONE : View.VISIBLE);
    }
}
