/*
 * Lists dalmevans for the user's current area in a paged pull-to-refresh list and lets the user
 * open one or ask to join it. initData builds the query from type and the location's ad code.
 * Refresh and load-more move its page, and showDalmevanList replaces or appends rows. Each row's
 * add button either shows an already-joined notice or asks for confirmation and then sends a join
 * request. A successful request shows a toast and auto-refreshes, so the row is redrawn with its
 * new request status. The inner adapter binds each row, including a nested horizontal list of work
 * types.
 */
package com.px.hfhrserplat.module.edg.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.px.hfhrserplat.module.edg.DalmevanInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.team.DalmevanView;
import app.presenter.team.DalmevanPresenter;
import app.base2.AppBaseFragment;
import app.common.ui.AppConfig;
import app.common.ToastUtils;
import com.px.hfhrserplat.location.LocationPresenter;

import java.util.List;

/**
 * 作战小组
 */
public class HomeEdgListFragment extends AppBaseFragment<DalmevanPresenter> implements DalmevanView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerViewE)   public RecyclerView recyclerView;
    @BindView(R.id.refreshLayoutE)  public SmartRefreshLayout refreshLayout;

    /**
     * An inner (non-static) class, because its bindings use the fragment's activity for Glide and
     * layout managers.
     */
    public DalmevanAdapter adapter;
    public QueryReqBean queryReq;
    /**
     * Read only when initData builds the query, so changing it later has no effect until initData
     * runs again.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.edg_list_view;
    }

    @Override
    public void onViewReady() {
        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        queryReq.firstPage();
        // queryReq is created in initData, so a refresh or load-more that fires before initData
        // has run would meet a null bean.
        presenter.queryDalmevanList(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        queryReq.nextPage();
        presenter.queryDalmevanList(queryReq);
    }

    @Override
    public void showDalmevanList(ListBean<DalmevanListBean> dalmevanListBeanListBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<DalmevanListBean> list = dalmevanListBeanListBean.getContents();
        int currentCount = dalmevanListBeanListBean.getCurrentCount();
        int pageSize = queryReq.getPageSize();
        // With a page size of 20, an answer of 5 items shows the no-more-data footer.
        if (currentCount < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the rows through setList. Later pages are appended.
        if (queryReq.isFirstPage()) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public DalmevanPresenter createPresenter() {
        return new DalmevanPresenter(this);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The field and the RecyclerView share the one adapter instance created here.
        recyclerView.setAdapter(adapter = new DalmevanAdapter());

        // Only btnAdd fires the child listener, and onAddClick checks the id again before acting.
        adapter.addChildClickViewIds(R.id.btnAdd);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> onAddClick(adapter1,view,position));
        adapter.setOnItemClickListener((adapter1, view, position) -> onDalmevanClick(adapter1,view,position));
    }

    private void onDalmevanClick(BaseQuickAdapter adapter, View view, int position) {
        DalmevanListBean dalmevanListBean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // DalmevanInfoActivity receives the tapped row's id under the key "dalmevan_id".
        bundle.putString("dalmevan_id", dalmevanListBean.getId());
        navigateWithBundle(DalmevanInfoActivity.class, bundle);
    }

    private void onAddClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnAdd) {
            DalmevanListBean item = this.adapter.getData().get(position);
            // A value of 1 means the user is already in a dalmevan. In that case only the notice is
            // shown and no join request is sent.
            if (item.getIsAddDalmevan() == 1) {
                showAlreadyJoinedDialog();
            } else {
                showJoinDialog(item);
            }
        }
    }

    public final void showAlreadyJoinedDialog() {
        // The null cancel text and listeners and the final true give a notice with only the
        // confirm button, which just closes it.
        new XPopup.Builder(activity)
                .asConfirm(getString(R.string.tip_text), getString(R.string.yjrzdxtc), null, getString(R.string.sure), null, null, true)
                .show();
    }

    public final void showJoinDialog(final DalmevanListBean item) {
        // The dalmevan's name is put into the join tip through String.format.
        showConfirm(String.format(getString(R.string.join_dalmevan_tip), item.getDalmevanName()), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The join request is sent only after the user confirms, and it uses the tapped
                // row's dalmevan id.
                presenter.applyDalmevan(item.getId());
            }
        });
    }

    @Override
    public void initData() {
        // A new bean is built on each call, so paging starts again from the bean's default page
        // and the ad code is the one the location holds at that moment.
        queryReq = new QueryReqBean();
        queryReq.setType(type);
        queryReq.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.queryDalmevanList(queryReq);
    }

    @Override
    public void onDalmevanApplied(String result) {
        ToastUtils.showToast(R.string.apply_success);
        // autoRefresh runs onRefresh, which reloads page one so the joined row shows its new
        // request status.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(int errorCode, String error) {
        super.showError(errorCode, error);
        // Stops whichever spinner started the failed load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public class DalmevanAdapter extends BaseQuickAdapter<DalmevanListBean, BaseViewHolder> {

        public DalmevanAdapter() {
            super(R.layout.item_edg_list);
        }

        @Override
        public void convert(BaseViewHolder helper, DalmevanListBean item) {
            // Logo and head image fields hold keys that are loaded from the object storage.
            Glide.with(HomeEdgListFragment.this.activity).load(oss.upload.OssUploader.fileUrl(item.getDalmevanLogo())).placeholder(AppConfig.getDefaultTeamHeadRes()).into((ImageView) helper.getView(R.id.ivHead));
            Glide.with(HomeEdgListFragment.this.activity).load(oss.upload.OssUploader.fileUrl(item.getDalmevanLeaderHeadImg())).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.ivUserHead));

            helper.setText(R.id.tv_team_name, item.getDalmevanName());
            helper.setText(R.id.tvAddress, item.getAddress());
            helper.setText(R.id.tvCount, item.getCurrentCount() + "人");
            helper.setText(R.id.tvUserName, item.getDalmevanLeader());

            // Request status 0 shows "applyed", 1 shows "added", and both disable the button. Any
            // other value, such as 2, enables it with the join text.
            int text;
            if (item.getRequestStatus() == 0) {
                helper.setEnabled(R.id.btnAdd,false);
                text = R.string.applyed;
            } else if(item.getRequestStatus() == 1){
                helper.setEnabled(R.id.btnAdd,false);
                text = R.string.added;
            }else {
                helper.setEnabled(R.id.btnAdd,true);
                text = R.string.text_add_team;
            }
            helper.setText(R.id.btnAdd, text);
            // The button is hidden on the user's own dalmevan, whatever its request status.
            helper.setGone(R.id.btnAdd,item.getSelfDalmevan() == 1);

            setupWorkTypes(helper, item.getWorkTypeList());
        }

        @SuppressLint("ClickableViewAccessibility")
        public final void setupWorkTypes(final BaseViewHolder helper, List<String> list) {
            // This is the nested list inside the row, not the fragment's recyclerViewE. It gets a
            // new layout manager and adapter on every bind because rows are recycled.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(HomeEdgListFragment.this.activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_indutry_text, list) {
                @Override
                public void convert(BaseViewHolder helper2, String item) {
                    helper2.setText(R.id.tvText, item);
                }
            });
            // Taps on the nested list count as a click on the whole item
            recyclerView.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // performClick sends the tap to the row's item click listener, which opens
                    // DalmevanInfoActivity for that row.
                    helper.itemView.performClick();
                }
                // Returning false lets the nested list keep handling the touch itself. An
                // ACTION_UP that ends a horizontal drag does not fire the row click.
                return false;
            });
        }

    }
}
