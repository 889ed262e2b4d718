/*
 * Declares a fragment type with no members of its own; its behaviour comes from AppBaseFragment
 * plus the declared IBaseView and refresh/load-more interfaces.
 */
package com.px.hfhrserplat.module.team.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szzs.common.http.IBaseView;

import app.base2.AppBaseFragment;

public class HomeTeamListFragment extends AppBaseFragment implements IBaseView, OnRefreshLoadMoreListener {


}
