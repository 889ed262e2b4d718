/*
 * Shows one outsourced task's details and lets the caller apply for it as a team or as a dalmevan.
 * initData reads the ids from the intent and asks the presenter for the details. The presenter's
 * showTaskDetails callback stores the bean in taskDetails and fills each section: the address with
 * its map icon, the video, the images, the work-type totals, the immediate-task countdown and the
 * apply button. The apply, map and error-dialog handlers later read taskDetails, and an
 * UpdateTaskDetailsEvent reloads the whole page. The countdown subscription is kept in
 * countdownDisposable so that a reload or onDestroy can stop it.
 */
package com.px.hszserplat.module.outsourced.view;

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
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.widget.dialog.MapNavDialog;
import com.px.hszserplat.bean.enumerate.BelongType;
import com.px.hszserplat.bean.event.UpdateTaskDetailsEvent;

import app.base2.AppBaseActivity;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.presenter.account.OutsourcingTaskDetailsPresenter;
import app.presenter.account.OutsourcingTaskDetailsView;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @类描述：发包-任务详情
 */
public class OutsourcingTaskDetailsActivity extends AppBaseActivity<OutsourcingTaskDetailsPresenter> implements OutsourcingTaskDetailsView {
  /**
   * These public fields are assigned directly by OutsourcingTaskDetailsActivity_ViewBinding and
   * set back to null by its unbind.
   */
  @BindView(R.id.tvTaskName) public TextView tvTaskName;
  @BindView(R.id.tvContacts) public TextView tvContacts;
  @BindView(R.id.tvPhone) public TextView tvPhone;
  @BindView(R.id.tvEndTime) public TextView tvEndTime;
  @BindView(R.id.tvTaskNumber) public TextView tvTaskNumber;
  @BindView(R.id.tvTaskType) public TextView tvTaskType;
  @BindView(R.id.tvTaskTime) public TextView tvTaskTime;
  @BindView(R.id.tvAddress) public TextView tvAddress;
  @BindView(R.id.workTypeListView) public RecyclerView workTypeListView;
  @BindView(R.id.tvTotalPeople) public TextView tvTotalPeople;
  @BindView(R.id.tvTotalMoney) public TextView tvTotalMoney;
  @BindView(R.id.tvInfo) public TextView tvInfo;
  @BindView(R.id.text3) public TextView text3;
  @BindView(R.id.tvIsClockIn) public TextView tvIsClockIn;
  @BindView(R.id.tvIsClockInText) public TextView tvIsClockInText;

  @BindView(R.id.tvCompanyName) public TextView tvCompanyName;
  @BindView(R.id.jzVideo) public JzvdStd jzVideo;
  @BindView(R.id.imgRecyclerView)
  public RecyclerView imgRecyclerView;
  @BindView(R.id.bt_send) public TextView tvApply;

  /**
   * Null until the first showTaskDetails callback; after that, handlers see the most recently
   * loaded details.
   */
  public TaskDetailsBean taskDetails;
  public String taskId, belongId;
  public int belongType;
  /**
   * Holds the running countdown so it can be disposed before a new one starts and again in
   * onDestroy.
   */
  public Disposable countdownDisposable;

  /**
   * The extra keys here must match the ones initData reads; belongType is the value
   * updateApplyButton compares with BelongType.TEAM and BelongType.DALMEVAN.
   */
  public static void openTaskDetails(Context context, int belongType, String belongId, String taskId){
    Intent intent = new Intent(context, OutsourcingTaskDetailsActivity.class);
    intent.putExtra("BelongType", belongType);
    intent.putExtra("BelongId", belongId);
    intent.putExtra("TaskId", taskId);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_outsourcing_task_details;
  }

  @Override
  public void initData() {
    taskId = getIntent().getStringExtra("TaskId");
    belongType = getIntent().getIntExtra("BelongType", -1);
    belongId = getIntent().getStringExtra("BelongId");

    presenter.requestTaskDetails(taskId);
  }

  @Override
  public void initView() {
    // Paired with the unregister in onDestroy; without this registration onUpdateEvent never
    // fires.
    EventBus.getDefault().register(this);

    bindTitleBar(com.welvarex.card.R.id.titleBar);
    //设置视频填充xy轴
    Jzvd.SAVE_PROGRESS  = false;
    Jzvd.TOOL_BAR_EXIST = false;
    Jzvd.NORMAL_ORIENTATION = 7;
    Jzvd.FULLSCREEN_ORIENTATION = 1;
    jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // INVISIBLE rather than GONE, so the button keeps its place in the player's control bar.
    jzVideo.fullscreenButton.setVisibility(View.INVISIBLE);


    // The clock-in row is always shown here; its yes/no value is filled in later by
    // showTaskDetails.
    tvIsClockInText.setVisibility(View.VISIBLE);
    tvIsClockIn.setVisibility(View.VISIBLE);
  }

  /**
   * Delivered on the main thread because the reload ends in view updates; it repeats initData's
   * request, so the page is rebuilt from the fresh bean, countdown included.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateEvent(UpdateTaskDetailsEvent event){
    presenter.requestTaskDetails(taskId);
  }

  @OnClick(R.id.bt_send)
  @SuppressLint("NonConstantResourceId")
  public void onApplyTaskClick(){
    // Forwards the ids together with the loaded task name and code; updateApplyStatus leaves the
    // button enabled only for status -1.
    OutsourcingTaskApplyActivity.start(context, taskId, taskDetails.getTaskName(), taskDetails.getTaskCode(),
            belongType, belongId);
  }

  @Override
  public void onDestroy() {
    // Disposing here stops countdown ticks from writing to tvEndTime after the screen is
    // destroyed.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (countdownDisposable != null && !countdownDisposable.isDisposed()){
      countdownDisposable.dispose();
    }
  }

  @OnClick(R.id.tvAddress)
  @SuppressLint("NonConstantResourceId")
  public void onMapNavClick(){
    // The dialog opens only after details have loaded and the address is non-empty; it receives
    // the task's latitude, longitude and address text, and isDestroyOnDismiss releases the popup
    // when it closes.
    if (taskDetails != null && !TextUtils.isEmpty(taskDetails.getTaskAddress())) {
      new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(true)
              .asCustom(new MapNavDialog(context, taskDetails.getLatitude(), taskDetails.getLongitude(),
              taskDetails.getTaskAddress())).show();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops any playback when the screen leaves the foreground.
    Jzvd.releaseAllVideos();
  }

  /**
   * Turns the server's apply status into the button label. -1 means not yet applied: the label is
   * apply_task and the button stays enabled. Every other status disables the button, and invited
   * and non-invited use different labels for the same code; for example, status 6 shows yyq when
   * invited and applyed otherwise. A status outside the listed codes still disables the button but
   * keeps its previous text.
   */
  public final void updateApplyStatus(int status, boolean isInvite){
    if (status == -1) {
      tvApply.setText(R.string.apply_task);
      tvApply.setEnabled(true);
    } else {
      if (isInvite) {
        if (status == 0 || status == 2 || status == 4 || status == 6) {
          tvApply.setText(R.string.yyq);
        } else if (status == 1) {
          tvApply.setText(R.string.rejected);
        } else if (status == 3 || status == 5) {
          tvApply.setText(R.string.bhs);
        }
      } else {
        if (status == 0 || status == 2 || status == 4) {
          tvApply.setText(R.string.ytjsq);
        } else if (status == 1 || status == 3 || status == 5) {
          tvApply.setText(R.string.bhs);
        } else if (status == 6) {
          tvApply.setText(R.string.applyed);
        }
      }

      tvApply.setEnabled(false);
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void showTaskDetails(TaskDetailsBean taskDetails){
    // Stored first because showVideo, showImages and the click handlers read the field, not the
    // parameter.
    this.taskDetails = taskDetails;

    tvTaskName.setText(taskDetails.getTaskName()); //任务名称
    tvContacts.setText(taskDetails.getServiceLinkName()); //联系人
    tvPhone.setText(taskDetails.getServiceLinkPhone()); //手机号
    tvTaskNumber.setText(taskDetails.getTaskCode()); //任务编号
    // Only an immediateTask value of 1 gives now_task; any other value shows normal_task.
    tvTaskType.setText(taskDetails.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);//任务类型
    tvTaskTime.setText(taskDetails.getStartDate() + "  至  " + taskDetails.getEndDate()); //任务时间
    // The requirement arrives as HTML, and Html.fromHtml turns its tags into text styling.
    tvInfo.setText(Html.fromHtml(taskDetails.getRequirement())); //任务详情
    tvIsClockIn.setText(getString(taskDetails.getClockIn() == 1 ? R.string.yes : R.string.no));
    tvCompanyName.setText(taskDetails.getCompanyName());

    showAddress(taskDetails.getTaskAddress());//任务地点
    showVideo(); // 视频
    showImages(); // 图片
    showWorkTypes(taskDetails.getWorkTypeList()); // 工种
    // The countdown row appears only for an immediate task that has an end time; otherwise both
    // views are GONE, so no empty row is left.
    if (taskDetails.getImmediateTask() == 1 && !TextUtils.isEmpty(taskDetails.getImmediateEnd())){
      text3.setVisibility(View.VISIBLE);
      tvEndTime.setVisibility(View.VISIBLE);
      startCountdown(taskDetails.getImmediateEnd()); //招工截止时间
    } else {
      text3.setVisibility(View.GONE);
      tvEndTime.setVisibility(View.GONE);
    }

    // Runs last so the button reflects the bean that was just stored.
    updateApplyButton(taskDetails);
  }

  public final void updateApplyButton(TaskDetailsBean taskDetails) {
    int applyStatus;
    boolean isInvite;
    // 0 reads the team status, 1 the dalmevan status. Anything else hides the button with
    // INVISIBLE, so it still takes its layout space.
    if (belongType == BelongType.TEAM){
      applyStatus = taskDetails.getTeamApplyStatus();
      isInvite = taskDetails.isTeamInvite();
    }else if (belongType == BelongType.DALMEVAN){
      applyStatus = taskDetails.getDalmevanApplyStatus();
      isInvite = taskDetails.isDalmevanInvite();
    }else {
      tvApply.setVisibility(View.INVISIBLE);
      return;
    }

    updateApplyStatus(applyStatus, isInvite);
  }

  /**
   * 显示任务地址
   * @param address
   */
  public final void showAddress(String address) {
    // Three spaces are appended and the last one is covered by the map icon span, which leaves a
    // two-space gap. For "ABC" the text has 6 characters and the span covers index 5 to 6.
    String addressText = address + "   ";
    SpannableString spannableString = new SpannableString(addressText);

    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_task_map);
    // A new drawable has bounds 0,0,0,0, so without setBounds the icon would draw at zero size.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    CenteredImageSpan span = new CenteredImageSpan(drawable);

    // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either edge.
    spannableString.setSpan(span, addressText.length()-1, addressText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    tvAddress.setText(spannableString);
  }

  /**
   * 倒计时
   * @param endDate 结束时间
   */
  @SuppressLint("DefaultLocale")
  public final void startCountdown(String endDate){
    // A reload of the details starts a new countdown, so the running one is stopped first.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()){
      countdownDisposable.dispose();
    }
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

      // The end time is parsed as yyyyMMddHHmmss in the device's default time zone; a time already
      // past is clamped to 0.
      long timeDiff = sdf.parse(endDate).getTime() - System.currentTimeMillis();
      if (timeDiff <= 0) {
        timeDiff = 0;
      }

      // Integer division drops the leftover milliseconds.
      long countdownSecond = timeDiff / 1000;

      // intervalRange emits 0 through countdownSecond, one value per second starting at once, so
      // the display counts from the full value down to 0 and then completes. With 90061 s left,
      // the first tick shows 1 day 1 hour 1 minute 1 second. A past end time gives a single tick
      // of zeros. Timing runs on io and view updates on the main thread. A ParseException is
      // printed and no countdown starts.
      countdownDisposable = Flowable.intervalRange(0L, countdownSecond + 1, 0L, 1L, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext((Long second) -> updateCountdown(countdownSecond, second)).subscribe();
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  private void updateCountdown(long countdownSecond, Long currentSecond) throws Exception{
    // Remaining milliseconds are split by the lengths of a day, hour, minute and second; 3725 s
    // gives 0 days 1 hour 2 minutes 5 seconds. The largest int product, 86,400,000, fits in an
    // int, and mss being long keeps the division in long.
    long mss = (countdownSecond - currentSecond) * 1000 ;
    long days = mss / ( 60 * 60 * 24 * 1000);
    long hours = ( mss % ( 60 * 60 * 24 * 1000)) / ( 60 * 60 * 1000);
    long minutes = (( mss % ( 60 * 60 * 24 * 1000)) % ( 60 * 60 * 1000)) / ( 60 * 1000);
    long seconds = ((( mss % ( 60 * 60 * 24 * 1000)) % ( 60 * 60 * 1000)) % ( 60 * 1000)) / 1000;
    tvEndTime.setText(String.format(getString(R.string.dhms), days, hours, minutes, seconds));

  }

  /**
   * 显示工种
   */
  public final void showWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypeList) {
    // The totals start as "0" strings because MoneyFormatUtils takes and returns amounts as
    // strings.
    String totalNumber = "0";
    String totalMoneys = "0";

    for (TaskDetailsBean.WorkTypeListBean typeListBean : workTypeList){
      // The people total adds each type's recruit number, whatever its unit.
      totalNumber = MoneyFormatUtils.add(totalNumber, typeListBean.getRecruitNumber());
      // The money multiplier is the recruit number, but 1 when that number is empty or the unit is
      // SINGLE or PRICES. A type with recruit "3" and unit SINGLE therefore adds multiply("1",
      // cost, workload) rather than using 3.
      String totalPeople = !TextUtils.isEmpty(typeListBean.getRecruitNumber())
              && typeListBean.getUnit() != PriceUnit.SINGLE.getStatus() && typeListBean.getUnit() != PriceUnit.PRICES.getStatus()
              ? typeListBean.getRecruitNumber() : "1";
      String totalMoney = MoneyFormatUtils.multiply(totalPeople, typeListBean.getCost(), typeListBean.getWorkload());
      totalMoneys = MoneyFormatUtils.add(totalMoneys, totalMoney);
    }

    tvTotalPeople.setText(String.format(getString(R.string.total_people), totalNumber));
    tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoneys));

    // A new layout manager and adapter are set on every call, so a reload replaces the list
    // instead of appending to it.
    workTypeListView.setLayoutManager(new LinearLayoutManager(context));
    workTypeListView.setAdapter(new TaskWorkTypeAdapter(workTypeList));
  }

  @Override
  public void showError(int code, String msg) {
    // Code 1012 opens a confirm dialog whose action runs navigateToWorkType; any other code only
    // shows the message as a toast.
    if (code == 1012) {
      retryAfterError(msg);
    } else {
      ToastUtils.show(msg);
    }
  }

  public final void retryAfterError(String msg) {
    showConfirmDialog(msg, this::navigateToWorkType);
  }

  /**
   * Required by OutsourcingTaskDetailsView; this screen ignores both callbacks.
   */
  @Override
  public void onTasksLoaded(List<TaskBean> tasks) {

  }

  @Override
  public void onLoadFailed(String errorMsg) {

  }

  private void navigateToWorkType() {
    TaskDetailsBean.WorkTypeListBean workType = null;
    // Picks the first work type whose jobClassifications is not 1. If none matches, or no details
    // have loaded yet, the dialog action does nothing.
    if (taskDetails == null) {
      return;
    }
    for (TaskDetailsBean.WorkTypeListBean typeItem : taskDetails.getWorkTypeList()){
      if (typeItem.getJobClassifications() != HeroType.COMMON_PG) {
        workType = typeItem;
        break;
      }
    }

    // Only the chosen type's work type string is passed to HeroDetailsActivity, under the key
    // "WorkType".
    if (workType != null){
      Bundle bundle = new Bundle();
      bundle.putString("WorkType", workType.getWorkType());
      navigateWithBundle(HeroDetailsActivity.class, bundle);
    }
  }

  /**
   * 视频
   */
  public final void showVideo() {
    // The video and its divider appear only when the bean names a video; that name is appended to
    // a fixed base URL.
    if (!TextUtils.isEmpty(taskDetails.getVideo())) {
      findViewById(R.id.line5).setVisibility(View.VISIBLE);
      jzVideo.setUp(
              "http://files.example/" + taskDetails.getVideo(), "");
      jzVideo.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 显示图片
   */
  public final void showImages() {
    // showVideo and showImages both reveal line5, so the divider appears when either kind of media
    // is present; neither method hides it again.
    List<String> ims = taskDetails.getImgArr();
    if (ims != null && ims.size() > 0) {
      findViewById(R.id.line5).setVisibility(View.VISIBLE);
      //图片
      BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_img, ims) {
        @Override
        public void convert(BaseViewHolder helper, String item) {
          // Each list item is a file name joined to the same base as the video.
          Glide.with(context).load("http://files.example/" + item)
                  .into((ImageView) helper.getView(com.welvarex.card.R.id.ivImage));
        }
      };
      //设置监听
      adapter.setOnItemClickListener((adapter1, view, position) -> onImageItemClick(adapter, adapter1, view, position));
      //图片
      imgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      imgRecyclerView.setAdapter(adapter);
      imgRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  private void onImageItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
    // Reads the clicked item's string from the adapter's data and hands it to showImage.
    String url = (String) adapter.getData().get(position);
    showImage(null, url);
  }

  @Override
  public OutsourcingTaskDetailsPresenter createPresenter() {
    return new OutsourcingTaskDetailsPresenter(this);
  }
}
