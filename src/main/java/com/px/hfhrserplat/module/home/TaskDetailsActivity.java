/*
 * Shows one task's details and lets the user apply for it, with behaviour chosen by the source
 * string from the launching intent. initData reads the intent extras and, by source, asks the
 * TaskPresenter for the details. showTaskDetail, the TaskView callback, keeps the bean in
 * taskDetails and fills the text, media, work-type totals, countdown and apply button. A tap on
 * the address opens map navigation. The apply button leads either to a confirmed flexible
 * application or to a role dispatch that, once signing succeeds, moves on to team application or
 * friend recommendation and closes this screen. The video player is released in onPause and the
 * countdown subscription in onDestroy.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.OutsourceTaskStatus;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.edg.RecommendFriendsActivity;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.team.TaskApplicationActivity;
import com.px.hfhrserplat.widget.dialog.MapNavDialog;

import app.base2.AppBaseActivity;
import app.account.presenter.SignContractHelper;
import app.function.search.TaskPresenter;
import app.function.search.TaskView;
import app.ui.CenteredImageSpan;
import app.ui.PhotoPreviewDialog;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.region.AnalyticsManager;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 任务详情
 */
public class TaskDetailsActivity extends AppBaseActivity<TaskPresenter> implements TaskView {

    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvTaskNumber)
    TextView tvTaskNumber;
    @BindView(R.id.tvTaskType)
    TextView tvTaskType;
    @BindView(R.id.tvTaskTime)
    TextView tvTaskTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.workTypeListView)
    RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.bt_send)
    Button btSend;
    /**
     * Label paired with tvEndTime; both are shown only for an immediate task that has an end time.
     */
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Clock-in row, shown for the five team sources and hidden for flexible in initData.
     */
    @BindView(R.id.tvIsClockIn)
    TextView tvIsClockIn;
    @BindView(R.id.tvIsClockInText)
    TextView tvIsClockInText;
    /**
     * Video player, set up in initView and showTaskVideo and released in onPause.
     */
    @BindView(R.id.jzVideo)
    JzvdStd jzVideo;
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    /**
     * Launch source string. It picks which presenter call loads the task, which status fields
     * drive the button and what the button does; the values handled are DalmevanLeader,
     * DalmevanMember, TeamLeader, TeamMember, noneTeam and flexible.
     */
    private String source;

    /**
     * Task id from the TaskId extra, passed to every presenter call and forwarded to the next
     * screens.
     */
    private String taskId;
    /**
     * 班组id
     */
    private String teamId;

    /**
     * 任务详情
     */
    private TaskDetailsBean taskDetails;
    /**
     * Read from the is_dealt_task_details extra, false when absent; when true the apply button is
     * hidden for every source.
     */
    private boolean isDealtTask;

    @Override
    public TaskPresenter createPresenter() {
        // The presenter gets this activity as its TaskView.
        return new TaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_details;
    }

    @Override
    public void initData() {
        // The extras bundle and the source value must both be present: getExtras() is dereferenced
        // directly, and switching on a null String throws a NullPointerException.
        source = getIntent().getExtras().getString("source");
        taskId = getIntent().getExtras().getString("TaskId");
        teamId = getIntent().getExtras().getString("teamId");
        isDealtTask = getIntent().getExtras().getBoolean("is_dealt_task_details", false);
        // A source outside these six cases starts no load, so the screen stays unfilled.
        switch (source) {
            case "DalmevanLeader":// 帮长
            case "DalmevanMember":// 帮众
            case "TeamLeader":// 班长
            case "TeamMember":// 班组成员
            case "noneTeam":// 未加入班组
                tvIsClockInText.setVisibility(View.VISIBLE);
                tvIsClockIn.setVisibility(View.VISIBLE);
                // Team roles load through loadTaskDetailById and keep the clock-in row visible.
                presenter.loadTaskDetailById(taskId);
                break;
            case "flexible":// 散兵
                tvIsClockInText.setVisibility(View.GONE);
                tvIsClockIn.setVisibility(View.GONE);
                presenter.loadTaskDetails(taskId);
                break;
        }
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // 播放器全局配置
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = 7;
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Full screen is not offered; INVISIBLE keeps the button's space in the layout.
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showTasks(List<TaskBean> tasks) {

    }

    @Override
    public void showTaskSubmitted(String s) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // Closes the screen 300 ms later, posted through tvTaskName's handler, after the success
        // toast has been shown.
        tvTaskName.postDelayed(this::finish, 300);
    }

    /**
     * 任务详情
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetail(TaskDetailsBean taskDetails) {
        // A null bean leaves both the screen and taskDetails unchanged.
        if (taskDetails == null) return;
        // Stored before the helpers below run, because showTaskVideo, showTaskImages, the map
        // click and the navigation methods read this field rather than a parameter.
        this.taskDetails = taskDetails;
        tvTaskName.setText(taskDetails.getTaskName());
        // Remuneration goes through NumberUtils.stripZeros before the yen sign is prefixed.
        tvMoney.setText("¥" + NumberUtils.stripZeros(taskDetails.getRemuneration()));
        tvContacts.setText(taskDetails.getServiceLinkName());
        tvPhone.setText(taskDetails.getServiceLinkPhone());
        tvTaskNumber.setText(taskDetails.getTaskCode());
        // Only immediateTask == 1 marks an immediate task; any other value counts as normal.
        tvTaskType.setText(taskDetails.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);
        tvTaskTime.setText(taskDetails.getStartDate() + "  至  " + taskDetails.getEndDate());
        // Requirement text is parsed as HTML, so its markup is rendered instead of shown raw.
        tvInfo.setText(Html.fromHtml(taskDetails.getRequirement()));
        tvIsClockIn.setText(getString(taskDetails.getClockIn() == 1 ? R.string.yes : R.string.no));
        tvCompanyName.setText(taskDetails.getCompanyName());
        setTaskAddress(taskDetails.getTaskAddress());
        showTaskVideo();
        showTaskImages();
        showWorkTypes(taskDetails.getWorkTypeList());
        // The countdown runs only for an immediate task with a non-empty end time; otherwise both
        // the label and the timer are hidden.
        if (taskDetails.getImmediateTask() == 1 && !TextUtils.isEmpty(taskDetails.getImmediateEnd())) {
            text3.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            startCountdown(taskDetails.getImmediateEnd());
        } else {
            text3.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
        }
        // Button state is worked out last, from the same bean.
        updateApplyButton(taskDetails);
    }

    @Override
    public void showError(int code, String msg) {
        // Error code 1012 gets a confirm dialog that leads to HeroActivity; every other code only
        // shows the message as a toast.
        if (code == 1012) {
            showHeroRequiredDialog(msg);
        } else {
            ToastUtils.showToastText(msg);
        }
    }

    private void showHeroRequiredDialog(String message) {
        showConfirmDialog(message, this::openHeroActivity);
    }

    /**
     * 跳转到英雄模式页面
     */
    private void openHeroActivity() {
        navigateTo(HeroActivity.class);
    }

    /**
     * 任务地址
     */
    private void setTaskAddress(String address) {
        // The icon span covers only the last of three added spaces, leaving a two-space gap after
        // the text. Example: "Main St" becomes "Main St   " (10 chars), and the span covers index
        // 9 to 10.
        address += "   ";
        SpannableString spannableString = new SpannableString(address);

        Drawable d = ContextCompat.getDrawable(context, R.mipmap.icon_task_map);
        // An ImageSpan draws its drawable inside the drawable's bounds, so they are set to its
        // minimum size; unset bounds would leave the icon with no size.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());

        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(d);
        spannableString.setSpan(centeredImageSpan, address.length() - 1, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAddress.setText(spannableString);
    }

    private void showTaskImages() {
        List<String> images = taskDetails.getImgArr();
        // A null or empty image list leaves the image row hidden.
        if (null == images || images.size() <= 0) return;
        // line5 is shared with showTaskVideo and becomes visible when there is a video or at least
        // one image.
        findViewById(R.id.line5).setVisibility(View.VISIBLE);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_img, images) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Each item is a path that is appended to a fixed media base address before Glide
                // loads it into the item's image view.
                Glide.with(TaskDetailsActivity.this.context).load("http://media.example/" + item).into(((ImageView) helper.getView(R.id.ivImage)));
            }
        };
        // The listener closes over the outer adapter and passes both it and the callback's adapter
        // on to onImageItemClick.
        adapter.setOnItemClickListener((adapter1, view, position) -> onImageItemClick(adapter, adapter1, view, position));
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imgRecyclerView.setAdapter(adapter);
        imgRecyclerView.setVisibility(View.VISIBLE);
    }

    private void onImageItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Reads the clicked item by position from the outer adapter's data and opens it in
        // PhotoPreviewDialog.
        String itemUrl = (String) adapter.getData().get(position);
        new PhotoPreviewDialog(context, itemUrl).show();
    }

    private void showTaskVideo() {
        // No video path means the player stays hidden.
        if (TextUtils.isEmpty(taskDetails.getVideo())) return;
        findViewById(R.id.line5).setVisibility(View.VISIBLE);
        // The video path is appended to the same media base address used for images; the title is
        // empty.
        jzVideo.setUp("http://media.example/" + taskDetails.getVideo(), "");
        jzVideo.setVisibility(View.VISIBLE);
    }

    /**
     * 设置工种列表及合计人数、金额
     */
    private void showWorkTypes(List<TaskDetailsBean.WorkTypeListBean> list) {
        // Both totals are kept as decimal strings and accumulated through NumberUtils, starting
        // from "0"; an empty list leaves both at "0".
        String total_number = "0";
        String total_money = "0";
        for (TaskDetailsBean.WorkTypeListBean bean : list) {
            total_number = NumberUtils.sum(total_number, bean.getRecruitNumber());
            // Per work type the amount is multiplier × cost × workload. The multiplier is "1" for
            // a SINGLE or PRICES unit or an empty recruit number, and the recruit number
            // otherwise. Example: recruit "3", cost "100", workload "2" with another unit adds 3 ×
            // 100 × 2; the same row with unit SINGLE adds 1 × 100 × 2.
            total_money = NumberUtils.sum(total_money, NumberUtils.multiply(TextUtils.isEmpty(bean.getRecruitNumber()) || bean.getUnit() == PriceUnit.SINGLE.getStatus() || bean.getUnit() == PriceUnit.PRICES.getStatus() ? "1" : bean.getRecruitNumber(), bean.getCost(), bean.getWorkload()));
        }
        // The totals fill the total_people and rwhjje format strings.
        tvTotalPeople.setText(String.format(getString(R.string.total_people), total_number));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), total_money));
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(list));
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("DefaultLocale")
    private void startCountdown(String endTime) {
        try {
            // endTime must be in yyyyMMddHHmmss form and is read in the device's default time
            // zone; an unparseable string is printed, and no countdown starts.
            Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(endTime);
            long endTimeMillis = date.getTime();
            long deltaMillis = endTimeMillis - System.currentTimeMillis();
            // An end time already in the past is clamped to zero, so the countdown shows zero once
            // and never goes negative.
            if (deltaMillis <= 0) {
                deltaMillis = 0;
            }
            // Whole seconds left; leftover milliseconds are dropped.
            final long timer = deltaMillis / 1000;
            // intervalRange emits 0 through timer, the first value at once and then one per
            // second, so the last tick shows zero. Ticks are produced on the io scheduler and
            // handled on the main thread, where the TextView may be updated.
            countdownDisposable = Flowable.intervalRange(0, timer + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((t) -> {
                        updateCountdown(timer, t);
                    }).subscribe();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void updateCountdown(long timer, Long t) throws Exception {
        // Remaining milliseconds after t ticks, split into days, hours, minutes and seconds by
        // successive remainders. Example: timer 90061 and t 0 give 90061000 ms, which is 1 d, 1 h,
        // 1 m, 1 s.
        long second = (timer - t) * 1000;
        long d = second / 86400000L;
        long h = (second % 86400000L) / 3600000L;
        long m = (second % 86400000L % 3600000L) / 60000L;
        long s = (second % 86400000L % 3600000L % 60000L) / 1000;
        tvEndTime.setText(String.format(getString(R.string.dhms), d, h, m, s));
    }

    /**
     * Handle of the running countdown; null until startCountdown subscribes, and disposed in
     * onDestroy.
     */
    private Disposable countdownDisposable;

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAddress)
    public void onMapNavClick() {
        // Needs loaded details and a non-empty address; otherwise the tap does nothing.
        if (taskDetails != null && !TextUtils.isEmpty(taskDetails.getTaskAddress())) {
            // The navigation dialog gets the task's latitude, longitude and address and is
            // destroyed when dismissed.
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .enableDrag(true)
                    .asCustom(new MapNavDialog(context, taskDetails.getLatitude(), taskDetails.getLongitude(), taskDetails.getTaskAddress()))
            .show();
        }
    }


    /**
     * 申请
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bt_send)
    public void onClick() {
        // Only flexible, TeamLeader and DalmevanLeader act; for any other source the tap does
        // nothing.
        switch (source) {
            case "flexible":
                // Flexible users confirm in a dialog before applyForTask runs.
                showConfirmDialog(getString(R.string.qdsqrw), ()->applyForTask());
                break;
            case "TeamLeader":
            case "DalmevanLeader":
                applyWithRole(source);
                break;
        }
    }

    private void applyForTask() {
        // Repeated quick taps return early through ClickUtils.isFastClick.
        if (ClickUtils.isFastClick()) {
            return;
        }
        presenter.prepareTask(taskId);
        // The analytics event is recorded as soon as the request is started, without waiting for
        // its outcome.
        AnalyticsManager.getInstance().trackFlexibleTaskApply(context);
    }

    private void applyWithRole(final String role) {
        // Role applications need a team or dalmevan id. Without one, only the hint is shown.
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils.showToast(R.string.xjrxdzd);
            return;
        }
        // dispatchByRole receives the role and teamId with a SignContractHelper callback whose two
        // methods decide the next step.
        presenter.dispatchByRole(taskId, role, teamId, new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                // Both success paths leave this screen. A team leader goes on to the team
                // application, and a dalmevan leader to friend recommendation.
                if (role.equals("TeamLeader")) {
                    navigateToTeamApply();
                } else if (role.equals("DalmevanLeader")) {
                    navigateToRecommendFriends();
                }
            }

            @Override
            public void onSignFailed(String msg) {
                ToastUtils.showToastText(msg);
            }
        });
    }

    /**
     * 申请任务
     */
    private void navigateToTeamApply() {
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils.showToast(R.string.xjrxdzd);
            return;
        }
        // taskDetails must already be loaded here, since its code and name are read without a
        // check.
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putString("TaskId", taskId);
        bundle.putString("TaskCode", taskDetails.getTaskCode());
        bundle.putString("TaskName", taskDetails.getTaskName());
        navigateWithBundle(TaskApplicationActivity.class, bundle);
        // finish removes this screen, so going back skips it.
        finish();
    }

    private void navigateToRecommendFriends() {
        if (TextUtils.isEmpty(teamId)) {
            ToastUtils.showToast(R.string.xjrxdzd);
            return;
        }
        Bundle bundle = new Bundle();
        // The same teamId is passed under the dalmevan_id key here.
        bundle.putString("dalmevan_id", teamId);
        bundle.putString("TaskId", taskId);
        bundle.putString("TaskCode", taskDetails.getTaskCode());
        bundle.putString("TaskName", taskDetails.getTaskName());
        // Clock-in is passed as a boolean, true only when getClockIn() is 1.
        bundle.putBoolean("TaskIsClockIn", taskDetails.getClockIn() == 1);
        navigateWithBundle(RecommendFriendsActivity.class, bundle);
        finish();
    }

    /**
     * 设置申请按钮状态
     */
    private void updateApplyButton(TaskDetailsBean bean) {
        // CAN_APPLY stays only for sources whose button is not status-driven.
        int applyStatus = OutsourceTaskStatus.CAN_APPLY;
        boolean isInvite = false;
        if (source.equals("flexible")) {
            // Each role reads its own status and invite pair: flexible the plain fields,
            // TeamLeader the team fields, DalmevanLeader the dalmevan fields.
            applyStatus = bean.getStatus();
            isInvite = bean.isInvite();
        } else if (source.equals("TeamLeader")) {
            applyStatus = bean.getTeamApplyStatus();
            isInvite = bean.isTeamInvite();
        } else if (source.equals("DalmevanLeader")) {
            applyStatus = bean.getDalmevanApplyStatus();
            isInvite = bean.isDalmevanInvite();
        }
        // A dealt task skips both branches and ends with the button hidden.
        if (!isDealtTask) {
            if (source.equals("flexible") || source.equals("TeamLeader") || source.equals("DalmevanLeader")) {
                setButtonStateByStatus(applyStatus, isInvite);
                btSend.setVisibility(View.VISIBLE);
                return;
            } else if (source.equals("noneTeam")) {
                // noneTeam gets a disabled button showing the xjrxdzd text instead of an apply
                // action.
                btSend.setText(R.string.xjrxdzd);
                btSend.setEnabled(false);
                btSend.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Member sources, and any dealt task, get an INVISIBLE button that still keeps its layout
        // space.
        btSend.setVisibility(View.INVISIBLE);
    }

    private void setButtonStateByStatus(int applyStatus, boolean isInvite) {
        // Only CAN_APPLY yields an enabled button; every other status disables it.
        if (applyStatus == OutsourceTaskStatus.CAN_APPLY) {
            btSend.setText(R.string.apply_task);
            btSend.setEnabled(true);
        } else {
            // With an invite, FINISH reads yyq and FWF_REFUSE has its own rejected text. Without
            // one, FINISH reads applyed and all three refusals share bhs. A status that matches no
            // branch keeps whatever text the button had.
            if (isInvite) {
                if (applyStatus == OutsourceTaskStatus.PENDING || applyStatus == OutsourceTaskStatus.YWF_AUDIT || applyStatus == OutsourceTaskStatus.QYF_AUDIT || applyStatus == OutsourceTaskStatus.FINISH) {
                    btSend.setText(R.string.yyq);
                } else if (applyStatus == OutsourceTaskStatus.FWF_REFUSE) {
                    btSend.setText(R.string.rejected);
                } else if (applyStatus == OutsourceTaskStatus.YWF_REFUSE || applyStatus == OutsourceTaskStatus.QYF_REFUSE) {
                    btSend.setText(R.string.bhs);
                }
            } else {
                if (applyStatus == OutsourceTaskStatus.PENDING || applyStatus == OutsourceTaskStatus.YWF_AUDIT || applyStatus == OutsourceTaskStatus.QYF_AUDIT) {
                    btSend.setText(R.string.ytjsq);
                } else if (applyStatus == OutsourceTaskStatus.FWF_REFUSE || applyStatus == OutsourceTaskStatus.YWF_REFUSE || applyStatus == OutsourceTaskStatus.QYF_REFUSE) {
                    btSend.setText(R.string.bhs);
                } else if (applyStatus == OutsourceTaskStatus.FINISH) {
                    btSend.setText(R.string.applyed);
                }
            }
            btSend.setEnabled(false);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players when the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown ticker so it no longer writes to tvEndTime after the activity is
        // gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
