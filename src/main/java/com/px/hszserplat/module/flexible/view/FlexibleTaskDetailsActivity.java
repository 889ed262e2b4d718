/*
 * Shows one task's details, loaded by the id passed in the intent, and lets the user apply for it.
 * The presenter's result arrives in showTaskDetails. It stores the bean in taskDetails, then fills
 * the texts, video, images, work-type totals, an optional countdown and the bottom button.
 * setupVideo and setupImages read that field, so it must be stored first. The apply button asks
 * for confirmation and then calls confirmTask; on success a toast shows and the screen closes,
 * while error code 1012 offers to open HeroActivity. The countdown is disposed in onDestroy and
 * video playback is released in onPause.
 */
package com.px.hszserplat.module.flexible.view;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.px.hfhrserplat.R;
import app.base2.AppBaseActivity;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.hero.HeroActivity;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskWorkTypeAdapter;
import com.px.hfhrserplat.widget.dialog.MapNavDialog;
import app.presenter.account.TaskDetailsPresenter;
import app.presenter.account.TaskDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;

/**
 * <p>概述：任务详情
 */
public class FlexibleTaskDetailsActivity extends AppBaseActivity<TaskDetailsPresenter> implements TaskDetailsView {
    /**
     * Video player, made visible only when the task has a video.
     */
    @BindView(R.id.jzVideo)
    public JzvdStd jzVideo;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    /** 联系人 */
    @BindView(R.id.tvContacts)
    public TextView tvContacts;
    /** 联系方式 */
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    /** 任务名称 */
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    /** 任务编号 */
    @BindView(R.id.tvTaskNumber)
    public TextView tvTaskNumber;
    /** 任务类型 */
    @BindView(R.id.tvTaskType)
    public TextView tvTaskType;
    /** 任务时间 */
    @BindView(R.id.tvTaskTime)
    public TextView tvTaskTime;
    /** 任务详情 */
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    /** 任务详情图片 */
    @BindView(R.id.imgRecyclerView)
    public RecyclerView imgRecyclerView;
    /** 公司名称 */
    @BindView(R.id.tvCompanyNameQyf)
    public TextView tvCompanyName;
    /** 任务地址 */
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    /** 底部按钮 */
    @BindView(R.id.bt_send)
    public Button btSend;
    /**
     * Label beside the countdown; it is shown and hidden together with tvEndTime.
     */
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    /**
     * List of work types; their totals go to tvTotalPeople and tvTotalMoney.
     */
    @BindView(R.id.workTypeListView)
    public RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    public TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;

    /**
     * Id from the "TaskId" extra, used both to load details and to apply.
     */
    public String taskId;
    /**
     * Read from the "is_dealt_task_details" extra (default false); when true the apply button is
     * hidden.
     */
    public boolean isDealtTask;
    /**
     * Set by showTaskDetails and null until details load, which onMapNavClick checks.
     */
    public TaskDetailsBean taskDetails;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_task_details;
    }

    @Override
    public void initData() {
        taskId = getIntent().getExtras().getString("TaskId");
        isDealtTask = getIntent().getExtras().getBoolean("is_dealt_task_details", false);
        presenter.loadTaskDetail(taskId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Jzvd settings are static, so they apply to every player in the app, not only this one.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.TOOL_BAR_EXIST = false;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        /* 设置播放高宽填充剧中 */
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The full-screen button is hidden, so the player stays inline.
        jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public TaskDetailsPresenter createPresenter() {
        return new TaskDetailsPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetails(TaskDetailsBean item) {
        taskDetails = item;
        tvTaskName.setText(item.getTaskName());
        // The amount is formatted by MoneyFormatUtils and prefixed with a yuan sign.
        tvMoney.setText("¥" + MoneyFormatUtils.format(item.getRemuneration()));
        tvContacts.setText(item.getServiceLinkName());
        tvPhone.setText(item.getServiceLinkPhone());
        tvTaskNumber.setText(item.getTaskCode());
        // An immediate-task flag of 1 picks the "now" label; any other value picks the normal one.
        tvTaskType.setText(item.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);
        tvTaskTime.setText(item.getStartDate() + "  至  " + item.getEndDate());
        // The requirement text is HTML and is shown as styled text.
        tvInfo.setText(Html.fromHtml(item.getRequirement()));
        tvCompanyName.setText(item.getCompanyName());
        setAddress(item.getTaskAddress());
        setupVideo();
        setupImages();
        setupWorkTypes(item.getWorkTypeList());
        // The countdown appears only for immediate tasks that have an end time; otherwise both
        // countdown views are removed from the layout.
        if (item.getImmediateTask() == 1 && !TextUtils.isEmpty(item.getImmediateEnd())) {
            text3.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            startCountdown(item.getImmediateEnd());
        } else {
            text3.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
        }
        updateButtonState(item.getStatus(), item.isInvite());
        // Runs after updateButtonState, so a dealt task hides the button whatever its status.
        if (isDealtTask) {
            btSend.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Countdown subscription; it is disposed in onDestroy so ticks stop once the screen is gone.
     */
    public Disposable timerDisposable;

    @SuppressLint("DefaultLocale")
    public final void startCountdown(String startTime) {
        try {
            // The end time must be in yyyyMMddHHmmss form, read in the device time zone. An
            // unparsable value only prints the stack trace, and no countdown runs.
            long target = new SimpleDateFormat("yyyyMMddHHmmss").parse(startTime).getTime();
            // A past end time is clamped to zero, so the timer emits once and shows all zeros.
            long timerLong = target - System.currentTimeMillis();
            //剩余时间不小于0
            timerLong = timerLong <= 0 ? 0 : timerLong;
            long timers = timerLong / 1000;
            // Emits 0 through timers once a second, the first value immediately. Ticking runs on
            // an io thread and the text updates on the main thread. With 90 seconds left it emits
            // 91 values, and the last shows zero.
            timerDisposable = Flowable.intervalRange(0, timers + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> updateCountdown(timers, aLong))
                    .subscribe();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void updateCountdown(long endTime, Long aLong) throws Exception {
        // The remaining seconds are timers minus the tick index, converted to milliseconds and
        // split into days, hours, minutes and seconds. Example: 90061 seconds gives 1 day, 1 hour,
        // 1 minute and 1 second.
        long timer = endTime - aLong;
        long times = timer * 1000;
        //每分钟毫秒数
        long minute = 60 * 1000;
        //每小时毫秒数
        long hour = minute * 60;
        //每天的毫秒数
        long day = hour * 24;
        //计算差多少天
        long dayC = times / day;
        //计算差多少小时
        long hourC = times % day / hour;
        //计算差多少分钟
        long minC = times % day % hour / minute;
        //计算差多少秒
        long sC = times % day % hour % minute / 1000;
        // The dhms format string takes four long values in this order.
        tvEndTime.setText(String.format(getString(R.string.dhms), dayC, hourC, minC, sC));
    }

    public final void setupWorkTypes(List<TaskDetailsBean.WorkTypeListBean> data) {
        // Totals are kept as strings and summed through MoneyFormatUtils. An empty list leaves
        // both at "0", and the list must not be null.
        String totalPeople = "0";
        String totalMoney = "0";
        for (TaskDetailsBean.WorkTypeListBean item : data) {
            totalPeople = MoneyFormatUtils.add(totalPeople, item.getRecruitNumber());
            // Recruit numbers are summed for the people total. For money, the quantity is the
            // recruit number, or "1" when that number is empty or the unit is 5 or 6. That
            // quantity, the cost and the workload go to multiply, and the result is added to the
            // running total.
            totalMoney = MoneyFormatUtils.add(totalMoney, MoneyFormatUtils.multiply((!TextUtils.isEmpty(item.getRecruitNumber()) && item.getUnit() != 6 && item.getUnit() != 5 ? item.getRecruitNumber() : "1"), item.getCost(), item.getWorkload()));
        }
        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));

        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(data));
    }

    public final void setAddress(String address) {
        // Adds three trailing spaces; the last one is covered by the map icon below, leaving a
        // two-space gap after the address.
        String sb = (address) +
                "   ";
        SpannableString spannableString = new SpannableString(sb);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_task_map);
        // An image span needs explicit bounds; the icon keeps its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan image = new CenteredImageSpan(drawable);
        // The span covers only the final character.
        spannableString.setSpan(image, sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddress.setText(spannableString);
    }

    public final void setupImages() {
        List<String> list = taskDetails.getImgArr();
        // A null or empty image list leaves the image strip and the divider hidden.
        if (list != null && list.size() > 0) {
            findViewById(R.id.line5).setVisibility(View.VISIBLE);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_img, list) {
                @Override
                public void convert(BaseViewHolder holder, String s) {
                    // Each entry is a relative path added to a fixed storage base address.
                    Glide
                            .with(FlexibleTaskDetailsActivity.this.context)
                            .load("http://osstest.example/" + s)
                            .into((ImageView) holder.getView(R.id.ivImage));
                }
            };
            // The click handler reads the tapped path from the captured adapter.
            adapter.setOnItemClickListener((a, v, i) -> onImageClick(adapter, a, v, i));
            // Images scroll in a horizontal strip.
            imgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            imgRecyclerView.setAdapter(adapter);
            imgRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void setupVideo() {
        // The line5 divider is shown when there is a video or any images.
        if (!TextUtils.isEmpty(taskDetails.getVideo())) {
            findViewById(R.id.line5).setVisibility(View.VISIBLE);
            jzVideo.setUp("http://osstest.example/" + taskDetails.getVideo(), "");
            jzVideo.setVisibility(View.VISIBLE);
        }
    }

    private void onImageClick(BaseQuickAdapter adapter, BaseQuickAdapter a, View v, int i) {
        String data = (String) adapter.getData().get(i);
        // Shows the tapped image through the base class, with null as the first argument.
        showImage(null, data);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ll_map_nav)
    public void onMapNavClick() {
        // The navigation popup opens only when details have loaded and include an address; it uses
        // the task's coordinates.
        if (taskDetails != null && !TextUtils.isEmpty(taskDetails.getTaskAddress())) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .enableDrag(true)
                    .asCustom(new MapNavDialog(context, taskDetails.getLatitude(), taskDetails.getLongitude(), taskDetails.getTaskAddress()))
                    .show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bt_send)
    public void onClick() {
        // confirmTask runs only if the user confirms the dialog.
        showConfirmDialog(getString(R.string.qdsqrw), this::submitTask);
    }

    private void submitTask() {
        presenter.confirmTask(taskId);
    }

    @Override
    public void showTaskAccepted(String msg) {
        ToastUtils.show(getString(R.string.apply_success));
        // The screen closes 300 ms later, posted on a view, so the toast appears first.
        tvTaskName.postDelayed(this::finish, 300);
    }

    @Override
    public void showError(int code, String msg) {
        // Code 1012 shows a confirm dialog with the server message, and confirming opens
        // HeroActivity; every other error shows as a toast. The base showError is not called here.
        if (code == 1012) {
            showConfirmDialog(msg);
        } else {
            ToastUtils.show(msg);
        }
    }

    public final void showConfirmDialog(String msg) {
        showConfirmDialog(msg, this::openHeroActivity);
    }

    private void openHeroActivity() {
        navigateTo(HeroActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all video players when the screen leaves the foreground, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos();
    }

    /**
     * 根据任务状态和是否受邀设置按钮文字及可用状态
     */
    public final void updateButtonState(int status, boolean isInvite) {
        // Status -1 is the only case where the button is enabled, and it offers to apply. Any
        // other status disables the button, with a label chosen by status and by whether the user
        // was invited. A status outside 0 to 6 keeps the current text.
        if (status == -1) {
            btSend.setText(R.string.apply_task);
            btSend.setEnabled(true);
        } else {
            if (isInvite) {
                if (status == 0) {
                    btSend.setText(R.string.yyq);
                } else if (status == 1) {
                    btSend.setText(R.string.rejected);
                } else if (status == 2) {
                    btSend.setText(R.string.yyq);
                } else if (status == 3 || status == 5) {
                    btSend.setText(R.string.bhs);
                } else if (status == 4) {
                    btSend.setText(R.string.yyq);
                } else if (status == 6) {
                    btSend.setText(R.string.yyq);
                }
            } else {
                if (status == 0) {
                    btSend.setText(R.string.ytjsq);
                } else if (status == 1) {
                    btSend.setText(R.string.bhs);
                } else if (status == 2) {
                    btSend.setText(R.string.ytjsq);
                } else if (status == 3) {
                    btSend.setText(R.string.bhs);
                } else if (status == 4) {
                    btSend.setText(R.string.ytjsq);
                } else if (status == 5) {
                    btSend.setText(R.string.bhs);
                } else if (status == 6) {
                    btSend.setText(R.string.applyed);
                }
            }
            // Applies to every status other than -1.
            btSend.setEnabled(false);
        }
    }
}
