/*
 * Shows a paged list of pending items for the status given to the constructor, and lets the user
 * accept, refuse, open details for, or join a meeting from each row. onViewReady builds the
 * adapter and one QueryReqBean; pull-to-refresh, load-more and the EventBus update events move
 * that query to the first or next page and ask the presenter again. The presenter answers through
 * the HomeView callbacks here, such as showDealtList, showStatusCode, showSignedUrl or
 * showRtcAuth. Accepting or refusing lowers a stored "dealt_notify_number" count and posts
 * NewSysMsgEvent so listeners can redraw a badge. The fragment registers with EventBus in
 * onViewReady and unregisters in onDestroy.
 */
package com.px.hfhrserplat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.alirtc.AliMeetingActivity;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DealtType;
import com.px.hfhrserplat.bean.event.ContractSignEvent;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.event.UpdateFriendsEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.InductionInfoRegisterActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.team.FpPersonInfoActivity;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.team.view.TeamDetailsActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.dalmevan.view.ApplyTaskChoiceMemberActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanDetailsActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base2.AppBaseFragment;
import app.home.presenter.ContractPresenter;
import app.home.presenter.HomeView;
import app.common.SpUtils;
import app.common.ToastUtils;
import app.ui.adapter.DealtListAdapter;
import app.common.ListPageUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待处理列表
 */
public class NeedDealtListFragment extends AppBaseFragment<ContractPresenter> implements HomeView,
        OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Sent both to the adapter and to every query, so one instance only ever lists a single
     * status; FP_PERSON_INFO rows open their details screen only when it is 0.
     */
    public final int status;
    public QueryReqBean queryReq;
    public DealtListAdapter adapter;


    public NeedDealtListFragment(int status) {
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_dealt_list;
    }

    @Override
    public void onViewReady() {
        // Paired with the unregister in onDestroy; until then onUpdateEvent and
        // onUpdateSignContract can run and reload the list.
        EventBus.getDefault().register(this);
        adapter = new DealtListAdapter(status);
        // These three ids are the same ones onItemChildClick switches on. Keep both lists in step, or a button's
        // clicks fall into the default branch and do nothing.
        adapter.addChildClickViewIds(R.id.tvRefuse, R.id.tvAccept, R.id.tvJoinMeeting);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // queryReq is created only here. onRefresh, onLoadMore and onUpdateEvent all assume onViewReady has
        // already run.
        queryReq = new QueryReqBean();
        queryReq.setStatus(status);
        presenter.queryDealtList(queryReq);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq.firstPage();
        presenter.queryDealtList(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq.nextPage();
        presenter.queryDealtList(queryReq);
    }

    @Override
    public ContractPresenter createPresenter() {
        return new ContractPresenter(this, null);
    }

    @Override
    public void showDealtList(ListBean<DealtListBean> listBean) {
        // Both indicators are stopped whichever action started this load, so a refresh and a
        // load-more share this one callback.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<DealtListBean> items = listBean.getContents();
        // A short page means the server has no more rows, e.g. pageSize 10 and currentCount 4
        // shows the no-more-data footer and stops further onLoadMore calls.
        if (listBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the adapter contents and sets the empty view; any later page is
        // appended, so the page state of queryReq decides between replace and append.
        if (queryReq.isFirstPage()) {
            adapter.setList(items);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, items);
        }
        // This runs for an empty later page as well as an empty first page, and in both cases
        // clears the stored badge count outright instead of decrementing it.
        if (items == null || items.isEmpty()) {
            SpUtils.remove(activity, "dealt_notify_number");
            EventBus.getDefault().post(new NewSysMsgEvent());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, so this.adapter is needed to read the row
        // data.
        DealtListBean item = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvAccept:
                handleAccept(item);
                break;
            case R.id.tvRefuse:
                handleRefuse(item);
                break;
            case R.id.tvJoinMeeting:
                presenter.fetchRtcAuth(item.getTargetId());
                break;
            default:
                break;
        }
    }

    public final void handleAccept(DealtListBean item) {
        // Types without a case of their own fall to the default, which accepts with status 1;
        // handleRefuse sends 2 for the same call.
        switch (item.getAgentType()) {
            case DealtType.FRIEND_APPLY:
                JSONObject payJson = JSON.parseObject(item.getJsonStr());
                // The payee is the userId from the item's JSON, or an empty string when parsing
                // yields null.
                String payee =payJson != null ? payJson.getString("userId") : "";
                presenter.updateStatus(item.getAgentType(), item.getId(), 1, payee);
                break;
            case DealtType.BINDING_COMPANY:
                // Binding happens only when the user confirms; dismissing the dialog sends
                // nothing.
                ConfirmDialog dialog = new ConfirmDialog(getContext());
                dialog.setTitle(getString(R.string.qdglqy));
                dialog.setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.bindEmployee(item.getTargetId());
                    }
                });
                dialog.show();
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                JSONObject json = JSON.parseObject(item.getJsonStr());
                // Returning here also skips updateNotifyBadge below, so an outsourcing invite
                // whose JSON can't be parsed leaves the badge count unchanged.
                if (json == null) return;
                int belongType = json.getInteger("belongType");
                String siyanNo = json.getString("recordId");
                String taskId = json.getString("belongID");
                String orderId = json.getString("id");
                // Arguments come from the item JSON: belongType, belongID as the task, id as the
                // order and recordId last.
                presenter.signContract(belongType, taskId, orderId, siyanNo);
                break;
            case DealtType.HANDLE_INDUCTION:
                InductionInfoRegisterActivity.start(activity, null, null, item.getTargetId());
                break;
            case DealtType.TASK_FLEXIBLE_INVITE:
                showTransferConfirm(item);
                break;
            case DealtType.CONTRACT_RENEWAL:
                // Looks up by the item's target code rather than its id.
                presenter.fetchContractStatus(item.getTargetCode());
                break;
            default:
                presenter.updateStatus(item.getAgentType(), item.getId(), 1, null);
                break;
        }
        // Runs after each branch except the early return above, including branches that only open
        // a dialog or a screen, so the count drops even if the user then cancels.
        updateNotifyBadge();
    }


    public final void showTransferConfirm(DealtListBean item) {
        // The JSON is parsed once and captured by the listener; its id is read only when the user
        // confirms, then sent with the item's type and id.
        JSONObject json = JSON.parseObject(item.getJsonStr());
        if (json == null) return;
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle(getString(R.string.qdjsgyq));
        dialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                String id = json.getString("id");
                presenter.signAndUpdateStatus(id, item.getAgentType(), item.getId());
            }
        });
        dialog.show();
    }

    public final void handleRefuse(DealtListBean item) {
        // Refusing an induction needs a confirmation and goes through giveUpInduction, whose
        // result arrives in onInductionGivenUp; every other type is refused at once with status 2.
        if (item.getAgentType() == DealtType.HANDLE_INDUCTION) {
            showGiveUpConfirm(item.getTargetId());
        } else {
            presenter.updateStatus(item.getAgentType(), item.getId(), 2, null);
        }
        updateNotifyBadge();
    }

    public final void showGiveUpConfirm(final String dalmevanId) {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle(getString(R.string.sure_give_up_induction));
        dialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.giveUpInduction(dalmevanId);
            }
        });
        dialog.show();
    }

    /**
     * The count never goes below zero, e.g. 3 becomes 2 while 0 stays 0; the event is posted in
     * both cases so listeners reread the value.
     */
    public final void updateNotifyBadge() {
        int num = SpUtils.getInt(activity, "dealt_notify_number", 0);
        if (num > 0) {
            SpUtils.put(activity, "dealt_notify_number", num - 1);
        }
        EventBus.getDefault().post(new NewSysMsgEvent());
    }

    @Override
    public void showMemberInfo(final MemberInfoBean info) {
        // The leader text is blanked before the popup shows the member.
        info.setLeaderText("");
        new XPopup.Builder(activity)
                .enableDrag(true).isDestroyOnDismiss(true).navigationBarColor(getContext().getColor(R.color.color_2c2c2c))
                .asCustom(new MemberInfoDialog(activity, info)).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DealtListBean item = this.adapter.getData().get(position);
        // A row whose JSON does not parse does nothing on tap; the branches that return handle the
        // tap themselves, while the ones that break open aClass with the bundle.
        JSONObject json = JSON.parseObject(item.getJsonStr());
        if (json == null) return;
        Bundle bundle = new Bundle();
        // Assigned in each branch that reaches navigateWithBundle; branches that return never need
        // it.
        Class<?> aClass;
        switch (item.getAgentType()) {
            case DealtType.FRIEND_APPLY:
            case DealtType.APPLY_JOIN_TEAM:
            case DealtType.APPLY_JOIN_DALMEVAN:
                // Applicant rows fetch member info, which comes back through showMemberInfo as a
                // popup instead of a new screen.
                presenter.loadMemberInfo(json.getString("id"));
                return;

            case DealtType.INVITE_JOIN_TEAM:
            case DealtType.RECOMMEND_JOIN_TEAM:
                bundle.putString("teamId", json.getString("id"));
                aClass = TeamDetailsActivity.class;
                break;
            case DealtType.INVITE_JOIN_DALMEVAN:
            case DealtType.RECOMMEND_JOIN_DALMEVAN:
                bundle.putString("dalmevan_id", json.getString("id"));
                aClass = DalmevanDetailsActivity.class;
                break;
            case DealtType.SKILL_CERTIFICATION:
                bundle.putString("HeroId", json.getString("id"));
                aClass = HeroDetailsActivity.class;
                break;
            case DealtType.TASK_RECRUIT_INVITE:
            case DealtType.RECRUIT_INTERVIEW_INVITE:
                bundle.putString("TaskId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                aClass = RecruitTaskDetailsActivity.class;
                break;
            case DealtType.TASK_DISPATCH_INVITE:
                bundle.putString("JobId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                aClass = DispatchJobDetailsActivity.class;
                break;
            case DealtType.TASK_FLEXIBLE_INVITE:
                bundle.putString("source", "flexible");
                bundle.putString("TaskId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                aClass = FlexibleTaskDetailsActivity.class;
                break;
            case DealtType.FP_PERSON_INFO:
                // Invoice person details open only from the list with status 0; other lists ignore
                // the tap.
                if (status != 0) {
                    return;
                }
                bundle.putInt("TeamType", json.getIntValue("belongType"));
                bundle.putString("teamId", json.getString("belongID"));
                bundle.putString("Drawer", json.getString("kpr"));
                bundle.putString("Reviewer", json.getString("fhr"));
                bundle.putString("Payee", json.getString("sky"));
                aClass = FpPersonInfoActivity.class;
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                int belongType = json.getInteger("belongType");
                String taskId = json.getString("belongID");
                String orderId = json.getString("id");
                // Outsourcing details launch directly with the dealt flag set rather than through
                // the shared bundle path.
                OutsourcingTaskDetailsActivity.launchWithDealtFlag(activity, belongType, taskId, orderId, true);
                return;
            default:
                return;
        }
        navigateWithBundle(aClass, bundle);
    }

    @Override
    public void showStatusCode(int code, int subCode, String targetId) {
        // autoRefresh triggers onRefresh, so the list reloads from the first page after every
        // status change; UpdateFriendsEvent is posted only when code and subCode are both 1 and
        // targetId is non-empty.
        refreshLayout.autoRefresh();
        EventBus.getDefault().post(new UpdateEvent());
        if (code == 1) {
            if (subCode == 1 && !TextUtils.isEmpty(targetId)) {
                EventBus.getDefault().post(new UpdateFriendsEvent());
            }
        }
    }

    @Override
    public void showOrderInfo(String teamId, String taskId, String title) {
        TeamApplyTaskActivity.startWithRecord(getContext(), teamId, taskId, null, null, title, true);
    }

    @Override
    public void showSessionInfo(String id, String facTaskId,String sessionKey) {
        // The invite flag and the session key as record id travel to the next screen as a JSON
        // string under the key "DalmevanApplyTaskParam".
        DalmevanApplyTaskParam param = new DalmevanApplyTaskParam(id, facTaskId);
        param.setInvite(true);
        param.setRecordId(sessionKey);
        Bundle bundle = new Bundle();
        bundle.putString("DalmevanApplyTaskParam", JSON.toJSONString(param));
        navigateWithBundle(ApplyTaskChoiceMemberActivity.class, bundle);
    }

    @Override
    public void onInductionGivenUp(String result) {
        ToastUtils.showToast(R.string.czcg);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showSignedUrl(final String signedUrl) {
        // View.post queues the dialog to run on the UI thread after current work, and the web page
        // opens only after the user confirms, unlike showContractPage which opens it at once.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ConfirmDialog dialog = new ConfirmDialog(getContext());
                dialog.setContent(getString(R.string.sqreqdhtts))
                        .setConfirmListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                WebViewActivity.launch(getContext(),
                                        getString(R.string.sign_ht), signedUrl);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void showContractPage(final String url) {
        WebViewActivity.launch(getContext(), getString(R.string.sign_ht), url);
    }

    @Override
    public void showRtcAuth(RtcAuthInfo info) {
        AliMeetingActivity.start(activity, info);
    }

    @Override
    public void showError(int kind, String err) {
        // Failed requests must also stop both indicators, or a failed refresh or load-more keeps
        // spinning.
        super.showError(kind, err);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no EventBus handler of this fragment runs.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateDealtListEvent event) {
        // Resetting to the first page makes showDealtList replace the list instead of appending to
        // it.
        queryReq.firstPage();
        presenter.queryDealtList(queryReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSignContract(ContractSignEvent event) {
        // The argument is ignored by onUpdateEvent, so null is enough; a signed contract reloads
        // the list the same way.
        onUpdateEvent(null);
    }
}
