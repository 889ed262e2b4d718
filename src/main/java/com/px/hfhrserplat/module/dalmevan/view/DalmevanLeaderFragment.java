/*
 * Shows a dalmevan to its leader: the header, member list, work type and free/busy status, with
 * buttons that open related screens. onViewReady registers with EventBus, hooks up refresh and
 * scrolling, and asks the presenter for the dalmevan info. showDalmevanInfo stores that info in
 * dalmevanInfo, fills the views and rebuilds the member list, then requests work-type status once
 * authentication has succeeded. Presenter results come back through the DalmevanMemberView
 * callbacks, and TeamEvent posts trigger reloads. The EventBus registration is undone in
 * onDestroy.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DalmevanAuthStatus;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.module.edg.AuthenticationResultActivity;
import com.px.hfhrserplat.module.edg.DalmevanRoleActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskListActivity;
import com.px.hfhrserplat.module.team.TeamDetailsActivity;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.presenter.team.DalmevanMemberPresenter;
import app.presenter.team.DalmevanMemberView;
import app.base2.AppBaseFragment;
import app.ui.adapter.TeamMemberAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

/**
 * Leader view of one dalmevan. Most actions wait until dalmevanInfo has loaded, and many are also
 * allowed only when its status is 1.
 */
public class DalmevanLeaderFragment extends AppBaseFragment<DalmevanMemberPresenter> implements DalmevanMemberView {

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvEdgName)
    public TextView tvEdgName;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.memberListView)
    public RecyclerView memberListView;
    @BindView(R.id.workTypeView)
    public DalmevanWorkTypeView workTypeView;
    @BindView(R.id.tvDalmevanStatus)
    public TextView tvDalmevanStatus;
    @BindView(R.id.teamWorkStatusLayout)
    public FrameLayout teamWorkStatusLayout;

    /**
     * The host activity's title view. Its alpha follows the scroll position, so the title fades in
     * as the header scrolls away.
     */
    public TextView titleView;

    public String teamId;
    public TeamMemberAdapter memberAdapter;

    /**
     * Null until the first showDalmevanInfo, then replaced on each reload.
     */
    public DalmevanInfoBean dalmevanInfo;

    /**
     * Android re-creates fragments through the no-argument constructor, so teamId comes back from
     * the arguments in initFromBundle.
     */
    public DalmevanLeaderFragment() {
    }

    /**
     * Storing teamId in the arguments is what lets initFromBundle restore it after re-creation.
     */
    public DalmevanLeaderFragment(String teamId) {
        this.teamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        teamId = getArguments().getString("teamId");
    }

    @Override
    public void onViewReady() {
        // Paired with unregister in onDestroy. Without it, onUpdateEvent never receives TeamEvent
        // posts.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this::refreshData);
        presenter.loadDalmevanInfo(teamId);

        // The cast requires the host activity to be DalmevanActivity. Any other host throws
        // ClassCastException.
        DalmevanActivity activity = (DalmevanActivity) getActivity();
        titleView = activity.getTitleCenterView();
        titleView.setAlpha(0);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        presenter.loadDalmevanInfo(teamId);
    }

    /**
     * Alpha rises linearly over the first 300 px and then stays at 1. For example, scrollY 150
     * gives 0.5.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 300) {
            titleView.setAlpha((scrollY * 1.0f / 300));
        } else {
            titleView.setAlpha(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dalmevan_leader_layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showDalmevanInfo(DalmevanInfoBean responseBean) {
        refreshLayout.finishRefresh();
        // dalmevanInfo must be set before initMemberList, which reads the creator from it. The
        // click handlers also treat null as "not loaded yet".
        this.dalmevanInfo = responseBean;
        // The logo key is turned into a file URL. The placeholder shows while the image loads.
        String url = oss.upload.OssUploader.fileUrl(responseBean.getLogo());
        Glide.with(ivHead).load(url).placeholder(R.mipmap.icon_app_lauch).into(ivHead);

        titleView.setText(responseBean.getDalmevanName());
        tvEdgName.setText(responseBean.getDalmevanName());
        tvAddress.setText(responseBean.getAdCode());
        // The count comes from the loaded member list, followed by the character "人".
        tvMemberNumber.setText(responseBean.getMemberList().size() + "人");

        workTypeView.bindDalmevanInfo(responseBean);
        updateStatusIcon(responseBean);
        updateDalmevanStatus(responseBean.getDalmevanStatus());

        initMemberList(responseBean.getMemberList());

        // Work-type status is requested only for an authenticated dalmevan. updateStatusIcon hides
        // the work-status layout in the other shown statuses.
        if (responseBean.getStatus() == DalmevanAuthStatus.AUTH_SUCCESS) {
            presenter.loadWorkTypeStatus();
        }
    }

    public final void updateStatusIcon(DalmevanInfoBean responseBean) {
        // Any status other than these three leaves the icon and layout as they were.
        switch (responseBean.getStatus()) {
            case DalmevanAuthStatus.AUTH_REVIEW:
                ivStatus.setImageResource(R.mipmap.icon_dsh_s);
                this.teamWorkStatusLayout.setVisibility(View.GONE);
                break;
            case DalmevanAuthStatus.AUTH_SUCCESS:
                ivStatus.setImageResource(R.mipmap.icon_shtg_s);
                this.teamWorkStatusLayout.setVisibility(View.VISIBLE);
                break;
            case DalmevanAuthStatus.AUTH_FAIL:
                ivStatus.setImageResource(R.mipmap.icon_shbtg_s1);
                this.teamWorkStatusLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void updateDalmevanStatus(int status) {
        // The tag holds the raw status. onDalmevanWorkStatus casts it back to Integer to preselect
        // the dialog, which works because dalmevanInfo is non-null only after this has run.
        tvDalmevanStatus.setTag(status);
        // 0 shows "free" and any other value shows "busy". onDalmevanWorkStatus lists free at
        // index 0 and busy at index 1, so for 0 and 1 the status doubles as the selected index.
        tvDalmevanStatus.setText(status == 0 ? R.string.free : R.string.busy);
    }

    @Override
    public DalmevanMemberPresenter createPresenter() {
        return new DalmevanMemberPresenter(this);
    }

    @Override
    public void showWorkTypeStatus(DalmevanWorkTypeStatus workTypeStatus) {
        workTypeView.updateAuditStatus(workTypeStatus);
    }

    @SuppressLint("NonConstantResourceId")
    public final void initMemberList(List<MemberInfoBean> memberInfoList) {
        // Each load builds a new adapter with fresh listeners, replacing the earlier one.
        memberAdapter = new TeamMemberAdapter();

        // 点击的是头像以及删除按钮
        memberAdapter.addChildClickViewIds(R.id.iv_image, R.id.ivDel);
        memberAdapter.setOnItemChildClickListener(this::onMemberChildClick);

        memberListView.setLayoutManager(new LinearLayoutManager(activity));
        memberListView.setAdapter(memberAdapter);
        // The creator's id tells the adapter which member to mark as leader.
        memberAdapter.setMembersMarkingLeader(memberInfoList, dalmevanInfo.getCreator());
    }

    private void onMemberChildClick(BaseQuickAdapter adapter, View view, int position) {
        MemberInfoBean memberInfo = memberAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_image:
                presenter.loadMemberInfo(memberInfo.getAccountId());
                break;

            case R.id.ivDel:
                showDeleteConfirm(position);
                break;
        }
    }

    @Override
    public void showMemberInfo(MemberInfoBean memberInfo) {
        // A member whose accountId equals the creator gets the leader role string, and everyone
        // else gets the other role.
        memberInfo.setRole(getString(memberInfo.getAccountId().equals(dalmevanInfo.getCreator()) ? R.string.duiz : R.string.duiy));
        new XPopup.Builder(activity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .navigationBarColor(getContext().getColor(R.color.color_2c2c2c))
                .asCustom(new MemberInfoDialog(activity, memberInfo))
                .show();
    }

    public final void showDeleteConfirm(int position) {
        ConfirmDialog confirmDialog;
        // Before authentication succeeds, the dialog has only a title and no confirm action, so
        // nothing is removed.
        if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
            confirmDialog = new ConfirmDialog(activity)
                    .setTitle(getString(R.string.shtghckyck));
        } else {
            // The member and position are captured when the dialog opens. onMemberRemoved later
            // removes that same position once the presenter reports success.
            MemberInfoBean memberInfo = memberAdapter.getData().get(position);
            confirmDialog = new ConfirmDialog(activity)
                    .setTitle(getString(R.string.qdscdym))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.removeMember(position, memberInfo.getDalmevanId(), memberInfo.getAccountId());
                        }
                    });
        }
        confirmDialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.teamWorkStatusLayout)
    public void onDalmevanWorkStatus() {
        // Until dalmevanInfo loads, the tag read below has not been set.
        if (dalmevanInfo == null || ClickUtils.isFastClick())
            return;

        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.free));
        itemList.add(getString(R.string.busy));
        new TypeChoiceBottomDialog(getContext())
                .setSelectedIndex((Integer) tvDalmevanStatus.getTag())
                .setItems(itemList)
                .setListener(this::onWorkStatusSelected)
                .show();
    }

    /**
     * The label updates at once, before the presenter replies. onDalmevanStatusChanged only shows
     * a toast.
     */
    private void onWorkStatusSelected(int status, String item) {
        updateDalmevanStatus(status);
        presenter.changeDalmevanStatus(dalmevanInfo.getId(), status);
    }

    @Override
    public void onDalmevanStatusChanged() {
        ToastUtils.showToast(R.string.modify_success);
    }

    @Override
    public void onMemberRemoved(int position) {
        memberAdapter.removeAt(position);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvLookAll})
    public void onAllMemberViewClick() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }

            Bundle bundle = new Bundle();
            // Passes the loaded member list to DalmevanRoleActivity as JSON under "MemberList".
            bundle.putString("MemberList", JSON.toJSONString(dalmevanInfo.getMemberList()));
            navigateWithBundle(DalmevanRoleActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvDalmevanRecord})
    public void onApplyInvitationRecord() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }

            Bundle bundle = new Bundle();
            // The record screen receives the leader member type and the teamId field.
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
            bundle.putString("teamId", teamId);
            navigateWithBundle(TaskApplyInviteRecordActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnInviteMember})
    public void onInviteMemberClick() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
            bundle.putString("teamId", teamId);
            navigateWithBundle(InvitationFriendsActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(2131297179)
    public void onShowAuthStatus() {
        // Unlike most buttons here, this one does not check authentication status, so the result
        // screen opens in any status.
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
            // The value sent under "teamId" here is the loaded dalmevan's id, not the teamId field.
            bundle.putString("teamId", dalmevanInfo.getId());
            DalmevanLeaderFragment.this.navigateWithBundle(AuthenticationResultActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvItemPunchNum})
    public void onTaskListClick() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
            bundle.putString("teamId", teamId);
            DalmevanLeaderFragment.this.navigateWithBundle(OutsourcingTaskListActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivHead})
    public void onTeamLogoClick() {
        // Also opens without an authentication check. TeamInfoVo is built from the loaded dalmevan
        // and passed as JSON under "TeamInfo".
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);

            TeamInfoVo teamInfo = TeamInfoVo.getTeamInfo(dalmevanInfo);
            bundle.putString("TeamInfo", JSON.toJSONString(teamInfo));
            DalmevanLeaderFragment.this.navigateWithBundle(TeamDetailsActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TeamEvent event) {
        // An edg update reloads all dalmevan info. A work-type change reloads only the work-type
        // status.
        if (event.isUpdateEdg()) {
            presenter.loadDalmevanInfo(teamId);
        } else if (event.isUpdateDalmevanWorkType()) { // 包工队工种修改
            presenter.loadWorkTypeStatus();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvDalmevanLedgerList)
    public void onDalmevanTaskListClick() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }

            // The bundle carries the teamId field and the leader member type.
            Bundle bundle = new Bundle();
            bundle.putString("teamId", teamId);
            bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
            navigateWithBundle(DalmevanTaskActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvDalmevanWallet)
    public void onDalmevanWalletClick() {
        if (dalmevanInfo != null && !ClickUtils.isFastClick()) {
            if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
                new ConfirmDialog(activity)
                        .setTitle(getString(R.string.shtghckyck))
                        .show();
                return;
            }

            Bundle bundle = new Bundle();
            // The wallet screen receives the teamId field under the key "dalmevan_id".
            bundle.putString("dalmevan_id", teamId);
            DalmevanLeaderFragment.this.navigateWithBundle(DalmevanWalletActivity.class, bundle);
        }
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Ends the refresh the same way showDalmevanInfo does, so a failed load does not leave it
        // running.
        refreshLayout.finishRefresh();
    }

}
