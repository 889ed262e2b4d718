/*
 * Shows one resume: the wanted-job list, focus-group tags and personal video come from a
 * ResumeInfoBean handed in at construction, while work records are fetched through the presenter
 * and arrive later in showWorkRecords. The bean travels as JSON in the fragment arguments, so
 * initFromBundle can rebuild it before onViewReady fills the views. Tapping a job or work record
 * serializes that item into a Bundle and opens the matching edit activity, and the add buttons
 * open the same activities with an empty value. A picked video is uploaded through the presenter,
 * whose callback showVideoUpdated stores the new value and redraws the player.
 */
package com.px.hfhrserplat.module.user.view;

import oss.upload.OssUploader;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.widget.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base2.AppBaseFragment;
import app.home.presenter.WorkRecordView;
import app.home.presenter.WorkRecordUploadPresenter;
import app.common.ui.GlideImageEngine;
import app.ui.adapter.JobNeedAdapter;
import app.ui.adapter.WorkRecordAdapter;
import app.common.DeviceUtils;
import app.common.Logger;
import app.common.ToastUtils;

import java.util.Collections;
import java.util.List;

/**
 * 个人简历详情页面
 */
public class ResumeInfoFragment  extends AppBaseFragment<WorkRecordUploadPresenter> implements WorkRecordView {
    @BindView(R.id.needJobRecyclerView)
    public RecyclerView needJobRecyclerView;
    @BindView(R.id.workRecyclerView)
    public RecyclerView workRecyclerView;
    @BindView(R.id.personVideo)
    public JzvdStd personVideo;
    /**
     * Set by the second constructor or, on recreation, by initFromBundle; onViewReady dereferences
     * it, so it has to be filled before the view is ready.
     */
    public ResumeInfoBean resumeInfo;

    /**
     * Public no-argument constructor that Android uses when it recreates the fragment; resumeInfo
     * is then restored from the arguments.
     */
    public ResumeInfoFragment() {
    }

    /**
     * Stores the bean as JSON in the arguments as well as in the field, because only the arguments
     * survive recreation through the no-argument constructor.
     */
    public ResumeInfoFragment(ResumeInfoBean resumeInfo) {
        this.resumeInfo = resumeInfo;
        Bundle args = new Bundle();
        args.putString("resumeInfo", JSON.toJSONString(resumeInfo));
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        resumeInfo = JSON.parseObject(getArguments().getString("resumeInfo"), ResumeInfoBean.class);
    }

    @Override
    public void onViewReady() {
        showApplyJobs(resumeInfo.getApplyJobList());
        showFocusGroups(resumeInfo.getFocusGroups());
        loadVideo(resumeInfo.getVideo());
        //获取后端的工作记录
        presenter.loadWorkRecords();
    }

    @Override
    public WorkRecordUploadPresenter createPresenter() {
        return new WorkRecordUploadPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_info;
    }

    /**
     * Only a non-null, non-empty list sets the tags and makes the two labels and the flow layout
     * visible; otherwise their visibility stays as the layout defines it.
     */
    public final void showFocusGroups(List<String> focusGroups) {
        if (focusGroups != null && !focusGroups.isEmpty()) {
            FlowLayout flowLayout = (FlowLayout) findView(R.id.flowLayout);
            flowLayout.setData(focusGroups,null);
            findView(R.id.text33).setVisibility(View.VISIBLE);
            findView(R.id.text3).setVisibility(View.VISIBLE);
            findView(R.id.flowLayout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter on each call, so a second call replaces the whole list; item taps go to
     * editNeedJob.
     */
    public final void showApplyJobs(List<ResumeInfoBean.JobBean> applyJobList) {
        final JobNeedAdapter needAdapter = new JobNeedAdapter(applyJobList, true);
        needAdapter.setOnItemClickListener(this::editNeedJob);
        needJobRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        needJobRecyclerView.setAdapter(needAdapter);
    }

    /**
     * A null or empty value does nothing and leaves the player as it was; otherwise the stored
     * value becomes one URL that drives both playback and the poster.
     */
    public final void loadVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            personVideo.setVisibility(View.VISIBLE);
            final String videoUrl = OssUploader.fileUrl(video);
            personVideo.setUp(videoUrl ,"");
            // Glide's frame option takes microseconds, so 1000*1000 = 1,000,000 takes the poster
            // from the frame one second into the video.
            final RequestOptions imageOption = new RequestOptions()
                    .frame(1000*1000).fitCenter();
            Glide.with(personVideo.posterImageView)
                    .setDefaultRequestOptions(imageOption)
                    .load(videoUrl)
                    .centerCrop()
                    .into(personVideo.posterImageView);
        }
    }

    /**
     * Passes the tapped job as JSON under "NeedJobInfo"; onAddNeedJob uses the same key with an
     * empty value instead of a job.
     */
    private void editNeedJob(BaseQuickAdapter adapter, View view, int position) {
        final JobNeedAdapter needAdapter = (JobNeedAdapter) adapter;
        final ResumeInfoBean.JobBean jobBean = needAdapter.getItem(position);
        final Bundle bundle = new Bundle();
        bundle.putString("NeedJobInfo", JSON.toJSONString(jobBean));
        navigateWithBundle(ResumeAddNeedWorkActivity.class, bundle);
    }

    @OnClick(R.id.ivAddNeedJob)
    @SuppressLint("NonConstantResourceId")
    public void onAddNeedJob() {
        final Bundle bundle = new Bundle();
        bundle.putString("NeedJobInfo", "");
        navigateWithBundle(ResumeAddNeedWorkActivity.class, bundle);
    }

    @OnClick(R.id.ivAddWork)
    @SuppressLint("NonConstantResourceId")
    public void onAddWork() {
        final Bundle bundle = new Bundle();
        bundle.putString("WorkTakeInfo","");
        navigateWithBundle(ResumeAddWorkActivity.class, bundle);
    }

    /**
     * Stops every JZVideo player once the fragment stops, so the video does not keep playing
     * behind other screens.
     */
    @Override
    public void onStop() {
        super.onStop();
        Jzvd.releaseAllVideos();
    }

    // 上传本人视频
    @OnClick(R.id.ivAddVideo)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        final LocalMedia media = result.get(0);
                        Logger.debug("视频大小==========" + media.getSize());
                        // Rejects any size above 10 * 1024 * 1024 = 10,485,760; a reported size of
                        // 12,000,000 shows the toast and nothing is uploaded.
                        if (media.getSize() > 10 * 1024 * 1024) {
                            ToastUtils.showToastText(getString(R.string.spzds));
                            return;
                        }
                        String path = media.getPath();
                        if (media.getPath().contains("content://")) {
                            path = DeviceUtils.getPathFromUri(media.getPath(), activity);
                        }
                        presenter.uploadFile(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Called by the presenter after an upload; updating resumeInfo keeps the bean in step with the
     * player that loadVideo redraws.
     */
    @Override
    public void showVideoUpdated(String video) {
        this.resumeInfo.setVideo(video);
        loadVideo(video);
    }

    @Override
    public void showWorkRecords(List<WorkRecordReqBean> workRecords) {
        // Sorts the received list in place with the newest start date first: comparing o2 to o1
        // reverses the natural order, so a record with the later start sits above an earlier one.
        Collections.sort(workRecords, (o1, o2) -> o2.getStartDate().compareTo(o1.getStartDate()));
        WorkRecordAdapter adapter = new WorkRecordAdapter(workRecords, true);
        adapter.setOnItemClickListener(this::editWorkRecord);
        workRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        workRecyclerView.setAdapter(adapter);
    }

    //点击数据项编辑工作经历信息
    private void editWorkRecord(BaseQuickAdapter adapter, View view, int position) {
        WorkRecordAdapter workAdapter = (WorkRecordAdapter) adapter;
        WorkRecordReqBean workRecord = workAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("WorkTakeInfo", JSON.toJSONString(workRecord));
        navigateWithBundle(ResumeAddWorkActivity.class, bundle);
    }
}
