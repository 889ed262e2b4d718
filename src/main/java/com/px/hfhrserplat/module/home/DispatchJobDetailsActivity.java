/*
 * Shows the details of one dispatched job. initData reads a job id and a flag from the launching
 * intent and asks the presenter to load the job. The presenter then calls showJobDetail, which
 * fills the job, company and business sections and sets up the apply button. Tapping the button
 * either confirms and submits through the presenter or, for a user without a resume, offers to
 * open the resume editor. showJobSubmitted then shows a toast and closes the screen. The video
 * player is configured in initView and released in onPause.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.JobDetailBean;

import app.base2.AppBaseActivity;
import app.function.search.JobDetailPresenter;
import app.function.search.JobDetailView;
import com.px.hfhrserplat.widget.dialog.TipDialog;
import app.common.ui.DateUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

public class DispatchJobDetailsActivity extends AppBaseActivity<JobDetailPresenter> implements JobDetailView {

    /**
     * Read in initData and reused by the confirmation dialog when the application is submitted.
     */
    public String jobId;
    /**
     * When true, the apply button is hidden whatever the job's status.
     */
    public boolean isDealtTask;

    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvCreteTime)
    public TextView tvCreteTime;
    @BindView(R.id.tvMemberType)
    public TextView tvMemberType;
    @BindView(R.id.tvJobType)
    public TextView tvJobType;
    @BindView(R.id.tvForm)
    public TextView tvForm;
    @BindView(R.id.tvStay)
    public TextView tvStay;
    @BindView(R.id.tvJobNumber)
    public TextView tvJobNumber;
    @BindView(R.id.tvMinAge)
    public TextView tvMinAge;
    @BindView(R.id.tvMaxAge)
    public TextView tvMaxAge;
    @BindView(R.id.tvHouse)
    public TextView tvHouse;
    @BindView(R.id.tvCreditLevel)
    public TextView tvCreditLevel;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvYear)
    public TextView tvYear;

    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_job_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showJobDetail(JobDetailBean jobBean) {
        // The player and its poster are set up only when a video path exists. The poster uses the
        // first image, so a job with images but no video gets no poster.
        if (!TextUtils.isEmpty(jobBean.getVideo())) {
            if (jobBean.getImgArr()!=null && jobBean.getImgArr().size()>0) {
                Glide.with(context).load("http://files.example/" + jobBean.getImgArr().get(0)).into(jzVideo.posterImageView);
            }
            jzVideo.setUp("http://files.example/" + jobBean.getVideo(), "");
            jzVideo.setVisibility(View.VISIBLE);
        }
        tvName.setText(jobBean.getTaskName());
        // Both cost bounds pass through NumberUtils.stripZeros and are then joined with a dash and
        // the currency unit.
        tvPrice.setText(NumberUtils.stripZeros(jobBean.getCostStart())+"-"+NumberUtils.stripZeros(jobBean.getCostEnd())+"元");
        tvAddress.setText(jobBean.getTaskAddress());
        tvJobType.setText("岗位类别："+jobBean.getJobCategory());
        tvJobNumber.setText("招聘人数："+jobBean.getRecruitNumber());
        tvForm.setText("用工形式："+jobBean.getEmploymentForm());
        // Only the value 1 shows yes; every other value, including 0, shows no.
        tvStay.setText("是否提供住宿："+(jobBean.getOfferAccommodation() ==1? "是" : "否"));
        tvCreteTime.setText("发布时间："+ DateUtils.formatDateCompactDay(jobBean.getIssueTime()));
        tvMinAge.setText("最低年龄："+jobBean.getMinAge()+"岁");
        tvMaxAge.setText("最高年龄："+jobBean.getMaxAge()+"岁");
        // These two labels are set with no value appended.
        tvMemberType.setText("人员类别：");
        tvHouse.setText("户籍性质：");
        tvIndustry.setText("行业："+jobBean.getIndustryName());
        // An empty skill level shows the "none" label. The values 1, 2 and 3 map to the three
        // level labels, with each branch parsing the string again. Any other number leaves the
        // view's earlier text in place.
        if(TextUtils.isEmpty(jobBean.getSkillLevel())){
            tvCreditLevel.setText("技能等级：无");
        } else if(1 == Integer.parseInt(jobBean.getSkillLevel())) {
            tvCreditLevel.setText("技能等级：初级");
        }else if(2 == Integer.parseInt(jobBean.getSkillLevel())) {
            tvCreditLevel.setText("技能等级：中级");
        } else if(3 == Integer.parseInt(jobBean.getSkillLevel())) {
            tvCreditLevel.setText("技能等级：高级");
        }
        tvJobContent.setText(jobBean.getPostDesc());
        bindCompanyInfo(jobBean.getCompanyInfo());

        bindBusinessInfo(jobBean.getBusinessInfo());
        // The status decides the button. Only -1 leaves it enabled. The pairs 0 and 2, 1 and 3,
        // and the single value 4 each disable it with their own text. Any other status leaves both
        // text and enabled state unchanged.
        if (jobBean.getStatus() == -1){
            btnSure.setText("申请职位");
            btnSure.setEnabled(true);
        }else if (jobBean.getStatus()==0 || jobBean.getStatus()==2){
            btnSure.setText("已提交申请");
            btnSure.setEnabled(false);
        }else if (jobBean.getStatus()==1 || jobBean.getStatus()==3){
            btnSure.setText("不合适");
            btnSure.setEnabled(false);
        }else if (jobBean.getStatus() == 4){
            btnSure.setText("已录用");
            btnSure.setEnabled(false);
        }
        // This runs after the status branches, so isDealtTask overrides them by hiding the button.
        btnSure.setVisibility(isDealtTask? View.GONE : View.VISIBLE);
    }


    @Override
    public void initData() {
        // Expects an extra under the key JobId; is_dealt_task_details defaults to false when
        // absent.
        jobId = getIntent().getExtras().getString("JobId");
        isDealtTask = getIntent().getExtras().getBoolean("is_dealt_task_details",false);
        presenter.loadJobDetail(jobId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // These Jzvd fields are static, so they apply to every player in the process, not only
        // jzVideo.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = 7;
        Jzvd.FULLSCREEN_ORIENTATION = 1;

        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // INVISIBLE rather than GONE keeps the fullscreen button's space in the control bar.
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnSure})
    public void jobApply() {
        // A HasResume value of 1 leads to the apply confirmation; any other value leads to the
        // resume prompt.
        if(getUserInfo().getHasResume()==1){
            showApplyDialog();
        } else {
            showResumeDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases playback whenever the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public JobDetailPresenter createPresenter() {
        return new JobDetailPresenter(this);
    }


    // 对话框
    public final void showApplyDialog(){
        new TipDialog(context).setContent(getString(R.string.qdsqzw)).setListener(new TipDialog.OnTipConfirmListener() {
            @Override
            public void onConfirm(View v) {
                // submitJob runs only from the confirm callback, using the jobId captured in
                // initData.
                presenter.submitJob(jobId);
            }
        }).show();
    }
    public final void showResumeDialog(){
        new TipDialog(context).setContent(getString(R.string.xtxjl)).setListener(new TipDialog.OnTipConfirmListener() {
            @Override
            public void onConfirm(View v) {
                navigateTo(WriteResumeActivity.class);
            }
        }).show();
    }

    @Override
    public void showJobSubmitted(String message) {
        // Shows a fixed string resource rather than the message passed in.
        ToastUtils.showToast(R.string.apply_success);
        // finish runs 300 ms later through tvName's message queue instead of immediately.
        tvName.postDelayed(this::finish, 300);
    }

    //companyInfo
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    @BindView(R.id.tvCompanyType)
    public TextView tvCompanyType;
    @BindView(R.id.tvCompanyAddress)
    public TextView tvCompanyAddress;
    @BindView(R.id.tvBusinessScope)
    public TextView tvBusinessScope;
    @BindView(R.id.tvCreditCode)
    public TextView tvCreditCode;
    @BindView(R.id.tvCompanyIntro)
    public TextView tvCompanyIntro;
    @BindView(R.id.tvCompanyStaffCount)
    public TextView tvCompanyStaffCount;

    /**
     * Only company type and intro are replaced by an empty string when empty. The other getters'
     * values are appended exactly as returned.
     */
    @SuppressLint("SetTextI18n")
    public final void bindCompanyInfo(JobDetailBean.CompanyBean info){
        tvCompanyName.setText("单位名称："+ info.getCompanyName());
        tvCompanyType.setText("单位性质：" + (TextUtils.isEmpty(info.getComapnyType()) ?  "" :info.getComapnyType()));
        tvCompanyAddress.setText("单位地址：" + info.getCompanyAddress());
        tvBusinessScope.setText("所属行业：" + info.getBusinessScope());
        tvCreditCode.setText("社会信用代码：" + info.getCreditCode());
        tvCompanyIntro.setText("单位简介：" + (TextUtils.isEmpty(info.getCompanyIntro()) ? "" : info.getCompanyIntro()));
        tvCompanyStaffCount.setText("单位现有职工人数："+info.getCompanyStaffCount());
    }

    //businessInfo
    @BindView(R.id.tvCompanyNameP)
    public TextView tvCompanyNameP;
    @BindView(R.id.tvCompanyTypeP)
    public TextView tvCompanyTypeP;
    @BindView(R.id.tvCompanyAddressP)
    public TextView tvCompanyAddressP;
    @BindView(R.id.tvBusinessScopeP)
    public TextView tvBusinessScopeP;
    @BindView(R.id.tvCreditCodeP)
    public TextView tvCreditCodeP;
    @BindView(R.id.tvCompanyIntroP)
    public TextView tvCompanyIntroP;
    @BindView(R.id.tvCompanyStaffCountP)
    public TextView tvCompanyStaffCountP;
    /**
     * Set in showJobDetail, which writes the job description and the apply button's text, enabled
     * state and visibility.
     */
    @BindView(R.id.tvJobContent)
    public TextView tvJobContent;
    @BindView(R.id.btnSure)
    public Button btnSure;

    /**
     * Fills the P-suffixed views from getBusinessInfo in the same format bindCompanyInfo uses for
     * the company section.
     */
    @SuppressLint("SetTextI18n")
    public final void bindBusinessInfo(JobDetailBean.CompanyBean info){
        tvCompanyNameP.setText("单位名称："+ info.getCompanyName());
        tvCompanyTypeP.setText("单位性质：" + (TextUtils.isEmpty(info.getComapnyType()) ?  "" :info.getComapnyType()));
        tvCompanyAddressP.setText("单位地址：" + info.getCompanyAddress());
        tvBusinessScopeP.setText("所属行业：" + info.getBusinessScope());
        tvCreditCodeP.setText("社会信用代码：" + info.getCreditCode());
        tvCompanyIntroP.setText("单位简介：" + (TextUtils.isEmpty(info.getCompanyIntro()) ? "" : info.getCompanyIntro()));
        tvCompanyStaffCountP.setText("单位现有职工人数："+info.getCompanyStaffCount());
    }
}
