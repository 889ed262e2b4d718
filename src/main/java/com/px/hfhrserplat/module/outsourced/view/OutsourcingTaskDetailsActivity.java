/*
 * Shows an outsourced task's details and lets the user apply for it. launch and
 * launchWithDealtFlag put a role code, team id, task id and dealt flag into the extras. initView
 * reads these, registers with EventBus and asks the presenter to load the task. The result comes
 * back in showTaskDetails, which fills the banner, the text fields, the work types and the apply
 * button. Applying goes through a confirm dialog to presenter.checkSignStatus, whose outcome
 * arrives at onContractUrl, onSignPendingEmployee or onSignPendingCompany. The last two read
 * taskDetails, so they depend on the details having loaded. An UpdateOutsourcingTaskDetailsEvent
 * reloads the task.
 */
package com.px.hfhrserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.OutsourceTaskApplyStatus;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskDetailsEvent;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.dalmevan.view.ApplyTaskChoiceMemberActivity;
import com.px.hfhrserplat.widget.BannerNumIndicator;
import com.px.hfhrserplat.widget.TaskCountdownView;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import app.common.ClickUtils;
import app.base2.AppBaseActivity;
import app.task.workflow.TaskDetailPresenter;
import app.task.workflow.TaskDetailView;
import app.common.ui.MapNavigator;
import app.common.ui.ViewUtils;
import app.ui.BannerPageListener;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskBannerAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutsourcingTaskDetailsActivity extends AppBaseActivity<TaskDetailPresenter> implements TaskDetailView {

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
     * Role code from the launch extras. 0 and 1 use the team or dalmevan apply status, 4 shows
     * fixed text, and 2 and 3 leave the button disabled.
     */
    public int teamMemberType;

    /**
     * Filled from the operationId argument of launch. While it is empty, tapping apply does
     * nothing.
     */
    public String teamId;

    public String taskId;
    /**
     * 任务详情
     */
    public TaskDetailsBean taskDetails;

    /**
     * When true, the apply button is hidden once the details load.
     */
    public boolean isDealtTaskDetails;

    /**
     * A plain launch always passes false for the dealt flag.
     */
    public static void launch(Context context, int teamMemberType, String operationId, String taskId) {
        launchWithDealtFlag(context, teamMemberType, operationId, taskId, false);
    }

    /**
     * The bundle keys written here must match the ones initView reads.
     */
    public static void launchWithDealtFlag(Context context, int teamMemberType, String operationId, String taskId, boolean isDealtTaskDetails) {
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", teamMemberType);
        bundle.putString("teamId", operationId);
        bundle.putString("task_id", taskId);
        bundle.putBoolean("is_dealt_task_details", isDealtTaskDetails);
        Intent intent = new Intent(context, OutsourcingTaskDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so EventBus delivers events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.hideTitle);
        bindTitleBar(R.id.showTitle);
        // getExtras() is used without a null check, so the activity must be started with extras,
        // as both launch methods do.
        isDealtTaskDetails = getIntent().getExtras().getBoolean("is_dealt_task_details", false);
        teamMemberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("task_id");

        presenter.loadTaskDetail(taskId);
    }

    @Override
    public void showTaskDetails(TaskDetailsBean details) {
        // Saved for the sign callbacks and for map navigation, which read it later.
        taskDetails = details;
        setupBanner(details.getImgArr(), details.getVideo());
        fillTaskDetails(details);
        taskWorkTypeView.bindWorkTypes(details.getWorkTypeList());
        // For a task that has already been dealt with, the button is hidden and its text and
        // enabled state are not updated.
        if (isDealtTaskDetails) {
            tvApplyTask.setVisibility(View.GONE);
            return;
        }
        // Every branch except a NONE apply status leaves the button disabled.
        boolean enabled = false;
        if (teamMemberType == TeamMemberType.PERSON) {
            tvApplyTask.setText(R.string.xjrxdzd);
        } else if (teamMemberType != TeamMemberType.TEAM_MEMBER && teamMemberType != TeamMemberType.DALMEVAN_MEMBER) {
            OutsourceTaskApplyStatus applyStatus;
            if (teamMemberType == TeamMemberType.DALMEVAN_LEADER) {
                applyStatus = OutsourceTaskApplyStatus.getTaskStatus(details.getDalmevanApplyStatus());
            } else if (teamMemberType == TeamMemberType.TEAM_LEADER) {
                applyStatus = OutsourceTaskApplyStatus.getTaskStatus(details.getTeamApplyStatus());
            } else {
                // An unrecognised role returns before setEnabled, so the button keeps whatever
                // enabled state it already had.
                return;
            }
            // 受邀且待处理的任务使用单独的文案
            tvApplyTask.setText(!details.isDalmevanInvite() || applyStatus != OutsourceTaskApplyStatus.WAIT_DEAL
                    ? applyStatus.getText() : R.string.yyq);
            enabled = applyStatus == OutsourceTaskApplyStatus.NONE;
        }
        tvApplyTask.setEnabled(enabled);
    }

    @Override
    public void onContractUrl(String url) {
        // Only after the user confirms does the contract URL open in a WebViewActivity.
        new ConfirmDialog(context)
                .setTitle(getString(R.string.sqreqdhtts))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WebViewActivity.launch(context, getString(R.string.sign_ht), url);
                    }
                }).show();
    }

    @Override
    public void onSignPendingEmployee(String teamId, String taskId) {
        // The team id and task id come from the callback. The code and name come from the loaded
        // details.
        TeamApplyTaskActivity.start(context, teamId, taskId, taskDetails.getTaskCode(), taskDetails.getTaskName());
    }

    @Override
    public void onSignPendingCompany(String dalmevanId, String taskId) {
        DalmevanApplyTaskParam param = new DalmevanApplyTaskParam(dalmevanId, taskId);
        param.setTaskCode(taskDetails.getTaskCode());
        param.setTaskName(taskDetails.getTaskName());
        // A clockIn value of 1 means clock-in is required. Any other value means it is not.
        param.setNeedClockIn(taskDetails.getClockIn() == 1);
        Bundle bundle = new Bundle();
        // The parameter object travels as a JSON string under the key "DalmevanApplyTaskParam".
        bundle.putString("DalmevanApplyTaskParam", JSON.toJSONString(param));
        navigateWithBundle(ApplyTaskChoiceMemberActivity.class, bundle);
    }

    public final void setupBanner(List<String> images, String videoUrl) {
        // The video, if there is one, always comes first. Example: a video and two images give
        // three items, with the video at index 0.
        List<TaskBannerBean> bannerData = new ArrayList<>();
        if (!TextUtils.isEmpty(videoUrl)) {
            bannerData.add(new TaskBannerBean(videoUrl, TaskBannerBean.VIDEO));
        }
        if (images != null && !images.isEmpty()) {
            for (String url : images) {
                bannerData.add(new TaskBannerBean(url, TaskBannerBean.IMG));
            }
        }

        TextView tvTaskName = (TextView) findViewById(R.id.tvTaskName);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTaskName.getLayoutParams();
        // With no banner, the task name sits below the title bar's height plus 16 dp. Otherwise it
        // gets a fixed 24 dp top margin.
        params.topMargin = bannerData.isEmpty() ? showTitle.getHeight() + ViewUtils.dpToPx(context, 16.0f) : ViewUtils.dpToPx(context, 24.0f);

        Banner banner = (Banner) findViewById(R.id.banner);
        banner.setVisibility(bannerData.isEmpty() ? View.GONE : View.VISIBLE);
        if (bannerData.isEmpty()) {
            return;
        }

        banner.addBannerLifecycleObserver(this)
                .setIndicator(new BannerNumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new TaskBannerAdapter(bannerData, new TaskBannerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping a banner item makes that item the current page.
                        banner.setCurrentItem(position);
                    }
                }))
                .addOnPageChangeListener(new BannerPageListener());

        // This fade setup runs only when there is a banner. The hideTitle bar starts opaque and
        // showTitle starts transparent, and the scroll view switches between them, with 240 passed
        // as the fade value.
        hideTitle.setAlpha(1.0f);
        showTitle.setAlpha(0f);
        scrollView.setFadeViews(hideTitle, showTitle, 240);
    }

    @SuppressLint("SetTextI18n")
    public final void fillTaskDetails(TaskDetailsBean details) {
        TextView tvTaskName = (TextView) findViewById(R.id.tvTaskName);
        TextView tvFwContacts = (TextView) findViewById(R.id.tvFwContacts);
        TextView tvFwPhone = (TextView) findViewById(R.id.tvFwPhone);
        TextView tvCompanyName = (TextView) findViewById(R.id.tvCompanyName);
        TextView tvTaskCode = (TextView) findViewById(R.id.tvTaskCode);
        TextView tvTaskType = (TextView) findViewById(R.id.tvTaskType);
        TextView tvTaskTime = (TextView) findViewById(R.id.tvTaskTime);
        TextView tvClockIn = (TextView) findViewById(R.id.tvClockIn);
        TextView tvTaskAddress = (TextView) findViewById(R.id.tvTaskAddress);
        TextView tvTaskContent = (TextView) findViewById(R.id.tvTaskContent);

        tvTaskName.setText(details.getTaskName());
        tvFwContacts.setText(details.getServiceLinkName());
        tvFwPhone.setText(details.getServiceLinkPhone());
        tvCompanyName.setText(details.getCompanyName());
        tvTaskCode.setText(details.getTaskCode());
        // Only immediateTask == 1 counts as an immediate task. The same test decides whether the
        // countdown below starts.
        tvTaskType.setText(details.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);
        tvTaskTime.setText(details.getStartDate() + " 至 " + details.getEndDate());
        tvClockIn.setText(getString(details.getClockIn() == 1 ? R.string.yes : R.string.no));
        // The requirement text is rendered as HTML markup rather than shown as plain text.
        tvTaskContent.setText(Html.fromHtml(details.getRequirement()));

        // 拼接地址和定位图标
        String address = details.getTaskAddress() + "   ";
        SpannableString spannableAddress = new SpannableString(address);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_address_location);
        // ImageSpan draws using the drawable's bounds, so they are set to its minimum size before
        // the span is made.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableAddress.setSpan(new CenteredImageSpan(drawable), address.length() - 1, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTaskAddress.setText(spannableAddress);

        tvImmediateTime.startCountdown(details.getImmediateTask() == 1, details.getImmediateEnd());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvApplyTask)
    public void onApplyTaskClick() {
        // isFastClick is evaluated first on every tap. The dialog opens only when the tap is not a
        // fast repeat and a team id is present.
        if (!ClickUtils.isFastClick() && !TextUtils.isEmpty(teamId)) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.qdsqrw))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The role code goes along with both ids, so the presenter can tell
                            // which sign flow applies.
                            presenter.checkSignStatus(teamMemberType, teamId, taskId);
                        }
                    }).show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTaskAddress)
    public void onMapNavClick() {
        // Nothing happens until the details have loaded with a non-empty address.
        if (taskDetails != null && !TextUtils.isEmpty(taskDetails.getTaskAddress()) && !ClickUtils.isFastClick()) {
            List<String> types = new ArrayList<>();
            types.add(getString(R.string.baidu_map));
            types.add(getString(R.string.gd_map));
            types.add(getString(R.string.tencent_map));

            TypeChoiceBottomDialog bottomDialog = new TypeChoiceBottomDialog(context);
            // An index of -1 leaves no map option preselected.
            bottomDialog.setSelectedIndex(-1)
                    .setItems(types)
                    .setListener((index, name) -> {
                        openMapApp(types, index, name);
                    })
                    .show();
        }
    }

    private void openMapApp(List<String> mapTypes, int index, String name) {
        String latitude = taskDetails.getLatitude();
        String longitude = taskDetails.getLongitude();
        String title = taskDetails.getTaskAddress();
        MapNavigator mapNavigator = new MapNavigator(context);
        // The choice is matched by its display name against the list, whose order is Baidu, Gaode,
        // then Tencent. A name that matches none of them opens nothing.
        if (name.equals(mapTypes.get(0))) {
            mapNavigator.openBaiduMap(latitude, longitude, title);
        } else if (name.equals(mapTypes.get(1))) {
            mapNavigator.openGaodeMap(latitude, longitude, title);
        } else if (name.equals(mapTypes.get(2))) {
            mapNavigator.openTencentMap(latitude, longitude, title);
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press goes no further and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every playing video is released whenever the activity pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before the superclass destroy. EventBus is unregistered after
        // it.
        tvImmediateTime.stopCountdown();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDetailsEvent(UpdateOutsourcingTaskDetailsEvent event) {
        // Reloads the same task on the main thread, which runs showTaskDetails again with fresh
        // data.
        presenter.loadTaskDetail(taskId);
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }
}
