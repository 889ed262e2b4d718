/*
 * Last registration step: shows an HTML tip, then either shows the shipping address already linked
 * to the bean or lets the user pick one. AddressPresenter loads an address by addressId and binds
 * a chosen address to the registration id. showAddress and onAddressChosen fill the same receive
 * views. On entry the title bar's left button is hidden, and Finish closes the registration
 * activity.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.widget.dialog.ChoiceReceiveAddressDialog;

import app.base2.AppBaseFragment;
import app.presenter.region.AddressPresenter;
import app.presenter.region.AddressView;
import com.lxj.xpopup.XPopup;

public class RegisterStepSevenFragment extends AppBaseFragment<AddressPresenter> implements AddressView {
    public SelfCompanyReqBean companyReq;

    @BindView(R.id.text2)
    public TextView tvTip;
    @BindView(R.id.receiveLayout)
    public LinearLayout receiveLayout;
    @BindView(R.id.tvReceiveName)
    public TextView tvReceiveName;
    @BindView(R.id.tvReceiveAddress)
    public TextView tvReceiveAddress;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvFinish)
    public TextView tvFinish;

    public RegisterStepSevenFragment() {
    }

    public RegisterStepSevenFragment(SelfCompanyReqBean companyReq) {
        this.companyReq = companyReq;
        Bundle args = new Bundle();
        args.putSerializable("companyReq", companyReq);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        companyReq = (SelfCompanyReqBean) getArguments().getSerializable("companyReq");
    }

    @Override
    public void onViewReady() {
        // The tip string holds HTML markup, which Html.fromHtml turns into styled text.
        tvTip.setText(Html.fromHtml(getString(R.string.zltjcglydh)));

        // An address is loaded only when the bean already has an addressId; otherwise the receive
        // section keeps the state the layout gives it.
        if (!TextUtils.isEmpty(companyReq.getAddressId())) {
            presenter.loadAddress(companyReq.getAddressId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_seven;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAddress(AddressListBean bean) {
        receiveLayout.setVisibility(View.VISIBLE);
        // Name and phone share one line, four spaces apart, for example "A    B".
        tvReceiveName.setText(bean.getLinkname() + "    " + bean.getLinkphone());
        tvReceiveAddress.setText(bean.getDetailAddress());

        // Once an address is known, both actions are offered: Next opens the picker again and
        // Finish leaves.
        tvFinish.setVisibility(View.VISIBLE);
        tvNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.commit_info, false);
        ((SelfCompanyRegisterActivity) getActivity()).hideLeftButton();
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        showAddressDialog();
    }

    @OnClick(R.id.tvFinish)
    @SuppressLint("NonConstantResourceId")
    public void onFinishClick() {
        // Finishes the whole registration activity, not just this step.
        getActivity().finish();
    }

    /**
     * The receive views are updated before the binding request is made, and the request sends the
     * bean's id with the chosen address id.
     */
    private void onAddressChosen(int flag, AddressListBean addressBean){
        receiveLayout.setVisibility(View.VISIBLE);
        tvFinish.setVisibility(View.VISIBLE);
        tvReceiveName.setText(addressBean.getLinkname() + "    " + addressBean.getLinkphone());
        tvReceiveAddress.setText(addressBean.getDetailAddress());
        presenter.bindShippingAddress(companyReq.getId(), addressBean.getId());
    }

    /**
     * Opens the address picker as a custom XPopup with a fixed navigation bar colour; the picker's
     * callback passes its position and the chosen address to onAddressChosen.
     */
    @SuppressLint("SetTextI18n")
    public final void showAddressDialog() {
        //显示地址选择对话框
        new XPopup.Builder(getContext()).navigationBarColor(activity.getColor(R.color.color_2c2c2c))
                .asCustom(new ChoiceReceiveAddressDialog(activity, (position, item) -> {
                    onAddressChosen(position, item);
                })).show();
    }
}
