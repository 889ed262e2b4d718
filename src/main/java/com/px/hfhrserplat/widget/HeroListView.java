/*
 * Builds a two-pane picker: industries on the left, and on the right either heroes or work types
 * under a header that holds a type selector. The constructor inflates the layout and creates the
 * right adapter and header. The left adapter exists only after setLeftListData. Item clicks, type
 * choices and the pull gesture are all forwarded to one OnItemChildClickListener. The pull gesture
 * asks the host for more data, and the setRight…Data methods end that refresh once the host
 * supplies a list.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.adapter.IndustryCheckAdapter;
import app.ui.adapter.HeroListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class HeroListView extends FrameLayout {
    public RecyclerView leftRecyclerView, rightRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public IndustryCheckAdapter leftAdapter;
    public HeroListAdapter rightAdapter;
    /**
     * Null until setOnItemChildClickListener runs; every forwarding method checks for null, so
     * events before registration are dropped.
     */
    public OnItemChildClickListener itemChildClickListener;

    public HeroListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeroListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /* 初始化 */
    public final void initView() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_hero_list_view, this, true);
        leftRecyclerView = findViewById(R.id.rvLeft);
        rightRecyclerView = findViewById(R.id.rvRight);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The refresh listener on the next lines sends the pull gesture to onLoadMore, so a pull
        // means "request the next page", not "reload".
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableOverScrollBounce(true);
        //监听
        refreshLayout.setOnRefreshListener(this::onLoadMore);
        //其它初始化
        initRightList();
    }

    /* 初始化英雄列表 */
    public final void initRightList() {
        // Created in the constructor, so the right list and its header exist before any data
        // arrives, unlike the left adapter.
        rightAdapter = new HeroListAdapter();
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter, view, position));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setAdapter(rightAdapter);
        /* 构建头部 */
        addTypeHeader();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    /* 加载左侧行业列表数据 */
    public void setLeftListData(List<IndustryTypeBean> list) {
        // Each call builds a new adapter and layout manager, so the previous left selection and
        // scroll position are discarded.
        leftAdapter = new IndustryCheckAdapter(list);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setAdapter(leftAdapter);
    }

    /* 设置英雄列表列表数据 */
    public void setRightHeroListData(List<HeroListBean> list) {
        // Selection is reset to 1 for every new list. onRightItemClick uses the same index space,
        // offset by rightAdapter.getHeaderLayoutCount().
        rightAdapter.setSelectedPosition(1);
        // setList replaces the rows but leaves the header set by addTypeHeader in place.
        rightAdapter.setList(list);
        rightRecyclerView.scrollToPosition(0);
        // Ends the refresh animation started by the pull that triggered onLoadMoreRequested.
        refreshLayout.finishRefresh();
    }

    /* 设置职业列表数据 */
    public void setRightWorkTypeListData(List<WorkTypeBean> list) {
        rightAdapter.setSelectedPosition(1);
        rightAdapter.setList(list);
        rightRecyclerView.scrollToPosition(0);
        refreshLayout.finishRefresh();
    }

    /**
     * 结束加载
     */
    public void stopLoadMore() {
        // Disables the pull gesture, so onLoadMore stops firing; nothing in this class turns it
        // back on.
        refreshLayout.setEnableRefresh(false);
    }

    /* 获取当前选中的行业 */
    public IndustryTypeBean getCheckIndustry() {
        // leftAdapter is null until setLeftListData has run, so that call must come first.
        return leftAdapter.getSelectedItem();
    }

    public void resetRightList() {
        // Removes the type selector header; addTypeHeader can attach a new one.
        rightAdapter.removeAllHeaderView();
    }

    /* 左边列表点击 */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight is updated before the listener runs, so the listener sees the new
        // selection.
        leftAdapter.setSelectedPosition(position);
        if (itemChildClickListener != null) {
            itemChildClickListener.onLeftItemClicked(leftAdapter.getItem(position));
        }
    }

    /* 右边列表点击 */
    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The stored selection is offset by getHeaderLayoutCount(), while the listener gets the item at the raw click
        // position.
        rightAdapter.setSelectedPosition(rightAdapter.getHeaderLayoutCount() + position);
        if (itemChildClickListener != null) {
            itemChildClickListener.onRightItemClicked(rightAdapter.getItem(position));
        }
    }

    /* 加载下一页数据 */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onLoadMoreRequested();
        }
    }

    /*
     * 头部视图
     * */
    public final void addTypeHeader() {
        // The RecyclerView is passed as parent only to resolve layout params. The adapter attaches
        // the view through setHeaderView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hero_type_head_view, rightRecyclerView, false);
        // The TextView's tag must hold a decimal int string, because onTypeViewClick parses it
        // with Integer.parseInt.
        TextView tvTypeView = view.findViewById(R.id.tvTypeView);
        tvTypeView.setOnClickListener(v -> onTypeViewClick(tvTypeView, v));
        rightAdapter.setHeaderView(view);
    }

    private void onTypeViewClick(TextView textView, View view) {
        // For example, tag "2" opens the dialog with the third option preselected.
        int index = Integer.parseInt(((String) textView.getTag()));
        showTypeDialog(index, textView);
    }

    /* 显示类型弹框 */
    public final void showTypeDialog(int index, TextView textView) {
        // The order of these four strings defines the position passed to onTypeChanged: 0 for the
        // first one, 3 for the last.
        List<String> typeStrList = new ArrayList<>();
        typeStrList.add(getContext().getString(R.string.qblx));
        typeStrList.add(getContext().getString(R.string.jcpg));
        typeStrList.add(getContext().getString(R.string.czsg));
        typeStrList.add(getContext().getString(R.string.pxpg));
        new TypeChoiceBottomDialog(getContext())
                .setSelectedIndex(index)
                .setItems(typeStrList)
                .setListener((position, object) -> onTypeSelected(textView, position, object))
                .show();
    }

    private void onTypeSelected(TextView tvTypeView, int position, String object) {
        // The label and the tag change together, so the next time the dialog opens it preselects
        // the position just chosen.
        tvTypeView.setText(object);
        tvTypeView.setTag(String.valueOf(position));
        if (itemChildClickListener != null) {
            itemChildClickListener.onTypeChanged(position);
        }
    }

    /* 事件监听 */
    public interface OnItemChildClickListener {

        /**
         * Receives the industry row at the clicked position.
         */
        void onLeftItemClicked(IndustryTypeBean item);

        /**
         * Receives the right-list item at the raw click position, whichever bean type the list
         * currently holds.
         */
        void onRightItemClicked(LitePalSupport item);

        void onTypeChanged(int type);

        /**
         * Sent on each pull gesture while refresh is still enabled.
         */
        void onLoadMoreRequested();

    }
}
