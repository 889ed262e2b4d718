/*
 * Shows one dalmevan's header, work types and members, all taken from a single DalmevanInfoBean
 * that MemberPresenter.loadDalmevanInfo loads. showDalmevanInfo stores that bean, fills the header
 * and rebuilds the member list. The header buttons and the logo open other screens only once the
 * bean has arrived, and the buttons only when its status is 1. Tapping a member's image asks the
 * presenter for that member and shows the reply in a dialog. EventBus registration runs from
 * initViews to onDestroy, and TeamEvent reloads can arrive at any point in that span.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.feature.edg.EdgTaskActivity;
import com.px.hfhrserplat.feature.team.RecommendFriendsActivity;
import com.px.hfhrserplat.feature.team.TaskListActivity;
import com.px.hfhrserplat.feature.team.TeamDetailsActivity;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import e.s.b.n.a.MemberPresenter;
import e.s.b.n.a.MemberView;
import app.base.BaseFragment;
import app.common.ui.AppConfig;
import app.ui.dialog.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One dalmevan's details and member list. It reloads on pull refresh and on a TeamEvent whose
 * isUpdateEdg() is true.
 */
public class MemberFragment extends BaseFragment<MemberPresenter> implements MemberView {

    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvEdgName)
    public TextView tvEdgName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;
    @BindView(R.id.memberListView)
    public RecyclerView memberListView;
    @BindView(R.id.workTypeView)
    public DalmevanWorkTypeView workTypeView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by the constructor or initFromBundle. It is used for loading and for the task, task-list
     * and invitation screens.
     */
    public String dalmevanId;
    /**
     * Null until the first showDalmevanInfo. Click handlers return early while it is null, and
     * member rows read it when they bind.
     */
    public DalmevanInfoBean dalmevanInfo;

    public MemberFragment() {
    }

    /**
     * dalmevanId is also kept in the arguments, from which initFromBundle sets it again when the
     * system recreates the fragment through the no-argument constructor.
     */
    public MemberFragment(String dalmevanId) {
        this.dalmevanId = dalmevanId;
        Bundle args = new Bundle();
        args.putString("dalmevanId", dalmevanId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Needs the arguments set by the one-argument constructor, because getArguments() is null
        // otherwise.
        dalmevanId = getArguments().getString("dalmevanId");
    }

    /**
     * fragment 资源id
     *
     * @return fragment 资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.rv_member_edg_fragment;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        // EventBus throws if one instance registers twice, so this must not run again before the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads the whole dalmevan, not just the member list.
        initData();
    }

    /**
     * 创建presenter
     *
     * @return Presenter
     */
    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        presenter.loadDalmevanInfo(dalmevanId);
    }

    @SuppressLint("NonConstantResourceId")
    public final void showMembers(List<MemberInfoBean> members) {
        // A new adapter and layout manager are made on every load, so the old click listener goes
        // away with the old adapter.
        MemberListAdapter adapter = new MemberListAdapter(members);
        memberListView.setLayoutManager(new LinearLayoutManager(activity));
        memberListView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.iv_image);

        // Only iv_image is registered. The member request's reply comes back through
        // showMemberInfo.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MemberInfoBean bean = (MemberInfoBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_image) {
                presenter.queryMemberInfo(bean.getAccountId());
            }
        });
    }

    /**
     * Reached from onViewClick only when status is not 1. Statuses 0 and 2 each set their own
     * text.
     */
    public final void showStatusDialog() {
        TipDialog dialog = new TipDialog(activity);
        if (dalmevanInfo.getStatus() == 0)
            dialog.setContent(getString(R.string.zdshz));
        else if (dalmevanInfo.getStatus() == 2)
            dialog.setContent(getString(R.string.zdshsb));
        dialog.show();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showDalmevanInfo(DalmevanInfoBean dalmevanInfo) {
        // The refresh indicator is closed on every successful load, whether or not a pull started
        // it.
        refreshLayout.finishRefresh();

        // Stored before showMembers, because row binding reads it through getDalmevanInfo to mark
        // the creator.
        this.dalmevanInfo = dalmevanInfo;
        Glide.with(this)
                .load("http://files.example/" + dalmevanInfo.getLogo())
                .placeholder(AppConfig.getDefaultTeamHeadRes())
                .into(ivHead);
        tvEdgName.setText(dalmevanInfo.getDalmevanName());
        tvAddress.setText(dalmevanInfo.getAdCode());
        // Status 1 shows this icon. The same value decides in onViewClick whether the header
        // buttons open screens.
        ivStatus.setVisibility(dalmevanInfo.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // dalmevanStatus is a separate field from status. A value of 0 shows free, and any other
        // value shows busy.
        tvStatus.setText(dalmevanInfo.getDalmevanStatus() == 0 ? R.string.free : R.string.busy);
        // The count is the list's size, so it always matches the rows shown below.
        tvMemberNumber.setText(dalmevanInfo.getMemberList().size() + "人");
        showMembers(dalmevanInfo.getMemberList());
        workTypeView.setWorkTypes(dalmevanInfo.getWorkTypeList());
    }

    /**
     * 显示成员信息
     *
     * @param memberInfo {@link MemberInfoBean}
     */
    @Override
    public void showMemberInfo(MemberInfoBean memberInfo) {
        // Relies on dalmevanInfo being loaded. Member info is requested only from rows, and rows
        // exist only after showDalmevanInfo.
        memberInfo.setLeaderText((memberInfo.isLeader() ? "队长 | " : "队员 | ") + dalmevanInfo.getDalmevanName());
        // A new MemberInfoDialog is made for each request, and it is destroyed when dismissed.
        new XPopup.Builder(activity).enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(activity, memberInfo)).show();
    }

    @Override
    public void onStatusUpdate(int status) {

    }

    @Override
    public void onOperationSuccess() {

    }

    /**
     * 显示错误信息
     *
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Makes only the one layout call, matching showDalmevanInfo.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onWorkTypeStatus(DalmevanWorkTypeStatus status) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the fragment and go on calling
        // onUpdateEvent after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One row per member of the list taken from DalmevanInfoBean.
     */
    public class MemberListAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public MemberListAdapter(List<MemberInfoBean> members) {
            super(R.layout.rv_team_two_bottom_list_layout, members);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean memberBO) {
            Glide.with(getHostActivity(MemberFragment.this))
                    .load("http://files.example/" + memberBO.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));

            helper.setText(R.id.tvName, memberBO.getUserName());
            helper.setText(R.id.tvZW, memberBO.getRole());
            // The delete icon is hidden on every row in this screen.
            helper.setVisible(R.id.ivDel, false);
            // The leader badge shows where accountId equals the creator. accountId must be
            // non-null, since equals is called on it.
            helper.setVisible(R.id.tvDZ, memberBO.getAccountId().equals(getDalmevanInfo(MemberFragment.this).getCreator()));
        }
    }

    /**
     * Static accessors through which the inner adapter reads the host activity and the current
     * info.
     */
    public static Activity getHostActivity(MemberFragment self) {
        return self.activity;
    }

    public static DalmevanInfoBean getDalmevanInfo(MemberFragment self) {
        return self.dalmevanInfo;
    }

    @OnClick({R.id.taskList, R.id.tvInvitation, R.id.taskLayout})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        if (dalmevanInfo == null)
            return;
        // Any status other than 1 shows the status dialog instead of opening a screen.
        if (dalmevanInfo.getStatus()!=1){
            showStatusDialog();
            return;
        }
        Bundle bundle = new Bundle();
        Class clazz;
        // Every case sets clazz, and default returns, so startActivity never gets an unset class.
        switch (view.getId()) {
            case R.id.taskLayout:
                // When AppConfig.isHsz() is true, the task layout opens the received-task list
                // with the id inside a JSON-serialized ReceivedTaskParam. Otherwise
                // EdgTaskActivity gets the plain id with IsLeader false.
                if (AppConfig.isHsz()) {
                    bundle.putString("ReceivedTaskParam", JSON.toJSONString(new ReceivedTaskParam(1, dalmevanId, false)));
                    clazz = TeamReceivedTaskListActivity.class;
                } else {
                    bundle.putString("dalmevan_id", dalmevanId);
                    bundle.putBoolean("IsLeader", false);
                    clazz = EdgTaskActivity.class;
                }
                break;
            case R.id.taskList:
                // The task list and the invitation screen both receive dalmevanId as teamId and
                // differ only in their source value.
                bundle.putString("source", "DalmevanMember");
                bundle.putString("teamId", dalmevanId);
                clazz = TaskListActivity.class;
                break;
            case R.id.tvInvitation:
                bundle.putString("source", "Dalmevan");
                bundle.putString("teamId", dalmevanId);
                clazz = RecommendFriendsActivity.class;
                break;
            default:
                return;
        }
        startActivity(clazz, bundle);
    }

    /**
     * Delivered on the main thread, so initData and the view updates that follow it can run
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TeamEvent event) {
        // Other TeamEvents are ignored. A matching one reloads everything, as a pull refresh does.
        if (event.isUpdateEdg()) {
            initData();
        }
    }

    @OnClick(R.id.iv_image)
    @SuppressLint("NonConstantResourceId")
    public void onTeamLogoClick() {
        // Taps before the info has loaded are ignored, as in onViewClick.
        if (dalmevanInfo == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("source", "DalmevanMember");
        // Built from the loaded info and passed to the details screen as a JSON string under
        // TeamInfo.
        TeamInfoVo vo = TeamInfoVo.getTeamInfo(dalmevanInfo);
        bundle.putString("TeamInfo", JSON.toJSONString(vo));
        startActivity(TeamDetailsActivity.class, bundle);
    }
}
