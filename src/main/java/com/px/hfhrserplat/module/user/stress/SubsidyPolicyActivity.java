/*
 * Shows one subsidy policy's details. initView reads a policy number and a display name from the
 * launching intent's extras, puts the name in the title bar and asks the presenter to load that
 * policy. The presenter answers through onSubsidyPolicyLoaded, which fills six text views.
 * Conditions, standard and mode arrive as HTML markup and are rendered as styled text. The list
 * callback onCruxPeopleLoaded, shared through SubsidyView, does nothing on this screen.
 */
package com.px.hfhrserplat.module.user.stress;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.szld.titlebar.widget.TitleBar;

import app.account.presenter.SubsidyPresenter;
import app.account.presenter.SubsidyView;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

import java.util.List;

/**
 * 申领政策
 */
public class SubsidyPolicyActivity extends AppBaseActivity<SubsidyPresenter> implements SubsidyView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.tvBttj)
    public TextView tvBttj;
    @BindView(R.id.tvBtbz)
    public TextView tvBtbz;
    @BindView(R.id.tvBtfs)
    public TextView tvBtfs;
    public int policyNum;
    public String cruxName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_policy;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Both keys are the ones SubsidyTypeActivity puts in its bundle. If getExtras() returns
        // null this line throws, and a missing "PolicyNum" key reads as 0.
        policyNum = getIntent().getExtras().getInt("PolicyNum");
        cruxName = getIntent().getExtras().getString("CruxName");
        titleBar.getCenterTextView().setText(cruxName);
        // This call has to come after policyNum is read, because the request uses that value.
        presenter.loadSubsidyPolicy(policyNum);
    }

    @Override
    public void onCruxPeopleLoaded(List<CruxPeopleBean> data) {

    }

    @Override
    public void onSubsidyPolicyLoaded(SubsidyPolicyBean data) {
        tvNumber.setText(data.getPolicyNum());
        // The name comes from the intent, not from the loaded bean, so it matches the row the user
        // tapped.
        tvName.setText(cruxName);
        tvType.setText(data.getFocusGroupName());
        // Html.fromHtml turns the markup into styled text; a null field here fails inside fromHtml
        // rather than showing blank.
        tvBttj.setText(Html.fromHtml(data.getSubsidyConditions()));
        tvBtbz.setText(Html.fromHtml(data.getSubsidyStandard()));
        tvBtfs.setText(Html.fromHtml(data.getSubsidyMode()));
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }
}
