/*
 * Shows a refreshable course list through KttxCourseAdapter. When a row's tvOpenFp view is tapped,
 * it opens a CourseApplyFpDialog in an XPopup. The activity acts as its own refresh and load-more
 * listener and as its own child-click listener, so the adapter's callbacks land in the methods
 * below.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.dialog.CourseApplyFpDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.ui.adapter.KttxCourseAdapter;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class MyKttxCourseActivity extends AppBaseActivity implements OnRefreshLoadMoreListener, OnItemChildClickListener {
    /**
     * 下拉刷新*/
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 课程列表*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private KttxCourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_kttx_course;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new KttxCourseAdapter();
        // The child click id has to be registered before taps on tvOpenFp can reach
        // onItemChildClick below.
        adapter.addChildClickViewIds(R.id.tvOpenFp);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The list holds eight empty strings, so the adapter shows eight rows.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        adapter.setList(list);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tvOpenFp is the child id registered in initView; a tap on it builds the dialog.
        if(view.getId()==R.id.tvOpenFp) {
            CourseApplyFpDialog applyFpDialog=new CourseApplyFpDialog(context);
            applyFpDialog.setOnConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });

            // XPopup.Builder with asCustom shows the dialog instance built above. A new instance
            // is created on every tap.
            new XPopup.Builder(context)
                    .asCustom(applyFpDialog)
                    .show();
        }
    }
}
