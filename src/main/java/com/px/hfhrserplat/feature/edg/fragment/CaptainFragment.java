/*
 * Shows one dalmevan to its captain: the header, the approval and contract state, the free or busy
 * work status, a member preview of at most five rows, and links to the task, wallet, invitation
 * and role screens. initData asks CaptainPresenter for the dalmevan, and the presenter answers
 * through the CaptainView callbacks. showDalmevanInfo stores the bean in dalmevanInfo, fills every
 * view and then requests the work type. The @OnClick handlers return early until dalmevanInfo is
 * set. Pull to refresh and TeamEvent posts on the EventBus trigger reloads; the subscription is
 * registered in initViews and dropped in onDestroy.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.base.BaseFragment;
import com.common.app.mvp.warband.CaptainPresenter;
import com.common.app.mvp.warband.CaptainView;
import app.common.ui.AppConfig;
import app.ui.dialog.TipDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.feature.edg.AuthenticationResultActivity;
import com.px.hfhrserplat.feature.edg.EdgTaskActivity;
import com.px.hfhrserplat.feature.edg.DalmevanRoleActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanWalletActivity;
import com.px.hfhrserplat.feature.team.ApplyInvitationRecordActivity;
import com.px.hfhrserplat.feature.team.InvitationFriendsActivity;
import com.px.hfhrserplat.feature.team.TaskListActivity;
import com.px.hfhrserplat.feature.team.TeamDetailsActivity;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

public class CaptainFragment extends BaseFragment<CaptainPresenter> implements CaptainView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.memberListView)
    public RecyclerView memberListView;
    @BindView(R.id.workTypeView)
    public DalmevanWorkTypeView workTypeView;
    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvEdgName)
    public TextView tvEdgName;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvDalmevanStatus)
    public TextView tvDalmevanStatus;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;
    @BindView(R.id.tvSeeAll)
    public TextView tvSeeAll;
    @BindView(R.id.teamWorkStatusLayout)
    public FrameLayout teamWorkStatusLayout;

    /**
     * Latest dalmevan passed to showDalmevanInfo. It is null until the first load arrives, and the
     * click handlers, showMemberInfo and the member adapter all read it.
     */
    public DalmevanInfoBean dalmevanInfo;

    public String dalmevanId;

    /**
     * Replaced by a new instance on every load in setupMemberList. onMemberChildClick,
     * confirmRemoveMember and onMemberRemoved all index into its data list.
     */
    public MemberAdapter memberAdapter;

    /**
     * No-argument form used when the system recreates the fragment; dalmevanId is then restored
     * from the arguments in initFromBundle.
     */
    public CaptainFragment() {
    }

    /**
     * dalmevanId is fixed for the fragment's life; every dalmevan reload and every navigation bundle
     * built from it uses this value. It is also kept in the arguments, from which initFromBundle
     * sets it again when the system recreates the fragment.
     */
    public CaptainFragment(String dalmevanId) {
        this.dalmevanId = dalmevanId;
        Bundle args = new Bundle();
        args.putString("dalmevanId", dalmevanId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Reads the value the String constructor stored, so a recreated fragment loads the same
        // dalmevan.
        dalmevanId = getArguments().getString("dalmevanId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_captain_edg_fragment;
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy, so TeamEvent reloads arrive only while the
        // fragment is alive.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * A pull to refresh reloads the whole dalmevan; the member list and work type are fetched again
     * as a result.
     */
    private void onRefresh(@NonNull RefreshLayout layout) {
        initData();
    }

    @Override
    public CaptainPresenter createPresenter() {
        return new CaptainPresenter(this);
    }

    @Override
    public void initData() {
        // Only the dalmevan is requested here. showDalmevanInfo then chains the work-type request,
        // and showError ends the refresh spinner if the load fails.
        presenter.getDalmevanInfo(dalmevanId);
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupMemberList(List<MemberInfoBean> members) {
        tvSeeAll.setVisibility(members.size() > 5 ? View.VISIBLE : View.GONE);
        memberAdapter = new MemberAdapter(members);
        memberListView.setLayoutManager(new LinearLayoutManager(activity));
        memberListView.setAdapter(memberAdapter);
        // Only the avatar and the delete icon report child clicks; taps elsewhere in a row do
        // nothing.
        memberAdapter.addChildClickViewIds(R.id.iv_image, R.id.ivDel);
        memberAdapter.setOnItemChildClickListener(
                this::onMemberChildClick
        );
    }

    /**
     * position comes from a shown row, so it is below the adapter's five-row cap and indexes the
     * full data list directly. An avatar tap fetches that member's details for showMemberInfo, and
     * a delete tap asks for confirmation first.
     */
    private void onMemberChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MemberInfoBean memberInfo = memberAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_image:
                presenter.getMemberInfo(memberInfo.getAccountId());
                break;
            case R.id.ivDel:
                confirmRemoveMember(position);
                break;
        }
    }

    public final void confirmRemoveMember(int position) {
        // The member is read before the dialog opens. The same position is sent to deleteMember
        // along with the member's dalmevan and account ids.
        MemberInfoBean memberInfo = memberAdapter.getData().get(position);
        new TipDialog(activity)
                .setContent(getString(R.string.qdscdym))
                .setSureListener(v -> presenter.deleteMember(position, memberInfo.getDalmevanId(), memberInfo.getAccountId())
                ).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.taskList, R.id.taskLayout, R.id.walletLayout, R.id.tvInvitation, R.id.tvSeeAll})
    public void onViewClick(View v) {
        // Clicks are ignored until the first dalmevan load has arrived.
        if (dalmevanInfo == null) {
            return;
        }
        // Status 1 is the only state in which the dalmevan may act. Statuses 0 and 2 get an
        // explanatory dialog instead.
        if (dalmevanInfo.getStatus() != 1) {
            showStatusDialog();
            return;
        }
        // An approved dalmevan must also have a signed contract before any of these screens open.
        if (!dalmevanInfo.hasSignContract()) {
            showContractDialog();
            return;
        }
        Bundle bundle = new Bundle();
        Class<?> target;
        // An id that is bound by @OnClick but has no case here reaches default and navigates
        // nowhere.
        switch (v.getId()) {
            case R.id.taskList:
                // Target screens expect different keys: "teamId" plus "source", or "dalmevan_id".
                // Keep each pair matched to its activity.
                bundle.putString("source", "DalmevanLeader");
                bundle.putString("teamId", dalmevanId);
                target = TaskListActivity.class;
                break;
            case R.id.taskLayout:
                // AppConfig.isHsz chooses between two task screens, and each reads its own bundle
                // format. One takes a JSON-serialized ReceivedTaskParam; the other takes the
                // dalmevan id plus a leader flag.
                if (AppConfig.isHsz()) {
                    bundle.putString("ReceivedTaskParam", JSON.toJSONString(new ReceivedTaskParam(1, dalmevanId, true)));
                    target = TeamReceivedTaskListActivity.class;
                } else {
                    bundle.putString("dalmevan_id", dalmevanId);
                    bundle.putBoolean("IsLeader", true);
                    target = EdgTaskActivity.class;
                }
                break;
            case R.id.walletLayout:
                bundle.putString("dalmevan_id", dalmevanId);
                target = DalmevanWalletActivity.class;
                break;
            case R.id.tvInvitation:
                bundle.putString("source", "Dalmevan");
                bundle.putString("teamId", dalmevanId);
                target = InvitationFriendsActivity.class;
                break;
            case R.id.tvSeeAll:
                // The whole member list is serialized here, not only the five rows shown.
                bundle.putString("MemberList", JSON.toJSONString(dalmevanInfo.getMemberList()));
                target = DalmevanRoleActivity.class;
                break;
            default:
                return;
        }
        startActivity(target, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSqYqRecord)
    public void onApplyInvitationRecord() {
        // Only the contract is checked here. Unlike onViewClick, dalmevan status does not block
        // this screen.
        if (dalmevanInfo == null) {
            return;
        }
        if (!dalmevanInfo.hasSignContract()) {
            showContractDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "DalmevanLeader");
        // Takes the id from the loaded bean instead of the dalmevanId field.
        bundle.putString("teamId", dalmevanInfo.getId());
        startActivity(ApplyInvitationRecordActivity.class, bundle);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanInfo(DalmevanInfoBean bean) {
        refreshLayout.finishRefresh();
        this.dalmevanInfo = bean;
        // The logo path is appended to a fixed host prefix. The default team head resource shows
        // while the image loads.
        Glide.with(ivHead)
                .load("http://files.example/" + bean.getLogo())
                .placeholder(AppConfig.getDefaultTeamHeadRes()).into(ivHead);
        tvEdgName.setText(bean.getDalmevanName());
        tvAddress.setText(bean.getAdCode());
        // updateStatusView runs before updateWorkStatus, so tvDalmevanStatus has its tag by the
        // time teamWorkStatusLayout can be tapped.
        updateStatusView(bean);
        updateWorkStatus(bean.getDalmevanStatus());
        // Counts the full member list, including members beyond the five preview rows.
        tvMemberNumber.setText(bean.getMemberList().size() + "人");
        setupMemberList(bean.getMemberList());
        // The work type view gets the bean now, and its status arrives later through
        // showDalmevanWorkType once the request below returns.
        workTypeView.setDalmevanInfo(bean);
        // The work type is fetched only after the dalmevan itself has loaded.
        presenter.getDalmevanWorkType();
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        // The creator gets the captain prefix and everyone else the member prefix. Either way, " |
        // " and the dalmevan name follow.
        bean.setLeaderText((bean.getAccountId().equals(dalmevanInfo.getCreator()) ? "队长 | " : "队员 | ") + dalmevanInfo.getDalmevanName());
        // isDestroyOnDismiss frees the popup when it closes, so each avatar tap builds a new
        // MemberInfoDialog.
        new XPopup.Builder(activity).enableDrag(true).isDestroyOnDismiss(true).asCustom(new MemberInfoDialog(activity, bean)).show();
    }

    @Override
    public void showDalmevanWorkType(DalmevanWorkTypeStatus status) {
        // Reached after each dalmevan load and after TeamEvent work-type updates.
        workTypeView.setWorkTypeStatus(status);
    }

    public final void updateStatusView(DalmevanInfoBean bean) {
        // A status other than 0, 1 or 2 matches no case, and every status view keeps its previous
        // state.
        switch (bean.getStatus()) {
            case 0:
                tvStatus.setText(R.string.shz);
                tvStatus.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                teamWorkStatusLayout.setVisibility(View.GONE);
                break;
            case 1:
                ivStatus.setVisibility(View.VISIBLE);
                // For an approved dalmevan, the work-status switch appears only after the contract
                // is signed. Until then, tvStatus shows the sign-contract prompt.
                teamWorkStatusLayout.setVisibility(bean.hasSignContract() ? View.VISIBLE : View.GONE);
                tvStatus.setVisibility(bean.hasSignContract() ? View.GONE : View.VISIBLE);
                if (!bean.hasSignContract())
                    tvStatus.setText(R.string.sign_contract);
                break;
            case 2:
                tvStatus.setText(R.string.wtg);
                tvStatus.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                teamWorkStatusLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.ivStatus, R.id.tvStatus})
    @SuppressLint("NonConstantResourceId")
    public void onShowAuthStatus() {
        if (dalmevanInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", dalmevanInfo.getId());
        startActivity(AuthenticationResultActivity.class, bundle);
    }

    @OnClick(R.id.ivHead)
    @SuppressLint("NonConstantResourceId")
    public void onTeamLogoClick() {
        if (dalmevanInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "DalmevanLeader");
        // The bean is mapped through TeamInfoVo.getTeamInfo and passed to TeamDetailsActivity as a
        // JSON string.
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(dalmevanInfo)));
        startActivity(TeamDetailsActivity.class, bundle);
    }

    @OnClick(R.id.teamWorkStatusLayout)
    @SuppressLint("NonConstantResourceId")
    public void onDalmevanWorkStatus() {
        if (dalmevanInfo == null) {
            return;
        }
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCenterList(getString(R.string.please_select)
                        , new String[]{getString(R.string.free), getString(R.string.busy)}
                        , null, (Integer) tvDalmevanStatus.getTag(), new OnSelectListener() {
                            @Override
                            public void onSelect(int status, String text) {
                                // The label changes at once, before the presenter's update call
                                // has completed.
                                updateWorkStatus(status);
                                presenter.updateDalmevanStatus(dalmevanInfo.getId(), status);
                            }
                        }).show();
    }

    /**
     * Any status other than 0 is shown as busy; for example, 1 gives the busy text and background.
     * The tag keeps the raw value so the selection popup can preselect it.
     */
    public void updateWorkStatus(int status) {
        tvDalmevanStatus.setTag(status);
        tvDalmevanStatus.setText(status == 0 ? R.string.free : R.string.busy);
        tvDalmevanStatus.setBackgroundResource(status == 0 ? R.drawable.team_status_bg : R.drawable.team_busy_status_bg);
    }

    public final void showContractDialog() {
        // Confirming leads to the authentication result screen through onShowAuthStatus.
        new TipDialog(activity)
                .setContent(getString(R.string.myqshtqqs))
                .setSureListener(
                        v -> onShowAuthStatus()
                ).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TeamEvent event) {
        // When both flags are set, the full reload wins. It still refreshes the work type, because
        // showDalmevanInfo requests it after every load.
        if (event.isUpdateEdg()) {
            presenter.getDalmevanInfo(dalmevanId);
        } else if (event.isUpdateDalmevanWorkType()) {
            presenter.getDalmevanWorkType();
        }
    }


    @Override
    public void onModifySuccess() {
        e.x.a.f.l_2.b(R.string.modify_success);
    }

    @Override
    public void onMemberRemoved(int position) {
        // Removes the member from the backing list, so the total count and the "See all" check
        // below use the new size.
        memberAdapter.getData().remove(position);
        // The row count is capped at five, so a row goes only when fewer than five members remain;
        // otherwise the next hidden member moves up into the last row.
        if (memberAdapter.getData().size() < 5) {
            memberAdapter.notifyItemRemoved(position);
        }
        // Rows from the removed one to the last shown are rebound. For example, with 7 members
        // and position 2, the range starts at 2 with a count of 3.
        memberAdapter.notifyItemRangeChanged(position, memberAdapter.getItemCount() - position);
        // For example, 6 members drop to 5 after a removal, and "See all" is hidden.
        tvSeeAll.setVisibility(memberAdapter.getData().size() > 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // This repeats the call made on success in showDalmevanInfo, so a failed load ends the same
        // way a successful one does.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    public final void showStatusDialog() {
        TipDialog dialog = new TipDialog(activity);
        // Reached only from onViewClick after the null and status checks, so dalmevanInfo is set
        // here.
        switch (dalmevanInfo.getStatus()) {
            case 0:
                dialog.setContent(getString(R.string.zdshz));
                break;
            case 2:
                dialog.setContent(getString(R.string.zdshsb));
                break;
        }
        dialog.show();
    }

    /**
     * This is an inner class because convert reads the fragment's dalmevanInfo and activity.
     */
    public class MemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public MemberAdapter(@Nullable List<MemberInfoBean> data) {
            // Every row inflates rv_team_two_bottom_list_layout, and the given list is the
            // adapter's data.
            super(R.layout.rv_team_two_bottom_list_layout, data);
        }

        // Only the first five members are previewed in this list
        @Override
        public int getItemCount() {
            return Math.min(getData().size(), 5);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MemberInfoBean memberInfo) {
            // The head image path uses the same host prefix as the dalmevan logo, with the default
            // head mipmap shown while it loads.
            Glide.with(activity)
                    .load("http://files.example/" + memberInfo.getHeadImg())
                    .placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tvName, memberInfo.getUserName());
            holder.setText(R.id.tvZW, memberInfo.getRole());
            // The creator's row hides the delete icon and shows the captain mark, so the captain
            // cannot be removed from this list. setLeader also marks the bean itself.
            if (memberInfo.getAccountId().equals(dalmevanInfo.getCreator())) {
                holder.setVisible(R.id.ivDel, false);
                holder.setVisible(R.id.tvDZ, true);
                memberInfo.setLeader(true);
            } else {
                holder.setVisible(R.id.ivDel, true);
                holder.setVisible(R.id.tvDZ, false);
                memberInfo.setLeader(false);
            }
        }
    }
}
