/*
 * Shows a submitted resume loaded by its record id. The header avatar comes from the signed-in
 * user's stored info, while name, contact, base facts, job expectations, work history, focus tags
 * and an optional video come from the presenter's result. initView starts the load, and
 * showResumeSubmitted passes the result on to the section methods. Empty sections hide both their
 * label and their list.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.ResumeSubmittedBean;
import com.px.hfhrserplat.widget.FlowLayout;

import app.base2.AppBaseActivity;
import app.presenter.region.DictCache;
import app.recruit.induction.ResumeSubmitPresenter;
import app.recruit.induction.ResumeSubmitView;
import app.ui.adapter.JobNeedAdapter;
import app.ui.adapter.WorkRecordAdapter;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeSubmittedActivity extends AppBaseActivity<ResumeSubmitPresenter> implements ResumeSubmitView {

    @BindView(R.id.ivUserHead)
    public ImageView ivUserHead;
    @BindView(R.id.flowLayoutBase)
    public FlowLayout flowLayoutBase;
    @BindView(R.id.flowLayout)
    public FlowLayout flowLayout;
    @BindView(R.id.needJobRecyclerView)
    public RecyclerView needJobRecyclerView;
    @BindView(R.id.workRecyclerView)
    public RecyclerView workRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_submitten;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar text is used only when AppConfig reports the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Requires extras; "ApplyRecordId" is the key RecruitTaskDetailsActivity puts before
        // opening this screen.
        String resumeId = getIntent().getExtras().getString("ApplyRecordId");
        // The upload helper turns the stored avatar path into a full URL; the placeholder shows
        // until the image loads.
        Glide.with(ivUserHead)
                .load(oss.upload.OssUploader.fileUrl(getUserInfo().getHeadImg()))
                .placeholder(R.mipmap.default_head)
                .into(ivUserHead);
        // The education dictionary is requested before the resume load because showBaseInfo looks
        // up the education label in it.
        DictCache.getInstance().loadDicts("emp_education");
        presenter.loadResumeSubmitted(resumeId);
    }

    @Override
    public void showResumeSubmitted(ResumeSubmittedBean resumeData) {
        // A null result leaves every section as laid out.
        if (resumeData == null) {
            return;
        }
        showBaseInfo(resumeData);
        showJobExpectations(resumeData.getJobExpectationSnapshots());
        showWorkExperiences(resumeData.getWorkExperiences());
        List<String> resumeFocusGroups = resumeData.focusGroups();
        View tvPersonLabel = findViewById(R.id.text5);
        // An empty focus-group list hides both the label and the tag layout; the tags are still
        // set, just not shown.
        tvPersonLabel.setVisibility(resumeFocusGroups.isEmpty() ? View.GONE : View.VISIBLE);
        flowLayout.setVisibility(resumeFocusGroups.isEmpty() ? View.GONE : View.VISIBLE);
        flowLayout.setTags(resumeFocusGroups, null);
        showVideo(resumeData.getVideo());
    }

    @SuppressLint("SetTextI18n")
    public final void showBaseInfo(ResumeSubmittedBean resumeData) {
        TextView tvUserName = findViewById(R.id.tvUserName);
        TextView tvUserPhone = findViewById(R.id.tvUserPhone);
        TextView tvBaseInfo = findViewById(R.id.tvBaseInfo);
        TextView tvSchoolName = findViewById(R.id.tvSchoolName);
        TextView tvTime = findViewById(R.id.tvTime);
        TextView tvEducation = findViewById(R.id.tvEducation);
        TextView tvWorkTime = findViewById(R.id.tvWorkTime);
        TextView tvNowAddress = findViewById(R.id.tvNowAddress);
        tvUserName.setText(resumeData.getName());
        tvUserPhone.setText(resumeData.getPhoneNumber());
        StringBuilder sb = new StringBuilder();
        // Years of work, counted from the graduation time when no work start date is set
        int ageByBirthday = DateUtils.getAge(TextUtils.isEmpty(resumeData.getWorkDate()) ?
                resumeData.getGraduateTime() : resumeData.getWorkDate());
        // The summary line joins work years, education label and age with " · ". A work age of 0
        // or below shows one_year_down, so only a getAge result of 1 or more, say 3, fills the
        // work_age_num text.
        tvBaseInfo.setText(sb.append(ageByBirthday <= 0 ?
                        getString(R.string.one_year_down) : String.format(getString(R.string.work_age_num), ageByBirthday))
                .append(" · ")
                .append(DictCache.getInstance().getLabelText("emp_education", resumeData.getEducationalType()))
                .append(" · ")
                .append(String.format(getString(R.string.age_num), DateUtils.getAge(resumeData.getBirthday())))
                .toString());
        // Education type "110" swaps the school, graduation and major rows for a single work-start
        // row; every other type hides the work-start row and shows the school rows.
        if ("110".equals(resumeData.getEducationalType())) {
            tvSchoolName.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvEducation.setVisibility(View.GONE);
            tvWorkTime.setText(getString(R.string.cjgzsjd) + resumeData.getWorkDate());
        } else {
            tvWorkTime.setVisibility(View.GONE);
            tvSchoolName.setText(getString(R.string.byyx) + "：" + resumeData.getSchool());
            tvTime.setText(getString(R.string.bysj) + "：" + resumeData.getGraduateTime());
            tvEducation.setText(getString(R.string.sxzy) + "：" + resumeData.getMajor());
        }
        tvNowAddress.setText(getString(R.string.mqjzd) + resumeData.getAbodeAddress());
        // The base tags always number four, in this order: height in cm, weight in kg, marital
        // status and children, each of the last two picking one of two strings.
        List<String> resumeFocusBases = new ArrayList<>();
        resumeFocusBases.add(resumeData.getStature() + "cm");
        resumeFocusBases.add(resumeData.getWeight() + "kg");
        resumeFocusBases.add(getString(resumeData.isMaritalStatus() ? R.string.yh : R.string.wh));
        resumeFocusBases.add(getString(resumeData.isChildren() ? R.string.yyyr : R.string.wyw));
        flowLayoutBase.setTags(resumeFocusBases, null);
    }

    public final void showJobExpectations(List<ResumeInfoBean.JobBean> jobBeans) {
        // Null or empty hides the label and the list; otherwise the list is laid out vertically.
        if (jobBeans == null || jobBeans.isEmpty()) {
            View tvJobLabel = findViewById(R.id.text3);
            tvJobLabel.setVisibility(View.GONE);
            needJobRecyclerView.setVisibility(View.GONE);
            return;
        }
        JobNeedAdapter jobNeedAdapter = new JobNeedAdapter(jobBeans, false);
        needJobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        needJobRecyclerView.setAdapter(jobNeedAdapter);
    }

    public final void showVideo(String video) {
        // With no video, the label and player keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(video)) {
            View tvVideo = findViewById(R.id.text6);
            tvVideo.setVisibility(View.VISIBLE);
            JzvdStd personVideo = findViewById(R.id.personVideo);
            personVideo.setVisibility(View.VISIBLE);
            // The player and its poster both use the full URL built from the stored video path.
            personVideo.setUp(oss.upload.OssUploader.fileUrl(video), "");
            // Thumbnail taken from the frame at one second
            Glide.with(personVideo.posterImageView)
                    .setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).fitCenter())
                    .load(oss.upload.OssUploader.fileUrl(video))
                    .centerCrop()
                    .into(personVideo.posterImageView);
        }
    }

    public final void showWorkExperiences(List<WorkRecordReqBean> workRecordBeans) {
        // The same hiding rule as for job expectations: the label and the list both go when there
        // is nothing to show.
        if (workRecordBeans == null || workRecordBeans.isEmpty()) {
            View tvWorkLabel = findViewById(R.id.text4);
            tvWorkLabel.setVisibility(View.GONE);
            workRecyclerView.setVisibility(View.GONE);
            return;
        }
        WorkRecordAdapter workRecordAdapter = new WorkRecordAdapter(workRecordBeans, false);
        workRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        workRecyclerView.setAdapter(workRecordAdapter);
    }

    @Override
    public ResumeSubmitPresenter createPresenter() {
        return new ResumeSubmitPresenter(this);
    }

}
