/*
 * Shows one recruit task's details and lets the user apply for it, open the resulting record, or
 * navigate to its address. initView reads the task id and the pending flag from the intent and
 * asks the presenter to load the detail. showJobDetail stores the result in jobDetail and fills
 * the banner, job text, tags and apply button. Both click handlers do nothing until jobDetail is
 * set. The activity listens for resume-status events from initView until onDestroy, so a changed
 * resume reloads the user info that decides what happens when the user applies.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.RecruitTaskApplyStatus;
import com.px.hfhrserplat.bean.event.ResumeStatusEvent;
import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.view.MyResumeActivity;
import com.px.hfhrserplat.widget.BannerNumIndicator;
import com.px.hfhrserplat.widget.FlowLayout;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.recruit.induction.JobDetailPresenter;
import app.recruit.induction.JobDetailView;
import app.ui.BannerPageListener;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskBannerAdapter;
import app.region.AnalyticsManager;
import app.common.ui.DateUtils;
import app.common.ui.MapNavigator;
import app.common.ui.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitTaskDetailsActivity extends AppBaseActivity<JobDetailPresenter> implements JobDetailView {

    @BindView(R.id.scrollView)
    public TaskDetailsNestedScrollView scrollView;
    @BindView(R.id.hideTitle)
    public TitleBar hideTitle;
    @BindView(R.id.showTitle)
    public TitleBar showTitle;
    @BindView(R.id.tvApplyTask)
    public TextView tvApplyTask;

    /**
     * Task id from the "TaskId" extra, reused for the apply request.
     */
    public String taskId;
    public boolean isDealt; //是否是待处理任务
    /**
     * Null until showJobDetail runs; both click handlers return early while it is null.
     */
    public JobDetailBean jobDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_task_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.hideTitle);
        bindTitleBar(R.id.showTitle);
        // getExtras() must be non-null, so the starter has to pass a bundle; a missing
        // "is_dealt_task_details" flag means false, and the apply button is then shown.
        taskId = getIntent().getExtras().getString("TaskId");
        isDealt = getIntent().getExtras().getBoolean("is_dealt_task_details", false);
        presenter.loadJobDetail(taskId);
    }

    @Override
    public JobDetailPresenter createPresenter() {
        return new JobDetailPresenter(this);
    }

    /**
     * Tags are added only for values that are set: accommodation when the flag is exactly 1,
     * headcount when above 0, an age range only when both bounds are above 0, and the employment
     * form when non-empty. For example 1, 0, 18, 0 and "" yield only the accommodation tag.
     */
    public final void showTags(int offerAccommodation, int recruitNumber, int minAge, int maxAge, String employmentForm) {
        List<String> tags = new ArrayList<>();
        if (offerAccommodation == 1) {
            tags.add(getString(R.string.tgzs));
        }
        if (recruitNumber > 0) {
            tags.add(String.format(getString(R.string.zprs), recruitNumber));
        }
        if (minAge > 0 && maxAge > 0) {
            tags.add(String.format(getString(R.string.zpnl), minAge, maxAge));
        }
        if (!TextUtils.isEmpty(employmentForm)) {
            tags.add(employmentForm);
        }
        FlowLayout flowLayout = findViewById(R.id.flowLayout);
        flowLayout.setTags(tags, null);
    }

    /**
     * The video, when present, becomes the first banner page, followed by the images in order; a
     * null or empty image list adds nothing.
     */
    public final void showBanner(List<String> imgUrls, String video) {
        List<TaskBannerBean> banners = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            banners.add(new TaskBannerBean(video, TaskBannerBean.VIDEO));
        }
        if (imgUrls != null && !imgUrls.isEmpty()) {
            for (String imgUrl : imgUrls) {
                banners.add(new TaskBannerBean(imgUrl, TaskBannerBean.IMG));
            }
        }
        TextView tvTaskName = findViewById(R.id.tvTaskName);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTaskName.getLayoutParams();
        // Without a banner the task name has to clear the title bar
        layoutParams.topMargin = !banners.isEmpty() ? ViewUtils.dpToPx(context, 24f) :
                showTitle.getHeight() +  ViewUtils.dpToPx(context, 16f);
        Banner banner = findViewById(R.id.banner);
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        // With no pages the banner is hidden and the title bars keep their current alpha, so the
        // scroll fade below is set up only when there is a banner.
        if (banners.isEmpty()) {
            return;
        }
        // The top bar starts fully visible and the other fully hidden; scrollView then swaps them
        // as the page scrolls, using 240 as its fade range.
        hideTitle.setAlpha(1f);
        showTitle.setAlpha(0f);
        scrollView.setFadeViews(hideTitle, showTitle, 240);
        banner.addBannerLifecycleObserver(this)
                .setIndicator(new BannerNumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new TaskBannerAdapter(banners, new TaskBannerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping a page only selects that page in the banner.
                        banner.setCurrentItem(position);
                    }
                }))
                .addOnPageChangeListener(new BannerPageListener());
    }

    @SuppressLint("SetTextI18n")
    public final void showJobInfo(JobDetailBean jobDetail) {
        TextView tvJobName = findViewById(R.id.tvJobName);
        TextView tvTaskMoney = findViewById(R.id.tvTaskMoney);
        TextView tvWorkType = findViewById(R.id.tvWorkType);
        TextView tvWorkLevel = findViewById(R.id.tvWorkLevel);

        TextView tvTaskName = findViewById(R.id.tvTaskName);
        TextView tvTaskAddress = findViewById(R.id.tvTaskAddress);
        TextView tvTaskTime = findViewById(R.id.tvTaskTime);
        TextView tvTaskContent = findViewById(R.id.tvTaskContent);

        TextView tvCompanyName = findViewById(R.id.tvCompanyName);
        TextView tvCompanyAddress = findViewById(R.id.tvCompanyAddress);
        TextView tvYwfContacts = findViewById(R.id.tvYwfContacts);
        TextView tvYwfPhone = findViewById(R.id.tvYwfPhone);
        TextView tvCompanyCode = findViewById(R.id.tvCompanyCode);

        tvJobName.setText(jobDetail.getWorkTypeName());
        // formatCostRange turns the raw bounds into text such as "4.5-8千".
        String costRangeText = formatCostRange(jobDetail.getCostStart(), jobDetail.getCostEnd());
        tvTaskMoney.setText(costRangeText);
        tvWorkType.setText(jobDetail.getIndustryName());
        tvWorkLevel.setText(jobDetail.getSkillLevel());

        tvTaskName.setText(jobDetail.getTaskName());
        // The creation date arrives as yyyyMMddHHmmss, and only its date part is shown.
        String dateTime = DateUtils.reformatDate(jobDetail.getCreateDate(),
                "yyyyMMddHHmmss", "yyyy-MM-dd");
        tvTaskTime.setText(dateTime);
        // The post description is HTML and is rendered as styled text.
        tvTaskContent.setText(Html.fromHtml(jobDetail.getPostDesc()));

        tvCompanyName.setText(jobDetail.getCompanyName());
        tvCompanyAddress.setText(jobDetail.getCompanyAddress());
        tvYwfContacts.setText(jobDetail.getBusinessLinkName());
        tvYwfPhone.setText(jobDetail.getBusinessLinkPhone());
        tvCompanyCode.setText(jobDetail.getCreditCode());

        // Location icon drawn after the address text
        String addText = jobDetail.getTaskAddress() + "   ";
        SpannableString addSpan = new SpannableString(addText);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_address_location);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        CenteredImageSpan imgSpan = new CenteredImageSpan(drawable);
        // The span covers only the last of the three appended spaces, so the icon replaces it and
        // two spaces separate it from the address; for an address "AB" the text is "AB   " and the
        // icon sits over index 4 to 5.
        addSpan.setSpan(imgSpan,
                addText.length() - 1, addText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTaskAddress.setText(addSpan);
    }

    /**
     * Confirm action used when the user has no resume yet.
     */
    private void openMyResume() {
        navigateTo(MyResumeActivity.class);
    }

    /**
     * Confirm action that sends the application; the presenter answers through showSubmitResult.
     * The analytics event is tracked right after the request is sent, not after it succeeds.
     */
    private void applyTask() {
        presenter.applyRecruit(taskId);

        AnalyticsManager.getInstance().trackRecruitTaskApply(context);
    }

    @OnClick(R.id.tvApplyTask)
    @SuppressLint("NonConstantResourceId")
    public void onApplyTaskClick() {
        // The fast-click check runs first, so a rapid tap is consumed even before the detail has
        // loaded.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (jobDetail == null) {
            return;
        }
        // A task that already has an invitation record opens that record instead of applying;
        // ResumeSubmittedActivity reads the same "ApplyRecordId" key.
        if (!TextUtils.isEmpty(jobDetail.getInvitationRecordId())) {
            Bundle bundle = new Bundle();
            bundle.putString("ApplyRecordId", jobDetail.getInvitationRecordId());
            navigateWithBundle(ResumeSubmittedActivity.class, bundle);
            return;
        }
        ConfirmDialog confirmDialog;
        // Only a hasResume value of 1 allows applying; any other value asks the user to fill in a
        // resume first. onUpdateResumeStatus refreshes this value once the resume changes.
        if (getUserInfo().getHasResume() == 1) {
            confirmDialog = new ConfirmDialog(context)
                    .setTitle(getString(R.string.qdsqzw))
                    .setConfirmListener(
                            this::applyTask
                    );
        } else {
            confirmDialog = new ConfirmDialog(context)
                    .setTitle(getString(R.string.xtxjl))
                    .setConfirmListener(
                            this::openMyResume
                    );
        }
        confirmDialog.show();
    }

    @Override
    public void showJobDetail(JobDetailBean jobDetail) {
        this.jobDetail = jobDetail;
        showBanner(jobDetail.getImgArr(), jobDetail.getVideo());
        showJobInfo(jobDetail);
        showTags(
                jobDetail.getOfferAccommodation(),
                jobDetail.getRecruitNumber(),
                jobDetail.getMinAge(),
                jobDetail.getMaxAge(),
                jobDetail.getEmploymentForm()
        );
        // Pending tasks hide the apply button entirely.
        if (isDealt) {
            tvApplyTask.setVisibility(View.GONE);
        } else {
            RecruitTaskApplyStatus taskStatus = RecruitTaskApplyStatus.getTaskStatus(jobDetail.getStatus());
            tvApplyTask.setVisibility(View.VISIBLE);
            // For NONE the button shows the status's own text and stays enabled. For an invited
            // task, WAIT_DEAL shows yyq, a status below QYF_AUDIT shows its own text, and anything
            // from QYF_AUDIT up shows ckytjl, with the button enabled only from QYF_AUDIT up. Any
            // other status shows ckytjl and is enabled.
            if (taskStatus == RecruitTaskApplyStatus.NONE) {
                tvApplyTask.setText(taskStatus.getText());
            } else if (jobDetail.isInvite()) {
                tvApplyTask.setText(
                        taskStatus == RecruitTaskApplyStatus.WAIT_DEAL ? R.string.yyq :
                                taskStatus.getStatus() < RecruitTaskApplyStatus.QYF_AUDIT.getStatus() ?
                                        taskStatus.getText() : R.string.ckytjl);
                tvApplyTask.setEnabled(taskStatus.getStatus() >= RecruitTaskApplyStatus.QYF_AUDIT.getStatus());
                // Returning here keeps the enabled state just set instead of the setEnabled(true)
                // below.
                return;
            } else {
                tvApplyTask.setText(R.string.ckytjl);
            }
            tvApplyTask.setEnabled(true);
        }
    }

    @Override
    public void showSubmitResult(String data) {
        ToastUtils.showToast(R.string.apply_success);
        tvApplyTask.setText(R.string.applyed);
        tvApplyTask.setEnabled(false);
    }

    @OnClick(R.id.tvTaskAddress)
    @SuppressLint("NonConstantResourceId")
    public void onMapNavClick() {
        // Nothing happens before the detail loads or when the task has no address; here the
        // fast-click check comes last, unlike in onApplyTaskClick.
        if (jobDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(jobDetail.getTaskAddress())) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<String> mapNames = new ArrayList<>();
        mapNames.add(getString(R.string.baidu_map));
        mapNames.add(getString(R.string.gd_map));
        mapNames.add(getString(R.string.tencent_map));
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(-1)
                .setItems(mapNames)
                .setListener((index, text) -> {
                    // The index is passed along, but navigateToMap picks the app by comparing the
                    // chosen text with the list entries.
                    navigateToMap(mapNames, index, text);
                })
                .show();
    }

    /**
     * The entry order built in onMapNavClick decides which map opener runs; text that matches none
     * of the three entries does nothing. Latitude and longitude are passed on as the strings the
     * detail holds.
     */
    private void navigateToMap(List<String> mapNames, int index, String text) {
        String latitude = jobDetail.getLatitude();
        String longitude = jobDetail.getLongitude();
        String taskAddress = jobDetail.getTaskAddress();
        MapNavigator mapNavigator = new MapNavigator(context);
        if (text.equals(mapNames.get(0))) {
            mapNavigator.openBaiduMap(latitude, longitude, taskAddress);
        } else if (text.equals(mapNames.get(1))) {
            mapNavigator.openGaodeMap(latitude, longitude, taskAddress);
        } else if (text.equals(mapNames.get(2))) {
            mapNavigator.openTencentMap(latitude, longitude, taskAddress);
        }
    }

    // Shows the cost range in thousands, one decimal, rounded down
    public final String formatCostRange(String costStart, String costEnd) {
        // Both bounds must parse as decimals; the constructor throws on null or non-numeric text.
        // Example: "4590" and "10000" divide to 4.5 and 10.0, strip to 4.5 and 1E+1, and
        // toPlainString gives "4.5-10千".
        BigDecimal costStartValue = new BigDecimal(costStart);
        BigDecimal costEndValue = new BigDecimal(costEnd);
        BigDecimal kilo = new BigDecimal(1000);
        BigDecimal costStartText = costStartValue.divide(kilo, 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros();
        BigDecimal costEndText = costEndValue.divide(kilo, 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros();
        return costStartText.toPlainString() + "-" + costEndText.toPlainString() + "千";
    }

    @Override
    public void onBackPressed() {
        // The back press goes to the video player first, which returns true when it consumes it,
        // for example to leave full screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any banner video that is playing.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResumeStatus(ResumeStatusEvent event) {
        // The reloaded user info reaches showUserInfo, which saves it so the next apply tap sees
        // the current resume state.
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        saveUserInfo(data);
    }
}
