/*
 * Shows the current user's resume and lets them add or edit its parts. Each onResume asks the
 * presenter for the resume, and onResumeInfo fills the header views, the three lists and the video
 * player from the result. Adding a job, a work entry or a video depends on editBasicInfo, which
 * comes from the server data, and basicInfoConfirmed, which comes from the completion dialog;
 * while both are false the dialog is shown instead. A picked video goes through onActivityResult,
 * presenter.uploadVideo, onUploadSuccess and saveVideo, and onSaveVideoSuccess then reloads the
 * resume.
 */
package com.px.hfhrserplat.feature.home;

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
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;

import app.base.BaseActivity;
import app.common.DatePickerHelper;
import app.common.ui.DateUtils;
import app.common.ui.GlideImageEngine;
import core.app.main.feature.contract.ResumeInfoView;
import core.app.main.feature.contract.WalletDetailView;
import app.common.Logger;
import app.common.FileUtils;
import app.common.ToastUtils;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Uses WalletDetailView as its presenter, which is what createPresenter builds, and implements
 * ResumeInfoView to receive the presenter's result callbacks.
 */
public class WriteResumeActivity extends BaseActivity<WalletDetailView> implements ResumeInfoView {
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


    /**
     * editBasicInfo is overwritten on every onResumeInfo with the loaded resume's flag.
     * basicInfoConfirmed starts false and is set only by confirmBasicInfo, so once set it stays
     * true for the life of this activity instance.
     */
    public boolean editBasicInfo=false, basicInfoConfirmed;

    private void confirmBasicInfo() {
        basicInfoConfirmed = true;
    }
    private void openBasicInfoPage() {
        onBasicInfo();
    }

    /**
     * The dialog has two callbacks. One opens the basic info page, and the other sets
     * basicInfoConfirmed so later add actions go ahead without asking again.
     */
    public final void showCompleteInfoDialog() {
        showConfirmDialog(getString(R.string.xtxjbxxsqgw),this::openBasicInfoPage,this::confirmBasicInfo);
    }


    @Override
    public WalletDetailView createPresenter() {
        return new WalletDetailView(this);
    }

    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
        // These settings are static fields on Jzvd, so they apply to every player in the process
        // and not only to jzVideo.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = 7;
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // INVISIBLE rather than GONE keeps the button's space in the layout while fullscreen
        // cannot be entered from it.
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_resume;
    }


    @OnClick(R.id.ivBasicInfoEdit)
    @SuppressLint("NonConstantResourceId")
    public void onBasicInfo() {
        openActivity(PersonalMessageActivity.class);
    }

    @OnClick(R.id.ivAddWork)
    @SuppressLint("NonConstantResourceId")
    public void onAddWork() {
        // Either flag being true lets the add go ahead; with both false only the completion dialog
        // is shown and nothing opens.
        if (!editBasicInfo&&!basicInfoConfirmed){
            showCompleteInfoDialog();
        }else {
            Bundle bundle = new Bundle();
            // onWorkItemClick puts "update" under the same key, so this value tells the editor
            // which of the two ways it was opened.
            bundle.putString("WorkType", "add");
            openActivityWithExtras(AddWorkExperienceActivity.class, bundle);
        }
    }

    @OnClick(R.id.ivAddNeedJob)
    @SuppressLint("NonConstantResourceId")
    public void onAddNeedJob() {
        if (!editBasicInfo&&!basicInfoConfirmed){
            showCompleteInfoDialog();
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("JobType", "add");
            openActivityWithExtras(AddNeedJobActivity.class, bundle);
        }
    }

    @OnClick(R.id.ivAddVideo)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (!editBasicInfo&&!basicInfoConfirmed){
            showCompleteInfoDialog();
        }else {
            // Opens the gallery for videos only, with one item and no camera option; the result
            // comes back to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made in the activities opened from here show up on
        // return.
        presenter.getResumeInfo(getUserInfo().getId());
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static, so leaving this screen stops playback in every Jzvd player.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onResumeInfo(ResumeInfoBean response) {
        //照片
        Glide.with(this).load("http://media.example/"+response.getHeadImg()).placeholder(R.mipmap.default_head)
                .into(ivHeadImg);
        //姓名
        tvName.setText(response.getUserName());
        //电话
        tvPhone.setText(maskMobilePhone(response.getMobilePhone()));
        //年龄
        tvAge.setText(String.format(getString(R.string.age_num),response.getAge()));
        //学历
        tvXL.setText(response.getEducation());
        //工作年限
        if (response.getWorkAge()<=0){
            // A work age of zero or below shows the one_year_down text instead of a number: 0
            // gives one_year_down, and 3 gives work_age_num formatted with 3.
            tvWorkAge.setText(R.string.one_year_down);
        }else {
            tvWorkAge.setText(String.format(getString(R.string.work_age_num),response.getWorkAge()));
        }
        //我要应聘
        showApplyJobs(response.getApplyJobList());
        //工作经历
        showWorkExperience(response.getWorkExperienceList());
        //关注列表
        showStressList(response.getFocusGroups());
        //我的视频
        if (!TextUtils.isEmpty(response.getVideo())) {
            // The player is set up only when the resume has a video; the stored value is appended
            // to the same media base address used for the head image.
            jzVideo.setUp("http://media.example/" + response.getVideo(), "");
            jzVideo.setVisibility(View.VISIBLE);
        }

        // Stored after the views are filled so the add handlers use the latest server flag; tvTip
        // is visible exactly when editBasicInfo is false.
        editBasicInfo=response.isEditBasicInfo();
        tvTip.setVisibility(editBasicInfo?View.GONE:View.VISIBLE);
    }

    @Override
    public void onUploadSuccess(List<OssPushBean> response) {
        // Only the first uploaded object's key is saved, which matches the single-selection
        // picker.
        presenter.saveVideo(response.get(0).getObjectKey());
    }

    @Override
    public void onSaveVideoSuccess(String response) {
        ToastUtils.show(getString(R.string.add_success));
        // Reloading sets the newly saved video into jzVideo.
        presenter.getResumeInfo(getUserInfo().getId());
    }

    //关注列表
    public final void showStressList(List<String> list) {
        // Each call sets a new layout manager and adapter, so every reload rebuilds the list from
        // the given data.
        stressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        stressRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_stress_resume, list) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.text, item);
            }
        });
    }

    //工作经历
    public final void showWorkExperience(List<ResumeInfoBean.WorkExpBean> list) {
        // 排序
        Collections.sort(list, new Comparator<ResumeInfoBean.WorkExpBean>() {
            @Override
            public int compare(ResumeInfoBean.WorkExpBean o1, ResumeInfoBean.WorkExpBean o2) {
                // Comparing o2 to o1 gives descending order. Start times compare as strings, so
                // "202103" is placed above "201907". The sort changes the passed list itself, and
                // the adapter shows that list.
                return o2.getStartTime().compareTo(o1.getStartTime());
            }
        });

        BaseQuickAdapter adapter = new BaseQuickAdapter<ResumeInfoBean.WorkExpBean, BaseViewHolder>(R.layout.item_work_info, list) {
            @Override
            public void convert(BaseViewHolder helper, ResumeInfoBean.WorkExpBean item) {
                helper.setText(R.id.tvCompanyName, item.getCompanyName());
                // Values that DatePickerHelper.isPresent accepts are shown as stored, and all
                // others go through DateUtils.compactMonthToDot; the two ends are then joined with
                // "-".
                String startTime=DatePickerHelper.isPresent(item.getStartTime())?item.getStartTime(): DateUtils.compactMonthToDot(item.getStartTime());
                String endTime=DatePickerHelper.isPresent(item.getEndTime())?item.getEndTime():DateUtils.compactMonthToDot(item.getEndTime());
                helper.setText(R.id.tvTime,startTime+"-"+endTime);
                helper.setText(R.id.tvWorkType, item.getWorkType());
                helper.setText(R.id.tvInfo1, getString(R.string.content) + item.getJobContent());
                helper.setText(R.id.tvInfo2, getString(R.string.lzyy) + item.getReasonsForLeaving());
                // The subordinate row is hidden when the value is null or empty, and otherwise
                // shown formatted with xsrs.
                if (TextUtils.isEmpty(item.getSubordinates())) {
                    helper.setVisible(R.id.tvNumber, false);
                } else {
                    helper.setVisible(R.id.tvNumber, true);
                    helper.setText(R.id.tvNumber, String.format(getString(R.string.xsrs), item.getSubordinates()));
                }
            }
        };
        // The lambda passes the captured adapter, so onWorkItemClick reads from the same sorted
        // list that is on screen.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onWorkItemClick(adapter, clickedAdapter, view, position));
        workRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        workRecyclerView.setAdapter(adapter);
    }


    /**
     * 我要应聘
     */
    public final void showApplyJobs(List<ResumeInfoBean.JobBean> list) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<ResumeInfoBean.JobBean, BaseViewHolder>(R.layout.item_want_job, list) {
            @Override
            public void convert(BaseViewHolder helper, ResumeInfoBean.JobBean item) {
                helper.setText(R.id.tvName, item.getWorkTypeName());
                // A start of 5000 and an end of 8000 give "5000-8000" followed by the rmb string.
                helper.setText(R.id.tvPrice, item.getCompensationStart() + "-" + item.getCompensationEnd() + getString(R.string.rmb));
                helper.setText(R.id.tvAddress, item.getAddress());
                helper.setText(R.id.tvWorkType, item.getIndustryName());
                // The type label is found by mapping applyType through JobType.getJobType.
                helper.setText(R.id.tvType, JobType.getJobType(item.getApplyType()).getText());
            }
        };
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onJobItemClick(adapter, clickedAdapter, view, position));
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobRecyclerView.setAdapter(adapter);
    }

    private void onJobItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // position indexes the adapter's data directly, and the bean is handed to the editor as a
        // Parcelable along with the "update" mode.
        ResumeInfoBean.JobBean item = (ResumeInfoBean.JobBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("JobType", "update");
        bundle.putParcelable("JobBean", item);
        openActivityWithExtras(AddNeedJobActivity.class, bundle);
    }

    private void onWorkItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        ResumeInfoBean.WorkExpBean item = (ResumeInfoBean.WorkExpBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("WorkType", "update");
        bundle.putParcelable("WorkExpBean", item);
        openActivityWithExtras(AddWorkExperienceActivity.class, bundle);
    }

    //手机号加*
    public final String maskMobilePhone(String mobPhone) {
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(mobPhone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char[] chars = mobPhone.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Indices 3 to 6 become '*'. For example, "13812345678" becomes "138****5678" and
            // "12345" becomes "123**"; input of three characters or fewer comes back unchanged.
            if (i >= 3 && i <= 6) {
                sb.append("*");
            } else {
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so UpdateEvent subscribers are told when the user
        // leaves this screen with the back key.
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first selected item is read; the picker was opened in single mode.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                Logger.debug("视频大小==========" + localMedia.getSize());
                // 10 * 1024 * 1024 = 10,485,760 is the upper bound for getSize(). A larger video
                // shows the spzds toast and is not uploaded.
                if (localMedia.getSize() > 10 * 1024 * 1024) {
                    ToastUtils.show(getString(R.string.spzds));
                } else {
                    String localPath = null;
                    // Content URIs are turned into a file path through FileUtils before upload;
                    // plain paths are passed as they are.
                    if (localMedia.getPath().contains("content://")) {
                        localPath = FileUtils.getRealPath(localMedia.getPath(),context);
                    } else {
                        localPath = localMedia.getPath();
                    }
                    presenter.uploadVideo(localPath);
                }
                break;
        }
    }
}
