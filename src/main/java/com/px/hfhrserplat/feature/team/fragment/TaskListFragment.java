/*
 * Shows a paged task list for a role and a belonging id, and lets leaders apply for a task by
 * signing a contract first. Type, role and belongId travel in the fragment arguments and are read
 * back in initFromBundle. initData builds the query and calls autoRefresh; onRefresh and
 * onLoadMore then send the bean to presenter.queryInaugurations, and results arrive in
 * onListLoaded. Tapping apply stores selectedTask and asks SignContractHelper to sign. A direct
 * sign success opens the role's screen at once, while result code 100 returned to the launcher
 * opens it after three seconds. The role decides whether the apply button shows, which sign type
 * is used and which screen opens.
 */
package com.px.hfhrserplat.feature.team.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.edg.RecommendFriendsActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.px.hfhrserplat.feature.team.TaskApplicationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.platform.app.contract.inauguration.InaugurationPresenter;
import com.platform.app.contract.inauguration.InaugurationView;
import app.login.presenter.SignContractHelper;
import app.services.LocationService;
import app.common.ui.DateUtils;
import app.common.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskListFragment extends BaseFragment<InaugurationPresenter>
        implements InaugurationView, OnRefreshLoadMoreListener, OnItemChildClickListener {
    /**
     * Copies of the arguments. The constructor sets them directly, and initFromBundle sets them
     * again from the arguments.
     */
    public int type;
    public String role;
    public String belongId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public TaskListAdapter adapter;
    public QueryReqBean queryBean;
    /**
     * Set on each apply tap and read by onShareResult, which may run after the launched screen
     * returns.
     */
    public TaskBean selectedTask;
    public SignContractHelper shareHelper;
    /**
     * Created in both constructors and handed to SignContractHelper in initView; results from the
     * screen it launches reach onShareResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Holds the pending delayed open so onDestroy can cancel it.
     */
    private Disposable openDisposable;

    public TaskListFragment() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);
    }

    @SuppressLint("CheckResult")
    public TaskListFragment(int type, String role, String belongId) {
        this.type = type;
        this.role = role;
        this.belongId = belongId;
        // Storing the values as arguments lets initFromBundle read them back, including when the
        // fragment is rebuilt through the no-arg constructor with its arguments restored.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("role", role);
        args.putString("belongId", belongId);
        setArguments(args);

        // Registered in the constructors because registering a result launcher after the fragment
        // is created throws IllegalStateException.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // getArguments is read without a null check, so arguments must be set before this runs.
        type = getArguments().getInt("type");
        role = getArguments().getString("role");
        belongId = getArguments().getString("belongId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gain_hfb_record;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new TaskListAdapter());
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> onTaskItemClick(adapter1, view, position));
        adapter.addChildClickViewIds(R.id.tvApply);
        adapter.setOnItemChildClickListener(this);
        // The helper needs the activity and the launcher that was registered at construction.
        shareHelper = new SignContractHelper(getActivity(), resultLauncher);
    }

    private void onTaskItemClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
        TaskBean bean = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("source", role);
        // The role is passed as the source, the task's getId as TaskId, and belongId as teamId.
        bundle.putString("TaskId", bean.getId());
        bundle.putString("teamId", belongId);
        openPage(TaskDetailsActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvApply) {
            // The tapped task is stored before signing, so the launcher-result path can still find
            // it later.
            selectedTask = adapter.getData().get(position);
            applyForTask(selectedTask);
        }
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void initData() {
        // Each call builds a new bean, so an earlier keyword or page is dropped. autoRefresh then
        // shows the spinner and runs onRefresh, which sends the first page.
        queryBean = new QueryReqBean();
        queryBean.setType(type);
        queryBean.setBelongID(belongId);
        String adCode = LocationService.getInstance(context).startLocating();
        queryBean.setAdCode(adCode);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.firstPage();
        presenter.queryInaugurations(queryBean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.nextPage();
        presenter.queryInaugurations(queryBean);
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onNotice(String msg) {

    }

    @Override
    public void onListLoaded(ListBean<TaskBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Spinners are stopped before the null check, so a null answer still ends them.
        if (data == null) {
            return;
        }
        List<TaskBean> contents = data.getContents();
        // With a page size of 10, a 10-row page keeps load-more on and a 9-row page ends it.
        if (data.getCurrentCount() < queryBean.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryBean.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryBean.isFirstPage()) queryBean.setPageNumber(queryBean.getPageNumber() - 1);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public void filterByKeyword(String keyword) {
        // Keyword and area-code changes go through refreshList, so onRefresh sends the new filter
        // from the first page.
        queryBean.setKeysword(keyword);
        refreshList();
    }

    public void filterByAdCode(String adCode) {
        queryBean.setAdCode(adCode);
        refreshList();
    }

    public void refreshList() {
        // autoRefresh runs onRefresh, which resets the page and queries.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onOrganListLoaded(List<OrganBean> data) {

    }

    /**
     * Signs with the task id, the role's sign type and belongId. Success opens the role's screen,
     * and an error shows its message as a toast.
     */
    public final void applyForTask(TaskBean bean) {
        // Dalmevan leaders sign with type 1, and every other role with 0.
        shareHelper.requestSignWithType(bean.getId(), "DalmevanLeader".equals(role) ? 1 : 0,
                belongId, new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                openTaskForRole(bean);
            }

            @Override
            public void onSignError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Only TeamLeader and DalmevanLeader have a target screen. Other roles, and a null task, open
     * nothing.
     */
    public final void openTaskForRole(TaskBean bean) {
        if (bean == null) {
            return;
        }
        Bundle bundle;
        Class<?> cls;
        if ("TeamLeader".equals(role)) {
            bundle = new Bundle();
            bundle.putString("teamId", belongId);
            bundle.putString("TaskId", bean.getId());
            bundle.putString("TaskCode", bean.getTaskCode());
            bundle.putString("TaskName", bean.getTitle());
            cls = TaskApplicationActivity.class;
        } else if ("DalmevanLeader".equals(role)) {
            bundle = new Bundle();
            // The same belongId goes out under a different key per role: teamId for team leaders,
            // dalmevan_id here.
            bundle.putString("dalmevan_id", belongId);
            bundle.putString("TaskId", bean.getId());
            bundle.putString("TaskCode", bean.getTaskCode());
            bundle.putString("TaskName", bean.getTitle());
            // A clock-in value of 1 becomes true; any other value becomes false.
            bundle.putBoolean("TaskIsClockIn", bean.getClockIn() == 1);
            cls = RecommendFriendsActivity.class;
        } else {
            return;
        }
        openPage(cls, bundle);
    }

    private void onShareResult(ActivityResult result) {
        // Only result code 100 continues; any other result code does nothing.
        if (result.getResultCode() != 100) {
            return;
        }

        // The task is captured before the 3-second delay, and errors are dropped by the empty
        // handler.
        final TaskBean task = selectedTask;
        // The timer result is observed on the main thread, so openTaskForRole and openPage run
        // there.
        openDisposable = Observable.timer(3L, TimeUnit.SECONDS)//延时执行
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    openTaskForRole(task);
                }, e -> {
                });
    }

    @Override
    public void onDestroy() {
        // Cancels a pending delayed open so it cannot open a screen after the fragment is
        // destroyed.
        if (openDisposable != null) {
            openDisposable.dispose();
        }
        super.onDestroy();
    }

    private void delayedOpenSelected(Long aLong) throws Exception {
        openTaskForRole(selectedTask);
    }

    /**
     * An inner class, so convert can read role and getString from the fragment.
     */
    public class TaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

        public TaskListAdapter() {
            super(R.layout.rv_task_list_layout);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TaskBean bean) {
            helper.setText(R.id.tvTaskName, bean.getTitle());
            // The amount is followed by the currency string; for example, an amount of 200 is
            // shown as "200" plus that string.
            helper.setText(R.id.tvMoney, bean.getAmount() + getString(R.string.rmb));
            helper.setText(R.id.tvCompanyName, bean.getCompanyName());
            helper.setText(R.id.tvAddress, bean.getAddress());
            // The countdown shows only for tasks whose immediate flag is 1 and that have a
            // non-empty end time; otherwise tvTime is hidden.
            if (bean.getImmediateTask() == 1 && !TextUtils.isEmpty(bean.getImmediateEnd())) {
                helper.setVisible(R.id.tvTime, true);
                helper.setText(R.id.tvTime, DateUtils.getCountdownText(bean.getImmediateEnd()));
            } else {
                helper.setVisible(R.id.tvTime, false);
            }
            //-1 未申请
            int applyStatus = role.equals("TeamLeader") ? bean.getTeamApplyStatus() : bean.getDalmevanApplyStatus();
            // Only -1 enables the button. Statuses 0, 2 and 4 show the applied text in grey, and
            // 1, 3 and 5 show the rejected text in red. Any other value gets the apply style, but
            // only -1 leaves it tappable: status 2 gives applied and disabled, -1 gives apply and
            // enabled, and 7 gives the apply style but disabled.
            helper.setEnabled(R.id.tvApply, applyStatus == -1);
            if (applyStatus == 0 || applyStatus == 2 || applyStatus == 4) {
                helper.setText(R.id.tvApply, R.string.applyed);
                helper.setTextColorRes(R.id.tvApply, R.color.color_999999);
                helper.setBackgroundResource(R.id.tvApply, R.color.transparent);
            } else if (applyStatus == 1 || applyStatus == 3 || applyStatus == 5) {
                helper.setText(R.id.tvApply, R.string.rejected);
                helper.setTextColor(R.id.tvApply, Color.parseColor("#C91717"));
                helper.setBackgroundResource(R.id.tvApply, R.color.transparent);
            } else {
                helper.setText(R.id.tvApply, R.string.apply);
                helper.setTextColor(R.id.tvApply, Color.WHITE);
                helper.setBackgroundResource(R.id.tvApply, R.drawable.btn_shape_selector);
            }
            // Dalmevan members never see the button, whatever the status.
            if (role.equals("DalmevanMember")) {
                helper.setVisible(R.id.tvApply, false);
            }
        }
    }
}
