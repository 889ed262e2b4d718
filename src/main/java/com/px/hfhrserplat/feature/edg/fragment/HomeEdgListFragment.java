/*
 * Lists dalmevans page by page, filtered by the type given at construction, an area code and a
 * keyword, and lets the user open one or ask to join it. initData builds the QueryReqBean with an
 * area code from LocationService. Refresh, load-more and the two filter methods then re-page that
 * request and send it to HomeEdgListPresenter.query, and showWarbands replaces or extends the
 * rows. A confirmed join goes through presenter.joinDalmevan, and onApplySuccess starts a refresh
 * so the rows show their new request status. The nested DalmevanListAdapter binds each row and
 * passes taps on its tag list on to the row.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.px.hfhrserplat.feature.edg.DalmevanInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szzs.common.http.BasePresenter;

import e.s.b.n.a.HomeEdgListPresenter;
import e.s.b.n.a.HomeEdgListView;
import app.base.BaseFragment;
import app.common.ui.AppConfig;
import app.services.LocationService;
import app.common.ToastUtils;
import java.util.List;

/**
 * Paged dalmevan list filtered by type, area code and keyword. A row opens the dalmevan, and its
 * button asks to join.
 */
public class HomeEdgListFragment extends BaseFragment<HomeEdgListPresenter> implements HomeEdgListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerViewE)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayoutE)
    public SmartRefreshLayout refreshLayout;

    public DalmevanListAdapter adapter;
    /**
     * Created only in initData. Refresh, load-more and both filters dereference it, so none of
     * them may run before initData.
     */
    public QueryReqBean queryReq;
    /**
     * Kept only in this field, not in the arguments. With the no-argument constructor it stays 0.
     */
    public int type;

    public HomeEdgListFragment() {
    }

    public HomeEdgListFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edg_list_view;
    }

    @Override
    public void initViews() {
        initAdapter();

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public final void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DalmevanListAdapter();
        recyclerView.setAdapter(adapter);

        // Registering btnAdd sends its taps to onJoinClick. Taps elsewhere on the row go to
        // onItemOpenClick.
        adapter.addChildClickViewIds(R.id.btnAdd);
        adapter.setOnItemChildClickListener(this::onJoinClick);
        adapter.setOnItemClickListener(this::onItemOpenClick);
    }

    @Override
    public HomeEdgListPresenter createPresenter() {
        return new HomeEdgListPresenter(this);
    }

    private void onJoinClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        // Only btnAdd is registered. The id check still keeps any other child view from starting a
        // join.
        if (view.getId() == R.id.btnAdd) {
            DalmevanListBean bean = (DalmevanListBean) adapter.getData().get(pos);
            // An isAddDalmevan value of 1 only shows a notice. Any other value asks for
            // confirmation before joinDalmevan is called.
            if (bean.getIsAddDalmevan() == 1) {
                showInTeamDialog();
            } else {
                showJoinDialog(bean);
            }
        }
    }

    private void onItemOpenClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        DalmevanListBean bean = (DalmevanListBean) adapter.getData().get(pos);
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", bean.getId());
        startActivity(DalmevanInfoActivity.class, bundle);
    }

    /**
     * The final argument hides the cancel button, and no confirm listener is given, so this dialog
     * only informs.
     */
    public final void showInTeamDialog() {
        new XPopup.Builder(activity)
                .asConfirm(getString(R.string.tip_text), getString(R.string.yjrzdxtc), null,
                        getString(R.string.sure), null, null, true)
                .show();
    }

    public final void showJoinDialog(DalmevanListBean dalmevan) {
        // The dalmevan name fills the placeholder in join_dalmevan_tip. The join request is sent
        // only from onConfirm.
        showTipDialog(String.format(getString(R.string.join_dalmevan_tip), dalmevan.getDalmevanName()), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.joinDalmevan(dalmevan.getId());
            }
        });
    }

    @Override
    public void initData() {
        queryReq = new QueryReqBean();
        queryReq.setType(type);
        // The area code is the value startLocating returns at this moment. filterByAdCode can
        // replace it later.
        queryReq.setAdCode(LocationService.getInstance(activity).startLocating());
        presenter.query(queryReq);
    }

    /**
     * 刷新
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the page changes here. Type, area and keyword stay as they are.
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.query(queryReq);
    }

    /**
     * 加载更多
     * @param refreshLayout Ref
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The advanced request replaces the field before the query, so showWarbands sees a page
        // that is not the first and appends.
        queryReq = (QueryReqBean) queryReq.nextPage();
        presenter.query(queryReq);
    }

    @Override
    public void showWarbands(ListBean<DalmevanListBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        List<DalmevanListBean> list = data.getContents();
        // Example: with a page size of 20, a reply of 20 rows leaves load-more open and a reply of
        // 13 closes it.
        if (data.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(list);
        } else
            adapter.addData(list);
    }

    /**
     * 根据区域过滤数据
     *
     * @param adCode adCode
     */
    public void filterByAdCode(String adCode) {
        // The new area is set and the page reset before the query, so the reply arrives as a first
        // page and replaces the list rather than extending it.
        queryReq.setAdCode(adCode);
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.query(queryReq);
    }

    /**
     * 根据关键字过滤数据
     *
     * @param keywords 关键字
     */
    public void filterByKeyword(String keywords) {
        // Follows the same steps as filterByAdCode, for the keyword. An area filter set earlier is
        // not cleared here.
        queryReq.setKeysword(keywords);
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.query(queryReq);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Only the indicators are closed. Rows already shown stay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onApplySuccess(String dalmevanId) {
        ToastUtils.show(R.string.apply_success);
        // autoRefresh runs the refresh gesture, whose onRefresh reloads from the first page so the
        // joined row shows its new status.
        refreshLayout.autoRefresh();
    }

    /**
     * Rows of the dalmevan list. The join button state follows each item's request status.
     */
    public class DalmevanListAdapter extends BaseQuickAdapter<DalmevanListBean, BaseViewHolder> {

        /**
         * Rows use item_edg_list. Data arrives later through setNewInstance and addData.
         */
        public DalmevanListAdapter() {
            super(R.layout.item_edg_list);
        }

        @Override
        public void convert(BaseViewHolder helper, DalmevanListBean item) {

            // The logo path and the leader's head-image path are each appended to a fixed URL
            // prefix. Each image shows a placeholder until its load finishes.
            Glide.with(getLogoActivity(HomeEdgListFragment.this))
                    .load("http://files.example/" + item.getDalmevanLogo())
                    .placeholder(AppConfig.getDefaultTeamHeadRes())
                    .into((ImageView) helper.getView(R.id.ivHead));
            Glide.with(getHeadActivity(HomeEdgListFragment.this))
                    .load("http://files.example/" + item.getDalmevanLeaderHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.ivUserHead));

            helper.setText(R.id.tv_team_name, item.getDalmevanName());
            helper.setText(R.id.tvAddress, item.getAddress());
            helper.setText(R.id.tvCount, item.getCurrentCount() + "人");
            helper.setText(R.id.tvUserName, item.getDalmevanLeader());

            // Statuses 0 and 1 both disable the button, with different labels. Any other value
            // enables it as a join button.
            if (item.getRequestStatus() == 0) {
                helper.setEnabled(R.id.btnAdd, false);
                helper.setText(R.id.btnAdd, R.string.applyed);
            } else if (item.getRequestStatus() == 1) {
                helper.setEnabled(R.id.btnAdd, false);
                helper.setText(R.id.btnAdd, R.string.added);
            } else {
                helper.setEnabled(R.id.btnAdd, true);
                helper.setText(R.id.btnAdd, R.string.text_add_team);
            }
            // The button is hidden whenever getSelfDalmevan() is 1, whatever the request status.
            helper.setGone(R.id.btnAdd, item.getSelfDalmevan() == 1);
            bindWorkTypes(helper, item.getWorkTypeList());
        }

        /**
         * The suppressed lint concerns the touch listener below, which is set on a view that does
         * not override performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        public final void bindWorkTypes(BaseViewHolder helper, List<String> types) {
            // A new layout manager and adapter are made on every bind, because a recycled holder
            // may show another dalmevan's tags.
            RecyclerView workTypeView = helper.getView(R.id.recyclerView);
            workTypeView.setLayoutManager(new LinearLayoutManager(getTagsActivity(HomeEdgListFragment.this), LinearLayoutManager.HORIZONTAL, false));
            workTypeView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_indutry_text, types) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tvText, item);
                }
            });
            // Let taps on the nested tag list reach the row's click handler
            workTypeView.setOnTouchListener((v, event) -> {
                // An ACTION_UP fires the row click only when it does not end a drag on the tags.
                // Returning false leaves the nested list's own touch handling in place.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && workTypeView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // performClick on itemView reaches the adapter's item click listener, so a tap
                    // on the tags opens the dalmevan like any other tap on the row.
                    helper.itemView.performClick();
                }
                return false;
            });
        }
    }

    /**
     * Lets the inner adapter reach the fragment's activity. These three accessors all return the
     * same object.
     */
    public static Activity getLogoActivity(HomeEdgListFragment self) {
        return self.activity;
    }

    public static Activity getHeadActivity(HomeEdgListFragment self) {
        return self.activity;
    }

    public static Activity getTagsActivity(HomeEdgListFragment self) {
        return self.activity;
    }

    public static BasePresenter getPresenter(HomeEdgListFragment self) {
        return self.presenter;
    }
}
