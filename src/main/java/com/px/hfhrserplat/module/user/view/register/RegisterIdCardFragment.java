/*
 * Third registration step: photographs both sides of an ID card with an OCR scanner and stores the
 * results in the shared RegisterBean. A tap asks for camera permission, then fetches a token for
 * "idcard_ocr", then starts the scan activity. The result comes back in onActivityResult, and
 * applyScanResult shows the image and records the path. A front scan also records the name, number
 * and address. Next step requires both paths, sets the bean's auth type, and pushes
 * RegisterBankCardFragment onto the back stack.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welvarex.idcard.presenter.LFGetTokenPresenter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AuthenticationType;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.IdCardScanBean;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseFragment;
import app.common.ui.CardScanHelper;
import app.common.ClickUtils;
import app.common.Logger;
import app.common.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class RegisterIdCardFragment extends AppBaseFragment {

    /**
     * The request codes tell front from back in applyScanResult; resultCode alone decides whether
     * a scan succeeded.
     */
    public final int frontRequestCode = 100;
    public final int backRequestCode = 101;
    /**
     * Restored from the "RegisterBean" argument in initFromBundle. The same instance is passed on
     * to the bank card step.
     */
    public RegisterBean registerBean;
    @BindView(R.id.ivIdCardFont)
    public ImageView ivIdCardFont;
    @BindView(R.id.ivIdCardBack)
    public ImageView ivIdCardBack;

    public RegisterIdCardFragment() {
    }

    public RegisterIdCardFragment(RegisterBean registerBean) {
        this.registerBean = registerBean;
        Bundle args = new Bundle();
        args.putParcelable("RegisterBean", registerBean);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        registerBean = getArguments().getParcelable("RegisterBean");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        RegisterActivity activity = (RegisterActivity) getActivity();
        // Index 2 is the third label, the ID card step. The cast requires RegisterActivity as
        // host.
        activity.setCurrentStep(2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.frament_register_step_three;
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.ivAddIdCardFont)
    public void onIdCardFont() {
        if (ClickUtils.isFastClick()) return;
        // cardSide is 1 for the front and 0 for the back. It is passed unchanged to
        // createIdCardIntent.
        requestIdCardScan(1, R.string.qjsfzrxfrkn, frontRequestCode);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.ivAddIdCardBack)
    public void onIdCardBack() {
        if (ClickUtils.isFastClick()) return;
        requestIdCardScan(0, R.string.qjsfzghfrkn, backRequestCode);
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint({"NonConstantResourceId"})
    public void onNextStepClick() {
        if (ClickUtils.isFastClick()) return;
        // In this fragment the paths are set only by applyScanResult, so both sides need a
        // successful scan unless the bean arrived with them.
        if (TextUtils.isEmpty(registerBean.getFrontPathLocal())) {
            ToastUtils.showToast(R.string.send_idcard_top_img);
            return;
        }
        if (TextUtils.isEmpty(registerBean.getBackPathLocal())) {
            ToastUtils.showToast(R.string.send_idcard_bottom_img);
            return;
        }
        // The auth type is set to FOUR here whatever certification type the bank card step later
        // loads.
        registerBean.setAuthType(AuthenticationType.FOUR);
        RegisterActivity registerActivity = (RegisterActivity) getActivity();
        registerActivity.replaceFragmentWithBackStack(new RegisterBankCardFragment(registerBean));
    }

    /**
     * The request code chooses the side; any other code changes nothing.
     */
    public final void applyScanResult(int requestCode) {
        if (requestCode == frontRequestCode) {
            IdCardScanBean idCardScanBean = CardScanHelper.buildFrontIdCardResult(activity);
            // Both caches are skipped, so a later scan loads from its file even if the path
            // matches an earlier scan.
            Glide.with(ivIdCardFont)
                    .load(idCardScanBean.getPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivIdCardFont);

            // Only the front scan supplies text. The bank card step prefills its inputs from these
            // values.
            registerBean.setUserName(idCardScanBean.getName());
            registerBean.setIdCardNumber(idCardScanBean.getNumber());
            registerBean.setPlaceOfBirth(idCardScanBean.getAddress());
            registerBean.setFrontPathLocal(idCardScanBean.getPath());
        }

        if (requestCode == backRequestCode) {
            IdCardScanBean idCardScanBean = CardScanHelper.buildBackIdCardResult(activity);
            Glide.with(ivIdCardBack)
                    .load(idCardScanBean.getPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivIdCardBack);

            registerBean.setBackPathLocal(idCardScanBean.getPath());
        }
    }

    @SuppressLint({"CheckResult"})
    public final void requestIdCardScan(final int cardSide, final int hintResId, final int requestCode) {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {
                            // Without camera permission, offer to open the app settings
                            new ConfirmDialog(activity)
                                    .setTitle(getString(R.string.sxtqxts))
                                    .setShowCancel(false)
                                    .setConfirmListener(new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // The URI names this app's package so the settings
                                            // screen opens on its own details page. It must match
                                            // the app's package name.
                                            Uri uri = Uri.fromParts("package", "com.px.hfhrserplat", null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }
                                    }).show();
                        } else {
                            // The lambda runs when the token arrives; no scan starts without it.
                            new LFGetTokenPresenter(activity, tokenString -> startScan(cardSide, hintResId, requestCode, tokenString))
                                    .getToken("idcard_ocr");
                        }
                    }

                    private void startScan(int cardSide, int hintResId, int requestCode, String tokenString) {
                        Intent intent = CardScanHelper.createIdCardIntent(activity, tokenString, cardSide, getString(hintResId));
                        startActivityForResult(intent, requestCode);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResultresultCode   " + resultCode);
        // resultCode 1 hands the request code to applyScanResult. resultCode 5 shows the "userMsg"
        // extra from data. Any other code is ignored.
        switch (resultCode) {
            case 1:
                applyScanResult(requestCode);
                break;

            case 5:
                ToastUtils.showToastText(data.getStringExtra("userMsg"));
                break;

            default:
                break;
        }
    }
}
