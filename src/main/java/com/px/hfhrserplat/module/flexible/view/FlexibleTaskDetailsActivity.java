/*
 * Shows one flexible task's details and lets the user apply for it. initView reads the task id
 * from the launching intent and asks the presenter for the details. The answer arrives in
 * showTaskDetailResult, which keeps the bean in taskDetails, builds the media banner, fills the
 * text views, marks the chosen work type and sets the apply button's text and state. Tapping apply
 * loads the work types; showWorkTypes offers them in a dialog, applyWorkType confirms the choice
 * and showWorkType locks the button. Tapping the address offers three map apps. The countdown is
 * stopped on destroy and the video players are released on pause.
 */
package com.px.hfhrserplat.module.flexible.view;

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
import com.px.hfhrserplat.bean.enumerate.FlexibleApplyTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.BannerNumIndicator;
import com.px.hfhrserplat.widget.TaskCountdownView;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ChoiceTaskWorkTypeDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.organ.presenter.WorkTypePresenter;
import app.organ.presenter.WorkTypeView;
import app.ui.BannerPageListener;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskBannerAdapter;
import app.region.AnalyticsManager;
import app.common.ui.ViewUtils;
import app.common.ui.MapNavigator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import java.util.ArrayList;
import java.util.List;

public class FlexibleTaskDetailsActivity extends AppBaseActivity<WorkTypePresenter>
        implements WorkTypeView {

    @BindView(R.id.scrollView)
    public TaskDetailsNestedScrollView scrollView;
    @BindView(R.id.hideTitle)
    public TitleBar hideTitle;
    @BindView(R.id.showTitle)
    public TitleBar showTitle;
    @BindView(R.id.tvImmediateTime)
    public TaskCountdownView tvImmediateTime;
    @BindView(R.id.taskWorkTypeView)
    public TaskWorkTypeView taskWorkTypeView;
    @BindView(R.id.tvApplyTask)
    public TextView tvApplyTask;
    /**
     * Read from the "TaskId" extra and reused for the detail load, the work-type load and the
     * work-type confirmation.
     */
    public String taskId;

    /**
     * Comes from the "is_dealt_task_details" extra and is false when that extra is absent. When
     * true, the apply button is hidden without checking the task status.
     */
    public boolean isDealtTask = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_task_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Null until showTaskDetailResult runs. onMapNavClick checks for null, but navigateToMap and
     * showWorkType dereference it directly.
     */
    public TaskDetailsBean taskDetails;

    @Override
    public void initView() {
        bindTitleBar(R.id.hideTitle);
        bindTitleBar(R.id.showTitle);
        Bundle extras = getIntent().getExtras();
        // Opening this screen requires an extras bundle, because getExtras() is read here without
        // a null check.
        isDealtTask = extras.getBoolean("is_dealt_task_details", false);

        taskId = getIntent().getExtras().getString("TaskId");
        presenter.loadTaskDetail(taskId);
    }

    @Override
    public WorkTypePresenter createPresenter() {
        return new WorkTypePresenter(this);
    }

    @SuppressLint("SetTextI18n")
    public final void bindTaskInfo(TaskDetailsBean taskDetailsBean) {
        TextView tvTaskName = findViewById(R.id.tvTaskName);
        TextView tvFwContacts = findViewById(R.id.tvFwContacts);
        TextView tvFwPhone = findViewById(R.id.tvFwPhone);
        TextView tvCompanyName = findViewById(R.id.tvCompanyName);
        TextView tvTaskCode = findViewById(R.id.tvTaskCode);
        TextView tvTaskType = findViewById(R.id.tvTaskType);
        TextView tvTaskTime = findViewById(R.id.tvTaskTime);
        TextView tvTaskAddress = findViewById(R.id.tvTaskAddress);
        TextView tvTaskContent = findViewById(R.id.tvTaskContent);

        tvTaskName.setText(taskDetailsBean.getTaskName());
        tvFwContacts.setText(taskDetailsBean.getServiceLinkName());
        tvFwPhone.setText(taskDetailsBean.getServiceLinkPhone());
        tvCompanyName.setText(taskDetailsBean.getCompanyName());
        tvTaskCode.setText(taskDetailsBean.getTaskCode());
        // Only the value 1 counts as an immediate task; any other value shows the normal-task
        // label.
        tvTaskType.setText(taskDetailsBean.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);
        tvTaskTime.setText(taskDetailsBean.getStartDate() + " 至 " + taskDetailsBean.getEndDate());

        // The requirement text is parsed as HTML, so its markup is rendered and not shown as raw
        // text.
        tvTaskContent.setText(Html.fromHtml(taskDetailsBean.getRequirement()));


        // 地址末尾显示定位图标
        String string = taskDetailsBean.getTaskAddress() + "   ";
        SpannableString spannableString = new SpannableString(string);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_address_location);
        // An ImageSpan draws only inside its drawable's bounds, so they are set here to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(centeredImageSpan, string.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTaskAddress.setText(spannableString);

        // The countdown is started with the immediate flag (value 1) and the immediate end value.
        // onDestroy stops it.
        tvImmediateTime.startCountdown(taskDetailsBean.getImmediateTask() == 1, taskDetailsBean.getImmediateEnd());
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvApplyTask)
    public void onApplyTaskClick() {
        // The apply button also goes through ButterKnife's debouncing listener; this check adds a
        // second guard against repeated taps.
        if (ClickUtils.isFastClick()) return;
        String accountId = getUserInfo().getAccountId();
        presenter.loadWorkTypes(taskId, accountId);

    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTaskAddress)
    public void onMapNavClick() {
        // The chooser opens only after the details have loaded with a non-empty address, because
        // navigateToMap reads coordinates from taskDetails.
        if (taskDetails == null || TextUtils.isEmpty(taskDetails.getTaskAddress()) || ClickUtils.isFastClick())
            return;

        List<String> items = new ArrayList<>();
        items.add(getString(R.string.baidu_map));
        items.add(getString(R.string.gd_map));
        items.add(getString(R.string.tencent_map));
        // The three labels are built in a fixed order that navigateToMap depends on, and no entry
        // starts out selected.
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(-1)
                .setItems(items)
                .setListener((position, item) -> navigateToMap(items, position, item)).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every player on pause stops banner video playback while the screen is not in
        // front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before the base teardown, while the view is still bound.
        tvImmediateTime.stopCountdown();
        super.onDestroy();
    }

    /**
     * The chosen label is matched against the list by position: 0 opens Baidu, 1 Gaode, 2 Tencent.
     * If two labels were equal, the first match would win. A label matching none of them does
     * nothing.
     */
    private void navigateToMap(List<String> navMaps, int position, String mapName) {
        String taskLat = taskDetails.getLatitude();
        String taskLng = taskDetails.getLongitude();
        String taskAddressName = taskDetails.getTaskAddress();
        MapNavigator mapNavigator = new MapNavigator(context);
        if (mapName.equals(navMaps.get(0))) {
            mapNavigator.openBaiduMap(taskLat, taskLng, taskAddressName);
        } else if (mapName.equals(navMaps.get(1))) {
            mapNavigator.openGaodeMap(taskLat, taskLng, taskAddressName);
        } else if (mapName.equals(navMaps.get(2))) {
            mapNavigator.openTencentMap(taskLat, taskLng, taskAddressName);
        }

    }

    @Override
    public void showWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypeList) {
        // Picking an entry in the dialog calls applyWorkType. The popup is destroyed when
        // dismissed, so each click of the apply button builds a new one.
        ChoiceTaskWorkTypeDialog dialog = new ChoiceTaskWorkTypeDialog<>(context, workTypeList
                , (index, bean) -> applyWorkType(index, bean));

        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .navigationBarColor(context.getColor(R.color.dialog_bg_color))
                .asCustom(dialog)
                .show();

    }

    /**
     * The apply event is tracked right after the confirmation request is sent, without waiting for
     * its result.
     */
    private void applyWorkType(int index, TaskDetailsBean.WorkTypeListBean bean) {
        presenter.confirmWorkType(taskId, bean);

        AnalyticsManager.getInstance().trackFlexibleTaskApply(context);
    }

    /**
     * Called with the confirmed work type. It disables the apply button, stores the selection in
     * taskDetails and redraws the work-type view from it.
     */
    @Override
    public void showWorkType(TaskDetailsBean.WorkTypeListBean workTypeListBean) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        tvApplyTask.setText(R.string.applyed);
        tvApplyTask.setEnabled(false);
        taskDetails.setSelectedWorkType(workTypeListBean);
        taskWorkTypeView.selectWorkType(taskDetails.getWorkTypeList()
                , taskDetails.getSelectedWorkType());

    }


    /**
     * Builds the banner items with the video first, when one is given, followed by every image
     * URL. The list is empty when neither is present.
     */
    public final void initBanner(List<String> imgArr, String video) {
        List<TaskBannerBean> bannerList = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            bannerList.add(new TaskBannerBean(video, TaskBannerBean.VIDEO));
        }
        if (imgArr != null && !imgArr.isEmpty()) {
            for (String imgUrl : imgArr) {
                bannerList.add(new TaskBannerBean(imgUrl, TaskBannerBean.IMG));
            }
        }
        TextView tvTaskName = findViewById(R.id.tvTaskName);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTaskName.getLayoutParams();
        // Without a banner the task name is pushed below the visible title bar (its height plus
        // 16dp); with a banner a fixed 24dp margin is used.
        layoutParams.topMargin = bannerList.isEmpty() ? showTitle.getHeight() + ViewUtils.dpToPx(context, 16.0F)
                : ViewUtils.dpToPx(context, 24.0F);

        Banner banner = findViewById(R.id.banner);
        banner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
        // With no media the banner stays hidden and the title fade is not set up, so both title
        // bars keep their current alpha.
        if (bannerList.isEmpty()) return;
        // The banner starts under the transparent-looking hideTitle. setFadeViews is given 240 for
        // swapping the two title bars as the page scrolls.
        hideTitle.setAlpha(1f);
        showTitle.setAlpha(0f);
        scrollView.setFadeViews(hideTitle, showTitle, 240);
        banner.addBannerLifecycleObserver(this)
                .setIndicator(new BannerNumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new BannerPageListener())
                .setAdapter(new TaskBannerAdapter(bannerList, new TaskBannerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping an item moves the banner to that item's position.
                        banner.setCurrentItem(position);
                    }
                }));

    }

    /**
     * Confirming the pending-error dialog opens the training camp screen.
     */
    @Override
    public void showPendingError(String msg) {
        new ConfirmDialog(context)
                .setTitle(msg)
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                       navigateTo(TrainCampNewActivity.class);
                    }
                }).show();
    }

    /** Error 1012 (no approved hero yet) offers the hero hall; other errors are toasted. */
    @Override
    public void showError(int code, String msg) {
        if (code == 1012) {
            new ConfirmDialog(context).setTitle(msg).setConfirmListener(() -> navigateTo(HeroActivity.class)).show();
        } else {
            super.showError(code, msg);
        }
    }

    /**
     * Confirming opens the given url in WebViewActivity so the contract can be signed.
     */
    @Override
    public void showContractError(String url) {
        new ConfirmDialog(context)
                .setTitle(getString(R.string.sqreqdhtts))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WebViewActivity.launch(context,getString(R.string.sign_ht), url);
                    }
                }).show();

    }

    @Override
    public void showTaskDetailResult(TaskDetailsBean taskDetailsBean) {
        // taskDetails is stored before anything else, so the map and work-type handlers can read
        // it once this call has run.
        taskDetails = taskDetailsBean;
        initBanner(taskDetailsBean.getImgArr(), taskDetailsBean.getVideo());
        bindTaskInfo(taskDetailsBean);
        taskWorkTypeView.selectWorkType(taskDetailsBean.getWorkTypeList()
                , taskDetailsBean.getSelectedWorkType());
        if (isDealtTask) {
            tvApplyTask.setVisibility(View.GONE);
        } else {
            FlexibleApplyTaskStatus taskStatus = FlexibleApplyTaskStatus.getTaskStatus(taskDetailsBean.getStatus());
            // Invited tasks have their own labels for the waiting and refused states; every other
            // case uses the status's own text.
            if(taskDetailsBean.isInvite()&&taskStatus==FlexibleApplyTaskStatus.WAIT_DEAL){
                tvApplyTask.setText(R.string.yyq);

            }else if(taskDetailsBean.isInvite()&&(taskStatus==FlexibleApplyTaskStatus.FWF_REFUSE)){
                tvApplyTask.setText(R.string.rejected);
            }else {
                tvApplyTask.setText(taskStatus.getText());
            }
            // The button is enabled only for NONE. For example, an invited task in WAIT_DEAL shows
            // its own label but stays disabled.
            tvApplyTask.setEnabled(taskStatus == FlexibleApplyTaskStatus.NONE);
            tvApplyTask.setVisibility(View.VISIBLE);
            // A task in END shows a notice with no cancel button; the apply button is already
            // disabled at this point.
            if (taskStatus == FlexibleApplyTaskStatus.END) {
                new ConfirmDialog(context)
                        .setTitle(taskDetailsBean.getTaskName() + getString(R.string.rwjswfsq))
                        .setShowCancel(false)
                        .show();
            }
        }
    }
}
