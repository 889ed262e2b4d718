/*
 * Loads one task by the "task_id" extra and fills a detail page with a media banner, task info,
 * work types and a list of settlement payments. initView calls presenter.loadTaskDetail, and the
 * result arrives in showTaskDetail. showTaskDetail stores the address and coordinates, then hands
 * each part of the bean to its setup method. Tapping the address offers a choice of three map apps
 * once those fields are set. Banner video is tied to the activity: it is released on pause and
 * gets first chance to handle back.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.SettlementStatusEnum;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.widget.BannerNumIndicator;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import app.base2.AppBaseActivity;
import app.organ.presenter.TaskDetailPresenter;
import app.organ.presenter.TaskDetailView;
import app.common.ui.DateUtils;
import app.common.ui.MapNavigator;
import app.ui.BannerPageListener;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TaskBannerAdapter;
import app.common.ClickUtils;
import app.common.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收到的灵活用工任务
 */
public class ReceivedFlexibleTaskDetailsActivity
        extends AppBaseActivity<TaskDetailPresenter>
        implements TaskDetailView
{
    @BindView(R.id.taskWorkTypeView)
    public TaskWorkTypeView taskWorkTypeView;
    @BindView(R.id.scrollView)
    public TaskDetailsNestedScrollView scrollView;
    @BindView(R.id.hideTitle)
    public TitleBar hideTitle;
    @BindView(R.id.showTitle)
    public TitleBar showTitle;

    /**
     * These three are set in showTaskDetail. onMapNavClick does nothing while any of them is
     * empty, for example before the detail has loaded.
     */
    public String latitude;
    public String longitude;
    public String taskAddress;

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_received_flexible_task_details;
    }

    @Override
    public void initView() {
        // Both title bars are bound; setupBanner decides which one shows.
        bindTitleBar(R.id.hideTitle);
        bindTitleBar(R.id.showTitle);
        // The id comes from MyFlexibleTaskActivity.onTaskItemClick under the same key.
        String taskId = getIntent().getExtras().getString("task_id");
        presenter.loadTaskDetail(taskId);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press (Jzvd.backPress returns true), the
        // activity stays open.
        if (Jzvd.backPress())
            return;
        super.onBackPressed();
    }

    @OnClick(R.id.tvTaskAddress)
    @SuppressLint("NonConstantResourceId")
    public void onMapNavClick() {
        // No dialog opens without a full address and both coordinates.
        if(TextUtils.isEmpty(taskAddress) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))
            return;

        // Quick repeated taps open only one dialog.
        if (ClickUtils.isFastClick())
            return;

        // Order matters: navigateToMap matches the chosen label against index 0, 1 and 2 of this
        // list.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.baidu_map));
        items.add(getString(R.string.gd_map));
        items.add(getString(R.string.tencent_map));
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(-1)
                .setItems(items)
                .setListener((index, type) -> navigateToMap(items, index, type))
                .show();
    }

    private void navigateToMap(List items, int index, String type) {
        MapNavigator navigator = new MapNavigator(context);
        // The choice is matched by label text, not by index. A label that matches none of the
        // three opens nothing.
        if(type.equals(items.get(0)))
            navigator.openBaiduMap(latitude, longitude, taskAddress);
        else if(type.equals(items.get(1)))
            navigator.openGaodeMap(latitude, longitude, taskAddress);
        else if(type.equals(items.get(2)))
            navigator.openTencentMap(latitude, longitude, taskAddress);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any banner video is stopped when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    @Override
    public void showTaskDetail(TaskDetailsBean taskDetailsBean) {
        // 地址信息
        latitude = taskDetailsBean.getLatitude();
        longitude = taskDetailsBean.getLongitude();
        taskAddress = taskDetailsBean.getTaskAddress();

        // The banner goes first because, when media exists, it sets the title bar alphas and the
        // scroll fade.
        setupBanner(taskDetailsBean.getImgArr(), taskDetailsBean.getVideo());
        fillTaskInfo(taskDetailsBean);
        taskWorkTypeView.bindWorkTypes(taskDetailsBean.getWorkTypeList());
        setupSettlementList(taskDetailsBean.getSettlementDetailList());
    }

    public final void setupSettlementList(List<TaskDetailsBean.Settlement> list) {
        RecyclerView recyclerView = findViewById(R.id.rvSettlement);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<TaskDetailsBean.Settlement, BaseViewHolder>(R.layout.item_received_flexible_settle_view, list) {
            @Override
            protected void convert(BaseViewHolder holder, TaskDetailsBean.Settlement item) {
                // The sequence number is position plus one, so the first row reads 1.
                holder.setText(R.id.tvNumber, getString(R.string.xuhao) + (holder.getBindingAdapterPosition() + 1));
                holder.setText(R.id.tvSettlementCode, getString(R.string.settlement_number) + item.getSettlementCode());
                holder.setText(R.id.tvPayCode, getString(R.string.pay_number) + item.getPayCode());
                // The pay code and pay time rows are hidden when their values are empty; their
                // text is still set first.
                holder.setGone(R.id.tvPayCode, TextUtils.isEmpty(item.getPayCode()));
                // The pay date is parsed with pattern yyyyMMddHHmmss and shown as yyyy-MM-dd
                // HH:mm.
                holder.setText(R.id.tvPayTime, getString(R.string.zfsj) + DateUtils.reformatDate(item.getPayDate(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
                holder.setText(R.id.tvMoney, "¥" + NumberUtils.formatTwoDecimals(item.getRemuneration()));
                SettlementStatusEnum status = SettlementStatusEnum.getStatus(item.getStatus());
                // WAIT_PAY uses the dzf string directly; every other status shows its own text
                // resource.
                holder.setText(R.id.tvPayStatus, getString(R.string.zfzt) + (status == SettlementStatusEnum.WAIT_PAY ? getString(R.string.dzf) : getString(status.getText())));
                holder.setGone(R.id.tvPayTime, TextUtils.isEmpty(item.getPayDate()));
                // The divider is hidden on the last settlement row.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        });
    }

    public final void setupBanner(List<String> images, String video) {
        List<TaskBannerBean> list = new ArrayList<>();
        // A video, when present, becomes the first banner page, followed by the images in their
        // given order.
        if(!TextUtils.isEmpty(video))
            list.add(new TaskBannerBean(video, TaskBannerBean.VIDEO));
        if(images != null && !images.isEmpty()) {
            for (String img : images) {
                list.add(new TaskBannerBean(img, TaskBannerBean.IMG));
            }
        }
        // With no media, the method returns before touching the titles or the banner, so both stay
        // as the layout defines them.
        if(list.size() == 0)
            return;

        // hideTitle starts opaque and showTitle transparent. The scroll view then crossfades the
        // two as the page scrolls, using the 240 passed here.
        hideTitle.setAlpha(1);
        showTitle.setAlpha(0);
        scrollView.setFadeViews(hideTitle, showTitle, 240);

        Banner banner = findViewById(R.id.banner);
        banner.setVisibility(View.VISIBLE);
        banner.addBannerLifecycleObserver(this)
                .setIndicator(new BannerNumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new TaskBannerAdapter(list, new TaskBannerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicking a page only selects it in the banner.
                        banner.setCurrentItem(position);
                    }
                }))
                .addOnPageChangeListener(new BannerPageListener());
    }

    @SuppressLint("SetTextI18n")
    public final void fillTaskInfo(TaskDetailsBean taskDetailsBean) {
        TextView tvTaskName = findViewById(R.id.tvTaskName);
        TextView tvName = findViewById(R.id.tvFwContacts);
        TextView tvPhone = findViewById(R.id.tvFwPhone);
        TextView tvCode = findViewById(R.id.tvTaskCode);
        TextView tvType = findViewById(R.id.tvTaskType);
        TextView tvTime = findViewById(R.id.tvTaskTime);
        TextView tvAddress = findViewById(R.id.tvTaskAddress);
        TextView tvContent = findViewById(R.id.tvTaskContent);

        tvTaskName.setText(taskDetailsBean.getTaskName());
        tvName.setText(taskDetailsBean.getService());
        tvPhone.setText(taskDetailsBean.getServicePhone());
        tvCode.setText(taskDetailsBean.getTaskCode());
        // A value of 1 marks an immediate task; anything else is shown as a normal task.
        tvType.setText(taskDetailsBean.getImmediateTask() == 1 ?  R.string.now_task : R.string.normal_task);
        tvTime.setText(taskDetailsBean.getStartDate() + " 至 " + taskDetailsBean.getEndDate());

        // The requirement text is HTML and is rendered with its markup.
        tvContent.setText(Html.fromHtml(taskDetailsBean.getRequirement()));
        // Three spaces are appended so the icon can replace the last one while two remain as a
        // gap. For example, "Road 5" becomes 9 characters, and the span covers index 8 to 9.
        String addressText = taskDetailsBean.getTaskAddress() + "   ";
        SpannableString spannableString = new SpannableString(addressText);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_address_location);
        // ImageSpan needs bounds to draw; here they are the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(imageSpan, addressText.length() - 1, addressText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAddress.setText(spannableString);
    }
}
