/*
 * Shows one job posting and lets the user apply for it. initData reads the job id from the intent
 * and asks JobDetailsPresenter for the details. The presenter answers through showJobDetail, which
 * fills every label, the optional video and the apply button. It also saves the task address and
 * coordinates for the map dialog that opens when the address is tapped. Tapping the button asks
 * the user to confirm either an application, sent through the presenter and ending in
 * showApplySuccess, or opening the resume screen, depending on whether the user has a resume.
 */
package com.px.hfhrserplat.feature.home;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.px.hfhrserplat.widget.ExpandText;
import com.px.hfhrserplat.widget.dialog.MapNavDialog;

import app.base.BaseActivity;
import platform.app.core.feature.home.JobDetailsPresenter;
import platform.app.core.feature.home.JobDetailsView;
import app.common.ui.DateUtils;
import app.ui.CenteredImageSpan;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
/**
 * 描述 岗位详情页
 */
public class JobDetailsActivity extends BaseActivity<JobDetailsPresenter> implements JobDetailsView {
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvYear)
    public TextView tvYear;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvJobNumber)
    public TextView tvJobNumber;
    @BindView(R.id.tvForm)
    public TextView tvForm;
    @BindView(R.id.tvStay)
    public TextView tvStay;
    @BindView(R.id.tvCreteTime)
    public TextView tvCreteTime;
    @BindView(R.id.tvMinAge)
    public TextView tvMinAge;
    @BindView(R.id.tvMaxAge)
    public TextView tvMaxAge;
    @BindView(R.id.tvMemberType)
    public TextView tvMemberType;
    @BindView(R.id.tvHouse)
    public TextView tvHouse;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvCreditLevel)
    public TextView tvCreditLevel;
    @BindView(R.id.tvJobContent)
    public TextView tvJobContent;
    @BindView(R.id.btnSure)
    public Button btnSure;
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    @BindView(R.id.tvCompanyType)
    public TextView tvCompanyType;
    @BindView(R.id.tvCompanyAddress)
    public TextView tvCompanyAddress;
    @BindView(R.id.tvBusinessScope)
    public ExpandText tvBusinessScope;
    @BindView(R.id.tvCreditCode)
    public TextView tvCreditCode;
    @BindView(R.id.tvCompanyIntro)
    public TextView tvCompanyIntro;
    @BindView(R.id.tvCompanyStaffCount)
    public TextView tvCompanyStaffCount;
    @BindView(R.id.tvLinkName)
    public TextView tvLinkName;
    @BindView(R.id.tvLinkPhone)
    public TextView tvLinkPhone;
    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;

    /**
     * Job id read from the intent; applyForJob reuses it so the application goes to the job being
     * shown.
     */
    public String jobId;
    /**
     * True when opened from the dealt-task details; showJobDetail then hides the apply button
     * whatever the job's status.
     */
    public boolean fromDealtTask;

    /**
     * Address and coordinates saved by showJobDetail for onMapNavClick; they stay null until the
     * details arrive.
     */
    public String taskAddress;
    public String longitude;
    public String latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_details;
    }

    @Override
    public JobDetailsPresenter createPresenter() {
        return new JobDetailsPresenter(this);
    }

    @Override
    public void showApplySuccess(String data) {
        ToastUtils.show(R.string.apply_success); //数据请求成功
        // Finish is posted 300 ms later through the view's handler, so the toast is raised before
        // the screen closes.
        tvName.postDelayed(this::finish, 300);
    }

    @Override
    public void initData() {
        // getExtras() is null when the intent has no extras, so every caller must put extras in; a
        // missing "JobId" key gives null, and that null is what reaches the presenter.
        jobId = getIntent().getExtras().getString("JobId"); //岗位编号
        // Defaults to false, so callers that don't set the flag get a visible apply button.
        fromDealtTask = getIntent().getExtras().getBoolean("is_dealt_task_details", false);
        presenter.getJobDetail(jobId);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        // These Jzvd fields are static, so the settings affect every player in the process, not
        // only jzVideo; they are set here, before showJobDetail loads any video.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = 7;
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        // The poster is cropped to fill the player; the fullscreen button is made invisible but
        // still keeps its space in the layout.
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void jobApply() {
        String msg = "";
        OnConfirmListener action = null;
        // Only a value of 1 leads to the application confirm; any other value leads to the confirm
        // for opening the resume screen. Only the listener for the chosen case is passed to
        // showConfirmDialog.
        if (getUserInfo().getHasResume() == 1) {
            msg = getString(R.string.qdsqzw);
            action = () -> applyForJob();
        } else {
            msg = getString(R.string.xtxjl);
            action = () -> openWriteResume();
        }
        showConfirmDialog(msg, action);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showJobDetail(JobDetailBean jobDetailBean) {
        // Saved for the map dialog; a null or empty address later makes onMapNavClick do nothing.
        taskAddress = jobDetailBean.getTaskAddress();
        longitude = jobDetailBean.getLongitude();
        latitude = jobDetailBean.getLatitude();

        // The player is set up and shown only when a video path exists; otherwise its visibility
        // is left untouched. The first image, when there is one, becomes the poster, and both
        // paths get the file server prefix.
        if (!TextUtils.isEmpty(jobDetailBean.getVideo())) {
            if (jobDetailBean.getImgArr() != null && jobDetailBean.getImgArr().size() > 0) {
                String coverUrl = "http://files.example/" + jobDetailBean.getImgArr().get(0);
                Glide.with(context)
                        .load(coverUrl)
                        .into(jzVideo.posterImageView);
            } else {
                jzVideo.posterImageView.setImageResource(R.mipmap.job_default_bg);
            }
            jzVideo.setUp("http://files.example/" + jobDetailBean.getVideo(), "");
            jzVideo.setVisibility(View.VISIBLE);
        }

        tvName.setText(jobDetailBean.getTaskName());//岗位名称
        // Built from the formatted start and end costs joined by a dash, with the currency unit
        // appended.
        tvPrice.setText(MoneyFormatUtils.format(jobDetailBean.getCostStart()) +
                "-" +
                MoneyFormatUtils.format(jobDetailBean.getCostEnd()) + "元"); //岗位薪资
        tvJobNumber.setText("招聘人数：" + jobDetailBean.getRecruitNumber());
        tvForm.setText("用工形式：" + jobDetailBean.getEmploymentForm());
        // Only 1 counts as yes; 0 or any other value shows no.
        tvStay.setText("是否提供住宿：" + (jobDetailBean.getOfferAccommodation() == 1 ? "是" : "否"));
        tvCreteTime.setText("发布时间：" + DateUtils.formatChineseDate(jobDetailBean.getCreateDate()));
        tvMinAge.setText("最低年龄：" + jobDetailBean.getMinAge() + "岁");
        tvMaxAge.setText("最高年龄：" + jobDetailBean.getMaxAge() + "岁");

        // These two labels get only their prefix; no value is filled in.
        tvMemberType.setText("人员类别：");
        tvHouse.setText("户籍性质：");

        tvIndustry.setText("行业：" + jobDetailBean.getIndustryName());
        tvCreditLevel.setText("技能等级：" + jobDetailBean.getSkillLevel());
        tvJobContent.setText(jobDetailBean.getPostDesc());//岗位介绍
        tvCompanyName.setText("单位名称：" + jobDetailBean.getCompanyName());//单位名称
        // VISIBLE is set explicitly in the else branch, so the row's state depends only on this
        // job's company type and not on the layout default.
        if (TextUtils.isEmpty(jobDetailBean.getComapnyType())) {
            tvCompanyType.setVisibility(View.GONE);
        } else {
            tvCompanyType.setVisibility(View.VISIBLE);
            tvCompanyType.setText("单位性质：" + jobDetailBean.getComapnyType());
        }
        tvCompanyAddress.setText("单位地址：" + jobDetailBean.getCompanyAddress());//单位地址
        tvLinkName.setText("联系人：" + jobDetailBean.getBusinessLinkName()); //联系人
        tvLinkPhone.setText("联系电话：" + jobDetailBean.getBusinessLinkPhone());//联系电话
        tvBusinessScope.setContent("经营范围：" + jobDetailBean.getBusinessScope());//经营范围

        tvCreditCode.setText("社会信用代码：" + jobDetailBean.getCreditCode());//社会信用代码
        tvCompanyStaffCount.setText("单位现有职工人数：" + jobDetailBean.getCompanyStaffCount());//单位现有职工人数
        // Uses the job's task address, not the company address, and adds the map icon after it.
        setAddressText(jobDetailBean.getTaskAddress());
        // Status -1 is the only case that leaves the button enabled, with the apply text. Every
        // other status goes to the invite or apply helper, and both of them disable the button.
        if(jobDetailBean.getStatus() == -1){
            btnSure.setText(R.string.apply_job);
            btnSure.setEnabled(true);
        }else{
            if (jobDetailBean.isInvite()) {//邀约状态
                setInviteStatusButton(jobDetailBean.getStatus());
            } else {
                setApplyStatusButton(jobDetailBean.getStatus());
            }
        }
        // Runs last, so a dealt-task entry hides the button even after its text and enabled state
        // have been set.
        btnSure.setVisibility(fromDealtTask ? View.GONE : View.VISIBLE);
    }

    /**
     * Three spaces are appended and the icon span covers only the last one, which leaves two
     * spaces between the text and the icon. For example, "abc" becomes 6 characters and the span
     * covers index 5 to 6. The drawable gets its intrinsic size as bounds before it goes into the
     * span.
     */
    public final void setAddressText(String address){
        // 使用SpannableString，在地址末尾显示地图图标
        address = address + "   ";
        SpannableString ss = new SpannableString(address);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_task_map);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        ss.setSpan(span, address.length() - 1, address.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddress.setText(ss);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAddress)
    public void onMapNavClick() {
        if (TextUtils.isEmpty(taskAddress)) {
            return;
        }
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new MapNavDialog(context,
                        latitude,
                        longitude,
                        taskAddress))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static call that stops and releases every Jzvd player, so the video doesn't keep playing
        // after the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void openWriteResume() {
        openActivity(WriteResumeActivity.class);
    }

    private void applyForJob() {
        // Success comes back through showApplySuccess.
        presenter.applyJob(jobId);
    }

    /**
     * 邀约岗位：按状态设置按钮文字并禁用按钮
     */
    public final void setInviteStatusButton(int status) {
        // Status 0 or 2 shows yyq, 1 or 3 shows rejected, and 4 shows yly; any other value keeps
        // the button's previous text. The button is disabled in every case.
        switch (status) {
            case 0:
            case 2:
                btnSure.setText(R.string.yyq);
                break;
            case 1:
            case 3:
                btnSure.setText(R.string.rejected);
                break;
            case 4:
                btnSure.setText(R.string.yly);
                break;
        }
        btnSure.setEnabled(false);
    }

    /**
     * 普通岗位：按状态设置按钮文字并禁用按钮
     */
    public final void setApplyStatusButton(int status) {
        // Same shape as the invite mapping, but 0 or 2 shows ytjsq and 1 or 3 shows bhs, while 4
        // again shows yly. Unlisted statuses keep the current text, and the button is disabled
        // either way.
        switch (status) {
            case 0:
            case 2:
                btnSure.setText(R.string.ytjsq);
                break;
            case 1:
            case 3:
                btnSure.setText(R.string.bhs);
                break;
            case 4:
                btnSure.setText(R.string.yly);
                break;
        }
        btnSure.setEnabled(false);
    }
}
