/*
 * A course list screen with pull-to-refresh and load-more hooks, filled at start with eight rows
 * in CourseAdapter. Tapping a row's tvOpenFp child opens a CourseApplyFpDialog through XPopup.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.dialog.CourseApplyFpDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.base.BaseActivity;
import app.ui.adapter.CourseAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 我的课堂
 */


public class MyKttxCourseActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public CourseAdapter courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_kttx_course;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // The activity itself receives both refresh and load-more events.
        refreshLayout.setOnRefreshLoadMoreListener(this);


        courseAdapter = new CourseAdapter();
        // Child clicks reach onItemChildClick only for ids registered here, so tvOpenFp must be
        // added for the listener below to fire.
        courseAdapter.addChildClickViewIds(R.id.tvOpenFp);
        courseAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(courseAdapter);
        // 占位数据
        List list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        courseAdapter.setList(list);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tvOpenFp is registered, but this id check keeps any other registered child from
        // opening the dialog.
        if (view.getId() == R.id.tvOpenFp) {
            CourseApplyFpDialog courseApplyFpDialog = new CourseApplyFpDialog(mContext);
            courseApplyFpDialog.setOnConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            // A new dialog is built and shown on every tap, wrapped by XPopup.Builder.
            new XPopup.Builder(mContext).asCustom(courseApplyFpDialog).show();
        }
    }
}
