/*
 * Camera QR-code scanner that asks for camera permission, starts preview and recognition, and acts
 * on each decoded string. A task link opens a task-details screen by intent action, passing its
 * taskId. An employee-invite login link is sent to the presenter, which answers through
 * showEmployeeEntry by opening registration or showing a dialog. Any other code shows a toast and
 * closes the screen. The camera is started in onStart and after permission is granted, stopped in
 * onStop and released in onDestroy.
 */
package com.px.hfhrserplat.module.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.EmployeeEntryBean;
import com.px.hfhrserplat.module.recruit.view.InductionInfoRegisterActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import app.home.presenter.EmployeeEntryPresenter;
import app.home.presenter.EmployeeEntryView;
import app.common.Logger;
import app.common.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 扫码
 */

public class ScanActivity extends AppBaseActivity<EmployeeEntryPresenter> implements QRCodeView.Delegate, EmployeeEntryView {

    @BindView(R.id.zxingview)
    public ZXingView mZxingview;

    /**
     * U+FEFF is the byte-order mark; if a code's text begins with it, the ^https anchors in the
     * URL patterns would not match.
     */
    public final String bomPrefix = "\uFEFF";
    /**
     * qrcodeType must equal this exact value for isAddEmployeeUrl to return true.
     */
    public final String addEmployeeType = "addEmployee";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.white;
    }

    /**
     * Brightness changes are ignored.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showToastText("打开相机时出错");
    }

    /**
     * The presenter calls this after loadEmployeeEntry. A null bean opens registration with a null
     * employee id, an entered employee gets a dialog that closes the screen on confirm, and any
     * other bean opens registration with its employee id.
     */
    @Override
    public void showEmployeeEntry(EmployeeEntryBean bean, String companyId, String companyName) {
        if (bean == null) {
            //不存在的职员
            InductionInfoRegisterActivity.startWithSource(context, companyId, companyName, null,1);
            finish();
            return;
        }
        if (bean.isEntry()) {
            //存在并且已入职
            String msg = companyId.equals(bean.getCompanyId()) ? getString(R.string.yrzbztx) : String.format(getString(R.string.yrzqtgs), bean.getCompanyName());
            showConfirmDialog(msg);
        } else {
            //存在且未入职
            InductionInfoRegisterActivity.startWithSource(context, companyId, companyName, bean.getEmployeeId(),1);
            finish();
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        requestCameraPermission();
        // Setting the delegate routes decoded results to onScanQRCodeSuccess and camera errors to
        // onScanQRCodeOpenCameraError.
        mZxingview.setDelegate(this);
    }

    @Override
    public void onDestroy() {
        mZxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera restarts each time the screen becomes visible, pairing with stopCamera in
        // onStop.
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZxingview.stopCamera();
        super.onStop();
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // The camera also starts here because onStart may have run before
                        // permission was granted.
                        mZxingview.startCamera();
                        mZxingview.startSpotAndShowRect();
                    } else {
                        ToastUtils.showToastText("扫码需要摄像头权限");
                    }
                });
    }

    @Override
    public EmployeeEntryPresenter createPresenter() {
        return new EmployeeEntryPresenter(this);
    }

    public final String getQueryParam(String url, String key) {
        // Returns null when the key is absent; for "...?taskId=42&x=1" with key "taskId" the
        // result is "42".
        return Uri.parse(url).getQueryParameter(key);
    }

    /**
     * 检查是否是灵活任务URL
     *
     * @param url 链接地址
     * @return true if matches , false otherwise
     */
    public final boolean isTaskUrl(String url) {
        // find with a leading ^ requires the text to start with this prefix, and anything after
        // applyTask, such as a query string, is still accepted.
        String pattern = "^https://(mbizt|gm|p|d|hszmt|gmhsz|m)\\.taskportal\\.example/taskViews/applyTask";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        return m.find();
    }


    /**
     * 检查是否是添加职员url
     *
     * @param url 链接地址
     * @return true if matches , false otherwise
     */
    public boolean isAddEmployeeUrl(String url) {
        // Same host set as isTaskUrl with a login path; the result is true only when companyId and
        // qrcodeType are both non-empty and qrcodeType equals addEmployeeType, e.g.
        // companyId=7&qrcodeType=addEmployee gives true, qrcodeType=other gives false.
        String pattern = "^https://(mbizt|gm|p|d|hszmt|gmhsz|m)\\.taskportal\\.example/login";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        boolean result = false;
        if (m.find()) {
            String companyId = getQueryParam(url, "companyId");
            String qrcodeType = getQueryParam(url, "qrcodeType");
            if (!TextUtils.isEmpty(companyId) && !TextUtils.isEmpty(qrcodeType)) {
                result = addEmployeeType.equals(qrcodeType);
            }
        }
        return result;
    }


    public final void showConfirmDialog(String content) {
        // The dialog has no cancel button, so confirming is the only way out, and it finishes the
        // activity.
        new ConfirmDialog(context)
                .setTitle(getString(R.string.tip_text))
                .setContent(content)
                .setShowCancel(false)
                .setConfirmListener(this::finish)
                .show();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result is ignored without closing the screen.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Logger.logDebug("扫描结果：" + result);
        if (result.startsWith(bomPrefix)) {
            // 去掉 BOM 头(不可见字符)
            result = result.substring(1);
        }
        if (isTaskUrl(result)) {
            // 灵活任务URL
            String taskId = getQueryParam(result, "taskId");
            if (TextUtils.isEmpty(taskId)) {
                // A task link without taskId returns early, leaving the scanner open.
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("TaskId", taskId);
            // The target screen is chosen by whichever activity declares this action string.
            Intent intent = new Intent("com.px.hfhrserplat.action.FLEXIBLE_TASK_DETAILS_VIEW");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (isAddEmployeeUrl(result)) {
            String companyId = getQueryParam(result, "companyId");
            String companyName = getQueryParam(result, "companyName");
            presenter.loadEmployeeEntry(companyId, companyName);
            // Returning skips finish; the screen closes later from showEmployeeEntry or the
            // dialog's confirm. companyName may be null if the link omits it.
            return;
        } else {
            ToastUtils.showToastText("无效的二维码");
        }
        // Reached after launching a task or showing the invalid-code toast.
        finish();
    }
}
