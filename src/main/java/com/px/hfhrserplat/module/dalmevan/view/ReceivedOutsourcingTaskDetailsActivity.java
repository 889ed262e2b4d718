/*
 * Shows the details of a received outsourcing task. initView reads the member type, task id and
 * team id from the launching intent and asks the presenter to load the task. The loaded task comes
 * back through showReceivedTask, which fills the banner, the text fields, the work types, the
 * settlement list and the clock-in list. The task is then kept in taskBean, so a later tap on the
 * address can offer Baidu, Gaode or Tencent map navigation to its coordinates. Banner video is
 * tied to the page: the back key goes to the player first, and pausing the page releases every
 * video.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.px.hfhrserplat.widget.BannerNumIndicator;
import com.px.hfhrserplat.widget.ClockInListTitleView;
import com.px.hfhrserplat.widget.SettlementListTitleView;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import app.base2.AppBaseActivity;
import app.task.presenter.ReceivedTaskPresenter;
import app.task.presenter.ReceivedTaskView;
import app.common.ui.DateUtils;
import app.common.ui.MapNavigator;
import app.ui.BannerPageListener;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskBannerAdapter;
import app.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外包任务详情
 */
public class ReceivedOutsourcingTaskDetailsActivity extends AppBaseActivity<ReceivedTaskPresenter> implements ReceivedTaskView {

    @BindView(R.id.scrollView)
    public TaskDetailsNestedScrollView scrollView;
    @BindView(R.id.hideTitle)
    public TitleBar hideTitle;
    @BindView(R.id.showTitle)
    public TitleBar showTitle;
    @BindView(R.id.taskWorkTypeView)
    public TaskWorkTypeView taskWorkTypeView;
    @BindView(R.id.settlementView)
    public SettlementListTitleView mSettlementView;
    @BindView(R.id.clockInView)
    public ClockInListTitleView mClockInView;

    /**
     * Task id and member type from the intent; both are reused when the settlement list is bound,
     * so initView must set them before the task arrives.
     */
    public String taskId;
    public int memberType;
    /**
     * Null until showReceivedTask runs; onMapNavClick checks it, so a tap before loading does
     * nothing.
     */
    public OutsourcingTaskReceivedBean taskBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_received_outsourcing_task_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.hideTitle);
        bindTitleBar(R.id.showTitle);

        // The extras keys must match what the launching screen puts in; getInt yields 0 when the
        // member type key is absent.
        Bundle bundle = getIntent().getExtras();
        memberType = bundle.getInt("team_member_type");
        taskId = bundle.getString("task_id");
        String teamId = bundle.getString("teamId");

        // 填充数据
        presenter.loadReceivedTask(memberType, teamId, taskId);
    }

    @Override
    public ReceivedTaskPresenter createPresenter() {
        return new ReceivedTaskPresenter(this);
    }

    @Override
    public void showReceivedTask(OutsourcingTaskReceivedBean task) {
        // Stored first so the address click handler has the data as soon as the views below show
        // it.
        this.taskBean = task;
        // 任务专图
        initBanner(task.getImgArr(), task.getVideo());
        // 任务详情
        fillTaskDetails(task);
        // 工种
        taskWorkTypeView.bindWorkTypes(task.getWorkTypeList());
        // 结算列表
        mSettlementView.setSettlementData(memberType, taskId, task.getSettlementList());
        // 签到
        mClockInView.bindData(taskId, task.getClockInList());
    }

    /**
     * 初始化顶部轮播图
     *
     * @param urlList  图片地址列表
     * @param videoUrl 视频地址
     */
    public final void initBanner(@Nullable List<String> urlList, @Nullable String videoUrl) {
        // 文件集合
        List<TaskBannerBean> fileList = new ArrayList<>();
        // 视频
        if (!TextUtils.isEmpty(videoUrl)) {
            // When a video is present it is added before the images, so it becomes the first
            // banner page.
            fileList.add(new TaskBannerBean(videoUrl, TaskBannerBean.VIDEO));
        }
        // 图片
        if (urlList != null && !urlList.isEmpty()) {
            for (String str : urlList) {
                fileList.add(new TaskBannerBean(str, TaskBannerBean.IMG));
            }
        }
        // With neither a video nor any image, the banner keeps its layout state and the title fade
        // below is not set up.
        if (fileList.size() == 0) {
            return;
        }


        // 设置轮播图
        Banner banner = findViewById(R.id.banner);
        banner.setVisibility(View.VISIBLE);
        // addBannerLifecycleObserver(this) ties the banner to this activity's lifecycle; clicking
        // an item only moves the banner to that position.
        banner.addBannerLifecycleObserver(this)
                .setIndicator(new BannerNumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new TaskBannerAdapter(fileList, new TaskBannerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        banner.setCurrentItem(position);
                    }
                }))
                .addOnPageChangeListener(new BannerPageListener());

        // Start with hideTitle fully shown and showTitle transparent; setFadeViews then lets the
        // scroll view cross-fade the two title bars as the page scrolls, using the 240 value
        // passed here.
        hideTitle.setAlpha(1);
        showTitle.setAlpha(0f);

        scrollView.setFadeViews(hideTitle, showTitle, 240);
    }//initBanner()

    /**
     * 填充后台返回的任务详情信息
     *
     * @param task 任务详情
     */
    @SuppressLint("SetTextI18n")
    public final void fillTaskDetails(OutsourcingTaskReceivedBean task) {
        TextView tvTaskName = findViewById(R.id.tvTaskName);
        TextView tvFwContacts = findViewById(R.id.tvFwContacts);
        TextView tvFwPhone = findViewById(R.id.tvFwPhone);
        TextView tvCompanyName = findViewById(R.id.tvCompanyName);
        TextView tvTaskCode = findViewById(R.id.tvTaskCode);
        TextView tvTaskType = findViewById(R.id.tvTaskType);
        TextView tvTaskTime = findViewById(R.id.tvTaskTime);
        TextView tvClockIn = findViewById(R.id.tvClockIn);
        TextView tvTaskAddress = findViewById(R.id.tvTaskAddress);
        TextView tvTaskContent = findViewById(R.id.tvTaskContent);

        tvTaskName.setText(task.getTaskName());
        tvTaskCode.setText(task.getTaskCode());
        tvFwContacts.setText(task.getLinkName());
        tvFwPhone.setText(task.getLinkPhone());
        tvCompanyName.setText(task.getCompanyName());
        // Type 2 shows the now-task label; every other type value shows the normal-task label.
        tvTaskType.setText(task.getType() == 2 ? R.string.now_task : R.string.normal_task);
        // Start and end arrive as compact yyyyMMdd strings and are rewritten as yyyy-MM-dd before
        // being joined into one range text.
        String serviceoutsourcingstart = DateUtils.reformatDate(task.getServiceoutsourcingstart(), "yyyyMMdd", "yyyy-MM-dd");
        String serviceoutsourcingend = DateUtils.reformatDate(task.getServiceoutsourcingend(), "yyyyMMdd", "yyyy-MM-dd");
        tvTaskTime.setText(serviceoutsourcingstart + " 至 " + serviceoutsourcingend);
        // Clock-in value 1 shows yes; any other value shows no.
        tvClockIn.setText(getString(task.getClockIn() == 1 ? R.string.yes : R.string.no));
        // Requirements are HTML, so they are rendered as styled text instead of showing raw tags.
        tvTaskContent.setText(Html.fromHtml(task.getRequirements()));
        // 地址图标
        String address = task.getTaskAddress() + "   ";
        SpannableString spannableString = new SpannableString(address);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_address_location);
        // A drawable needs bounds before an image span can draw it; its minimum width and height
        // are used as its size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenteredImageSpan(drawable), address.length() - 1, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTaskAddress.setText(spannableString);
    }//fillTaskDetails()


    @Override
    public void onBackPressed() {
        // 播放器已处理返回键时不关闭页面
        if (cn.jzvd.Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.tvTaskAddress)
    @SuppressLint("NonConstantResourceId")
    public void onMapNavClick() {
        // isFastClick also drops taps that come too close together, so repeated taps do not stack
        // chooser dialogs.
        if (taskBean == null || TextUtils.isEmpty(taskBean.getTaskAddress()) || ClickUtils.isFastClick()) {
            // 避免未加载完成导航
            return;
        }
        // The labels are built in a fixed order that openMapApp matches against: 0 Baidu, 1 Gaode,
        // 2 Tencent.
        final List<String> appList = new ArrayList<>();
        appList.add(getString(R.string.baidu_map));
        appList.add(getString(R.string.gd_map));
        appList.add(getString(R.string.tencent_map));
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(-1)
                .setItems(appList)
                .setListener((index, item) -> openMapApp(appList, index, item))
                .show();
    }//onMapNavClick()

    private void openMapApp(List<String> appList, int index, String item) {
        // 纬度，经度，地址
        String latitude = taskBean.getLatitude();
        String longitude = taskBean.getLongitude();
        String taskAddress = taskBean.getTaskAddress();

        MapNavigator mapNavigator = new MapNavigator(context);
        // The choice is matched by label text against the list built in onMapNavClick, so
        // reordering one without the other opens the wrong app; a label that matches none opens
        // nothing.
        if (item.equals(appList.get(0))) { // 百度
            mapNavigator.openBaiduMap(latitude, longitude, taskAddress);
        } else if (item.equals(appList.get(1))) { // 高德
            mapNavigator.openGaodeMap(latitude, longitude, taskAddress);
        } else if (item.equals(appList.get(2))) { // 腾讯
            mapNavigator.openTencentMap(latitude, longitude, taskAddress);
        }
    }//openMapApp()


    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player so banner video does not keep playing after the
        // page leaves the foreground.
        Jzvd.releaseAllVideos();
    }


}
