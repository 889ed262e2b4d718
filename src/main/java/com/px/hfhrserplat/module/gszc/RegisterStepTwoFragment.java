/*
 * Runs the second registration step, which collects four text fields into the shared
 * SelfCompanyReqBean. The request comes in through the arguments, the fields are refilled from it
 * each time the fragment becomes visible, and tapping next copies them back. If checkRegisterInfo
 * passes, the same request moves on to step three.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import app.base2.AppBaseFragment;

/*
 * 公司注册二
 */
public class RegisterStepTwoFragment extends AppBaseFragment {

    @BindView(R.id.fvYcbz)
    HorizontalListItemView fvYcbz;
    @BindView(R.id.fvHbswUserName)
    HorizontalListItemView fvHbswUserName;
    @BindView(R.id.fvHbswPwd)
    HorizontalListItemView fvHbswPwd;
    @BindView(R.id.fvHbswPhone)
    HorizontalListItemView fvHbswPhone;

    private SelfCompanyReqBean request;

    public RegisterStepTwoFragment() {
    }

    /**
     * Stores the request in the arguments too, so initFromBundle can restore it after recreation.
     */
    public RegisterStepTwoFragment(SelfCompanyReqBean request) {
        this.request = request;
        Bundle args = new Bundle();
        args.putSerializable("request", request);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        request = (SelfCompanyReqBean) getArguments().getSerializable("request");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.register_info, false);
        fvYcbz.setEditTextContent(request.getCloudWindowMobile());
        fvHbswUserName.setEditTextContent(request.getRevenueUserName());
        fvHbswPwd.setEditTextContent(request.getRevenuePassword());
        fvHbswPhone.setEditTextContent(request.getRevenueMobile());
    }

    /*
     * 跳转并保存填写的内容
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvNext)
    void onNextClick() {
        // All four values are written back before validation, so edits are kept even when
        // checkRegisterInfo rejects them.
        request.setCloudWindowMobile(fvYcbz.getEditTextContent());
        request.setRevenueUserName(fvHbswUserName.getEditTextContent());
        request.setRevenuePassword(fvHbswPwd.getEditTextContent());
        request.setRevenueMobile(fvHbswPhone.getEditTextContent());
        // Navigation depends only on the request's own check; step three gets this same request
        // object.
        if (request.checkRegisterInfo()) {
            ((SelfCompanyRegisterActivity) getActivity()).showFragment(new RegisterStepThreeFragment(request));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_two;
    }

}
