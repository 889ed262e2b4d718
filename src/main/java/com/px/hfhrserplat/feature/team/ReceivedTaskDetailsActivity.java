/*
 * Requests one task's details in initData, using the source, task id and team id extras, and
 * renders the reply in onTaskReceiveInfoLoaded. That method fills the header text, the address
 * with a map icon, the industry, settlement and clock-in lists, and the member area. taskDetail
 * keeps the last loaded bean, and the address and select-leader taps do nothing until it is set.
 * The activity registers with the default EventBus in initData and unregisters in onDestroy, so
 * onUpdateDetails can request the details again on the main thread while the screen exists.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkTypeBean;
import com.px.hfhrserplat.bean.response.TaskRecedInfoBean;
import com.px.hfhrserplat.module.edg.DownloadInvoiceActivity;
import com.px.hfhrserplat.widget.TaskMemberListView;
import com.px.hfhrserplat.widget.dialog.MapNavDialog;
import com.px.hszserplat.bean.event.UpdateReceivedTaskDetailsEvent;
import com.px.hszserplat.module.outsourced.view.SelectTaskLeaderActivity;

import app.base.BaseActivity;
import app.task.TaskReceiveView;
import app.task.TaskRecedPresenter;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;
import app.ui.CenteredImageSpan;
import app.ui.adapter.TeamMemberSettlementAdapter;
import app.ui.adapter.TeamSettlementAdapter;
import app.common.MoneyFormatUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one task's details for a Team or Dalmevan source. The details load in initData and load
 * again on every UpdateReceivedTaskDetailsEvent.
 */
public class ReceivedTaskDetailsActivity extends BaseActivity<TaskRecedPresenter> implements TaskReceiveView {

    /**
     * These match the literals that initData compares directly and the values NotReceivedActivity
     * sends.
     */
    private static final String SOURCE_DALMEVAN = "Dalmevan";
    private static final String SOURCE_TEAM = "Team";

    @BindView(R.id.rvSettlement)
    public RecyclerView rvSettlement;
    @BindView(R.id.rvSignIn)
    public RecyclerView rvSignIn;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvTaskNumber)
    public TextView tvTaskNumber;
    @BindView(R.id.tvTaskType)
    public TextView tvTaskType;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.tvTaskContacts)
    public TextView tvTaskContacts;
    @BindView(R.id.tvTaskPhone)
    public TextView tvTaskPhone;
    @BindView(R.id.tvTaskTime)
    public TextView tvTaskTime;
    @BindView(R.id.rvIndustry)
    public RecyclerView rvIndustry;
    @BindView(R.id.tvYq)
    public TextView tvYq;
    @BindView(R.id.tvFwContacts)
    public TextView tvFwContacts;
    @BindView(R.id.tvFwPhone)
    public TextView tvFwPhone;
    @BindView(R.id.memberLayout)
    public TaskMemberListView memberLayout;

    /**
     * Used by both detail queries and passed on to the settlement and clock-in detail screens.
     */
    public String taskId;
    /**
     * Read from the "RecordId" extra and sent as "TaskId" to SelectTaskLeaderActivity; it is null
     * when the caller puts no RecordId.
     */
    public String recordId;
    public String source;
    public String teamId;
    /**
     * Read with getBoolean, so it is false when the extra is missing. It chooses the settlement
     * adapter and whether the Team member area is shown.
     */
    public boolean isLeader;
    /**
     * Null until the first details response arrives; later responses replace it.
     */
    public TaskRecedInfoBean taskDetail;

    //选择结算
    private void onSettlementItemClick(BaseQuickAdapter adapter, BaseQuickAdapter ada, View v, int position) {
        // The list is read from the adapter captured when the listener was set, which is the same
        // adapter that received the click.
        TaskRecedInfoBean.SettlementBean settlement = (TaskRecedInfoBean.SettlementBean) adapter.getData().get(position);
        Bundle bundle;
        if (v.getId() == R.id.tvSee) {
            bundle = new Bundle();
            bundle.putString("source", source);
            bundle.putString("SettlementId", settlement.getId());
            bundle.putString("TaskId", taskId);
            launchActivity(SettlementDetailsActivity.class, bundle);
        } else if (v.getId() == R.id.tvSeeFp) {
            // The invoice screen opens only for status 1, and any other status ignores the tap.
            // The settlement is serialized to JSON with fastjson and passed as a string extra.
            if (settlement.getInvoiceStatus() != 1) {
                return;
            }
            bundle = new Bundle();
            bundle.putString("SettlementBean",JSON.toJSONString(settlement));
            launchActivity(DownloadInvoiceActivity.class,bundle);
        }
    }

    private void onClockInItemClick(BaseQuickAdapter adapter, BaseQuickAdapter ad, View v, int position) {
        if (v.getId() == R.id.tvSee) {
            // The clock-in record is looked up only after the click is confirmed to be on tvSee.
            TaskRecedInfoBean.ClockInListBean clockInBean = (TaskRecedInfoBean.ClockInListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("TaskId", taskId);
            bundle.putString("ClockInId", clockInBean.getId());
            launchActivity(ClockInDetailsActivity.class, bundle);
        }
    }

    /**
     * The member list is shown only when AppConfig.isHsz() is true. For Team it needs isLeader.
     * For Dalmevan it follows getIsDalmevanLeader() == 1, which also controls tvSelectFzr. A Team
     * non-leader leaves the visibility unchanged.
     */
    public final void updateMemberLayout(TaskRecedInfoBean bean) {
        if (AppConfig.isHsz()) {
            // A null source throws NullPointerException here, because equals is called on source.
            if (source.equals(SOURCE_TEAM) && isLeader) {
                memberLayout.setVisibility(View.VISIBLE);
                memberLayout.setTeamTaskMemberData(bean);
            } else if (source.equals(SOURCE_DALMEVAN)) {
                // INVISIBLE keeps tvSelectFzr's space in the layout, while the member list uses
                // GONE and takes no space.
                findViewById(R.id.tvSelectFzr).setVisibility(bean.getIsDalmevanLeader() == 1 ? View.VISIBLE : View.INVISIBLE);
                memberLayout.setVisibility(bean.getIsDalmevanLeader() == 1 ? View.VISIBLE : View.GONE);
                memberLayout.setDalmevanTaskMemberData(bean);
            }
        } else {
            memberLayout.setVisibility(View.GONE);
        }
    }

    public final void initIndustryList(List<WorkTypeBean> beans) {
        rvIndustry.setLayoutManager(new LinearLayoutManager(context));
        rvIndustry.setAdapter(new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(R.layout.item_task_induty, beans) {
            @Override
            public void convert(BaseViewHolder holder, WorkTypeBean s) {
                // Each row reads "industry | work type", and the count gets a 人 suffix; for
                // example, 5 becomes "5人".
                holder.setText(R.id.tvIndustry, s.getIndustry() + " | " + s.getWorkType());
                holder.setText(R.id.tvNumber, s.getRecruitNumber() + "人");
                holder.<TextView>getView(R.id.tvNumber).setGravity(Gravity.START);
                // The price column is hidden on this screen, and the count is aligned to the start
                // in its place.
                holder.setGone(R.id.tvPrice, true);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTaskReceiveInfoLoaded(TaskRecedInfoBean bean) {
        // Stored before rendering so the address and select-leader handlers can use the latest
        // details.
        this.taskDetail = bean;

        tvTaskName.setText(bean.getTaskName());
        tvMoney.setText("¥" + MoneyFormatUtils.format(bean.getAllCost()));
        tvTaskNumber.setText(bean.getTaskCode());
        // Type 2 gets the now_task label; any other number gets normal_task.
        tvTaskType.setText(bean.getType() == 2 ? R.string.now_task : R.string.normal_task);
        tvTaskContacts.setText(bean.getLinkName());
        tvTaskPhone.setText(bean.getLinkPhone());
        tvTaskTime.setText(DateUtils.formatDateCompactDay(bean.getEndDate()));
        tvFwContacts.setText(bean.getService());
        tvFwPhone.setText(bean.getServicePhone());
        // The requirements text is parsed as HTML, so markup from the server is shown as
        // formatting.
        tvYq.setText(Html.fromHtml(bean.getRequirements()));
        setTaskAddress(bean.getTaskAddress());

        // Each response builds new adapters for all three lists instead of updating the existing
        // ones.
        initIndustryList(bean.getWorkTypeList());
        initSettlementList(bean.getSettlementList());
        initClockInList(bean.getClockInList());
        updateMemberLayout(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_received_task_details;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; a second register of the same subscriber
        // would make EventBus throw.
        EventBus.getDefault().register(this);
        recordId = getIntent().getExtras().getString("RecordId");
        taskId = this.getIntent().getExtras().getString("TaskId");
        isLeader = this.getIntent().getExtras().getBoolean("IsLeader");
        source = getIntent().getExtras().getString("source");
        // For the Dalmevan source this holds the dalmevan id, because the list screen sends it under
        // "teamId".
        teamId = getIntent().getExtras().getString("teamId");
        // Stays hidden until updateMemberLayout shows it for a Dalmevan leader.
        findViewById(R.id.tvSelectFzr).setVisibility(View.INVISIBLE);
        // Both sources send teamId as the second argument. Any other source sends no request, and
        // the screen stays unfilled.
        if (source.equals("Team")) {
            presenter.queryTeamTaskDetails(taskId, teamId);
        } else if (source.equals("Dalmevan")) {
            presenter.queryDalmevanTaskDetails(taskId, teamId);
        }
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @OnClick({R.id.tvTaskAddress})
    @SuppressLint("NonConstantResourceId")
    public void onMapNavClick() {
        // No map dialog is shown before details load or when the address is empty.
        if (taskDetail == null || TextUtils.isEmpty(taskDetail.getTaskAddress())) {
            return;
        }
        // The dialog gets the task's coordinates and address, can be dragged, and is destroyed
        // when dismissed.
        new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(true)
                .asCustom(new MapNavDialog(context, taskDetail.getLatitude(), taskDetail.getLongitude(), taskDetail.getTaskAddress())).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tvSelectFzr)
    public void onSelectLeaderClick() {
        if (taskDetail == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", recordId);
        // The dalmevan member list is passed as a JSON string extra.
        bundle.putString("TaskMemberList", JSON.toJSONString(taskDetail.getDalmevanTaskPersonList()));
        launchActivity(SelectTaskLeaderActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDetails(UpdateReceivedTaskDetailsEvent event) {
        // Uses the same source dispatch as initData, so a refresh requests the same details again.
        if (source.equals(SOURCE_TEAM)) {
            presenter.queryTeamTaskDetails(taskId, teamId);
        } else if (source.equals(SOURCE_DALMEVAN)) {
            presenter.queryDalmevanTaskDetails(taskId, teamId);
        }
    }

    @Override
    public TaskRecedPresenter createPresenter() {
        return new TaskRecedPresenter(this);
    }

    //结算信息
    public final void initSettlementList(List<TaskRecedInfoBean.SettlementBean> beans) {
        //千人千面
        BaseQuickAdapter settlementAdapter;
        // 领队
        if (isLeader) {
            // TeamSettlementAdapter also gets source, and only this leader adapter registers tvSee
            // and tvSeeFp for child clicks.
            settlementAdapter = new TeamSettlementAdapter(source, beans);
            settlementAdapter.addChildClickViewIds(R.id.tvSee, R.id.tvSeeFp);
            // settlementAdapter is assigned in two branches, so it is not effectively final; the
            // lambda needs this final copy to capture.
            BaseQuickAdapter leaderAdapter = settlementAdapter;
            settlementAdapter.setOnItemChildClickListener((ad, v, p) -> onSettlementItemClick(leaderAdapter, ad, v, p));
        } else {
            // Non-leaders get an adapter with no child click listener, so their settlement rows
            // open nothing.
            settlementAdapter = new TeamMemberSettlementAdapter(beans);
        }
        rvSettlement.setLayoutManager(new LinearLayoutManager(context));
        rvSettlement.setAdapter(settlementAdapter);
    }

    //打卡信息
    public final void initClockInList(List<TaskRecedInfoBean.ClockInListBean> beans) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<TaskRecedInfoBean.ClockInListBean, BaseViewHolder>(R.layout.item_signin, beans) {
            @Override
            public void convert(BaseViewHolder holder, TaskRecedInfoBean.ClockInListBean bean) {
                holder.setText(R.id.tvTime, DateUtils.formatDateMinute(bean.getClockInDate()));
                holder.setText(R.id.tvNumber, bean.getClockInNum());
                // Status 1 shows ydk in green; any other status shows wdk in red.
                holder.setText(R.id.tvStatus, bean.getStatus() == 1 ? R.string.ydk : R.string.wdk);
                holder.setTextColor(R.id.tvStatus, Color.parseColor(bean.getStatus() == 1 ? "#61AF0F" : "#FF2525"));
            }
        };
        rvSignIn.setLayoutManager(new LinearLayoutManager(context));
        rvSignIn.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tvSee);
        // The lambda captures this adapter, so onClockInItemClick reads the list it was built
        // with.
        adapter.setOnItemChildClickListener((ad, v, p) -> onClockInItemClick(adapter, ad, v, p));
    }

    public final void setTaskAddress(String addr) {
        String extra = "   ";
        // Three spaces are added, and only the last one becomes the icon. For example, "A Rd"
        // becomes "A Rd   " (length 7), and the span covers index 6 to 7, leaving two spaces
        // before the icon.
        addr = addr + extra;
        SpannableString spannableString = new SpannableString(addr);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_task_map);
        // An ImageSpan draws its drawable within its bounds, so they are set to the icon's own
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // map icon replaces the last trailing space
        spannableString.setSpan(new CenteredImageSpan(drawable), addr.length() - 1, addr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTaskAddress.setText(spannableString);
    }
}
