package com.px.hfhrserplat.module.team.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.function.search.RecruitView;
import app.function.search.RecruitPresenter;
import app.base2.AppBaseFragment;

/**
 * 战队-任务列表
 */
public class TaskListFragment extends AppBaseFragment<RecruitPresenter>
    implements RecruitView, OnRefreshLoadMoreListener, OnItemChildClickListener {



}
