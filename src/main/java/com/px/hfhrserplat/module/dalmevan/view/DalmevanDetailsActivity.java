/*
 * Fetches one dalmevan by id through DalmevanInfoPresenter, which calls showDalmevanInfo with the
 * result. That callback fills the logo, name, area code, member count and free/busy status, and
 * passes the bean to the work-type view with edit controls off. It then builds the member list
 * with a new TeamMemberAdapter, marking the creator and disabling deletion. The screen loads once
 * in initView and offers no actions.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;

import app.base2.AppBaseActivity;
import app.task.presenter.DalmevanInfoPresenter;
import app.task.presenter.DalmevanInfoView;
import app.ui.adapter.TeamMemberAdapter;

import java.util.List;

/**
 * Read-only view of a dalmevan: logo, name, area code, status, work types and member list.
 */
public class DalmevanDetailsActivity extends AppBaseActivity<DalmevanInfoPresenter> implements DalmevanInfoView {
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
    @BindView(R.id.tvDalmevanStatus)
    public TextView tvDalmevanStatus;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_details;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Needs intent extras containing "dalmevan_id"; getExtras() returning null makes this
        // throw.
        String dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        presenter.loadDalmevanInfo(dalmevanId);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public DalmevanInfoPresenter createPresenter() {
        return new DalmevanInfoPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanInfo(DalmevanInfoBean bean) {
        // OssUploader.fileUrl turns the stored logo key into a loadable URL; the launcher icon
        // shows while it loads.
        Glide.with(ivHead)
                .load(oss.upload.OssUploader.fileUrl(bean.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)
                .into(ivHead);
        tvEdgName.setText(bean.getDalmevanName());
        tvAddress.setText(bean.getAdCode());
        // The count is the member list's size followed by the suffix 人, so getMemberList must not
        // be null.
        tvMemberNumber.setText(bean.getMemberList().size() + "人");
        workTypeView.bindDalmevanInfo(bean);
        // Passed false, like setDeletable(false) below, because this screen only displays the
        // dalmevan.
        workTypeView.updateEditButtons(false);
        // Status 0 shows the free text; every other value shows busy.
        tvDalmevanStatus.setText(bean.getDalmevanStatus() == 0 ? R.string.free : R.string.busy);
        setupMemberList(bean.getMemberList(), bean.getCreator());
    }

    /**
     * Creates a fresh adapter and layout manager on each call, so a repeat call replaces the list
     * rather than adding to it.
     */
    public final void setupMemberList(List<MemberInfoBean> memberInfo, String creatorId) {
        TeamMemberAdapter mAdapter = new TeamMemberAdapter();
        memberListView.setLayoutManager(new LinearLayoutManager(context));
        memberListView.setAdapter(mAdapter);
        mAdapter.setDeletable(false);
        // The creator id goes in with the members so the adapter can mark which member is the
        // creator.
        mAdapter.setMembersMarkingLeader(memberInfo, creatorId);
    }
}
