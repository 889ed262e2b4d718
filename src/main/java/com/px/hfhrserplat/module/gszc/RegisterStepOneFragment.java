/*
 * First registration step. It shows two QR code images, copies the signed-in user's personal
 * details into the shared SelfCompanyReqBean, and lets the user move to step two only once the
 * bean has a businessId. Tapping either image opens a full-screen XPopup viewer that loads the
 * given relative path through OssImageLoader.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseFragment;
import app.common.ui.OssImageLoader;
import app.common.ToastUtils;
import com.lxj.xpopup.XPopup;

public class RegisterStepOneFragment extends AppBaseFragment {
    @BindView(R.id.ivYcbzQrcode)
    public ImageView ivYcbzQrcode;
    @BindView(R.id.ivHbswQrcode)
    public ImageView ivHbswQrcode;
    public SelfCompanyReqBean companyReq;

    public RegisterStepOneFragment() {
    }

    public RegisterStepOneFragment(SelfCompanyReqBean companyReq) {
        this.companyReq = companyReq;
        Bundle args = new Bundle();
        args.putSerializable("companyReq", companyReq);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Restores the bean that the one-argument constructor put in the arguments.
        companyReq = (SelfCompanyReqBean) getArguments().getSerializable("companyReq");
    }

    @Override
    public void onViewReady() {
        // Both images skip the memory and disk caches, so they are fetched again every time the
        // view becomes ready rather than reused.
        Glide.with(ivYcbzQrcode)
                .load("http://osstest.company.example/gszc/hb_hbsw_qrcode.png")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivYcbzQrcode);

        Glide.with(ivHbswQrcode)
                .load("http://osstest.company.example/gszc/hb_ycbz_qrcode.png")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivHbswQrcode);

        // The personal fields are overwritten from getUserInfo() each time the view is ready, so
        // they follow the current profile rather than earlier values in the bean.
        UserInfoBean userInfo = getUserInfo();
        companyReq.setUserName(userInfo.getUserName());
        companyReq.setIdentificationNumber(userInfo.getIDCardNumber());
        companyReq.setSex(userInfo.getSex());
        companyReq.setBirthday(userInfo.getBirthday());
        companyReq.setMobilePhone(userInfo.getMobilePhone());
        companyReq.setHouseholdRegistrationAddress(userInfo.getRegisterAddress());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_one;
    }

    @OnClick(R.id.ivYcbzQrcode)
    @SuppressLint("NonConstantResourceId")
    public void onYcbzQrcodeClick() {
        showQrcodePreview(ivYcbzQrcode, "gszc/hb_hbsw_qrcode.png");
    }

    @OnClick(R.id.ivHbswQrcode)
    @SuppressLint("NonConstantResourceId")
    public void onHbswQrcodeClick() {
        showQrcodePreview(ivHbswQrcode, "gszc/hb_ycbz_qrcode.png");
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        // Without a businessId the user stays on this step and sees a toast.
        if (TextUtils.isEmpty(companyReq.getBusinessId())) {
            ToastUtils.showToastText(getString(R.string.xbdywgs));
        } else {
            ((SelfCompanyRegisterActivity) getActivity()).showFragment(new RegisterStepTwoFragment(companyReq));
        }
    }

    /**
     * The tapped image view is passed as the viewer's source view. isDestroyOnDismiss frees the
     * popup when it closes, and OssImageLoader loads the relative path.
     */
    public final void showQrcodePreview(ImageView ivQrcode, String url) {
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asImageViewer(ivQrcode, url, new OssImageLoader())
                .show();
    }

    @Override
    public void onVisible() {
        super.onVisible();

        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.gtgshzc, false);
    }
}
