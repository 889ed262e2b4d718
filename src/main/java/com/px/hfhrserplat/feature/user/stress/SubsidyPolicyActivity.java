/*
 * Shows the details of one subsidy policy. initView reads PolicyNum and CruxName from the intent,
 * sets the title and asks SubsidyPresenter for that policy. The presenter calls back
 * showSubsidyPolicy, which fills the six text views; the three descriptive fields are rendered
 * from HTML markup. showCruxPeople is left empty because this screen never requests the category
 * list.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.login.presenter.SubsidyPresenter;
import app.login.presenter.SubsidyView;

import java.util.List;

public class SubsidyPolicyActivity extends BaseActivity<SubsidyPresenter> implements SubsidyView {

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
    /**
     * Used both as the title and as the name row, because the policy response is not used for the
     * name.
     */
    public String cruxName;
    public int policyNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_policy;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        policyNum = getIntent().getExtras().getInt("PolicyNum");
        cruxName = getIntent().getExtras().getString("CruxName");
        titleBar.getCenterTextView().setText(cruxName);
        presenter.getSubsidyPolicy(policyNum);
    }

    @Override
    public void showSubsidyPolicy(SubsidyPolicyBean policyBean) {
        tvNumber.setText(policyBean.getPolicyNum());
        // The name comes from the intent extra, not from the response.
        tvName.setText(cruxName);
        tvType.setText(policyBean.getFocusGroupName());
        // Html.fromHtml turns the markup in these fields into styled text, so tags are rendered
        // instead of shown literally.
        tvBttj.setText(Html.fromHtml(policyBean.getSubsidyConditions()));
        tvBtbz.setText(Html.fromHtml(policyBean.getSubsidyStandard()));
        tvBtfs.setText(Html.fromHtml(policyBean.getSubsidyMode()));
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }

    @Override
    public void showCruxPeople(List<CruxPeopleBean> cruxPeopleBeans) {

    }
}
