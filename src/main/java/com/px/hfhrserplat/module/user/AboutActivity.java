/*
 * Shows the About screen: the app name with the installed version name, a QR code of the download
 * address, a service text with two clickable links, and a version line that can offer an update.
 * initView picks one of two presenter calls depending on the environment. The presenter answers
 * through showLatestVersion or showVersion, and each of these either stores a pending update in
 * the version field or clears it. onUpdateClick opens the update dialog only while that field is
 * non-null, so tapping the version line does nothing until a newer version has been reported. The
 * other click handler opens a fixed web address through ACTION_VIEW.
 */
package com.px.hfhrserplat.module.user;

import android.graphics.Color;
import android.widget.ImageView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import app.common.ui.ViewUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.px.hfhrserplat.widget.dialog.UpdateCheckVersionDialog;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.function.search.VersionPresenter;
import app.function.search.VersionView;
import app.common.ClickUtils;
import app.common.DeviceUtils;

import com.lxj.xpopup.XPopup;

// 关于
public class AboutActivity extends AppBaseActivity<VersionPresenter> implements VersionView {

    @BindView(R.id.ivLogo)
    public RoundedImageView ivLogo;
    @BindView(R.id.tvAppName)
    public TextView tvAppName;
    @BindView(R.id.tvService)
    public TextView tvService;
    @BindView(R.id.tvNewVersion)
    public TextView tvNewVersion;

    /**
     * Pending update handed to the dialog; null means there is no newer version, which turns a tap
     * on tvNewVersion into a no-op.
     */
    public VersionBean version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar icons are used only in the test environment.
        return AppConfig.isTestEnv();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLatestVersion(VersionBean version) {
        // Newer than the installed version code
        if (version != null
                && version.getVersion() > DeviceUtils.getVersionCode(context)) {
            // The server's numeric version code is compared with the installed one: 12 against an
            // installed 11 shows the update prompt, while 11 against 11 falls to the else branch
            // and clears the field.
            this.version = version;

            tvNewVersion.setTextColor(getColor(R.color.color_5FBAC4));
            // A null or empty version name appends nothing, so the label never ends in the text
            // "null".
            tvNewVersion.setText(getString(R.string.djxazxbb) + (TextUtils.isEmpty(version.getVersionName()) ? "" : version.getVersionName()));
        } else {
            this.version = null;

            tvNewVersion.setTextColor(getColor(R.color.white48));
            tvNewVersion.setText(R.string.current_new_version);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showVersion(VersionBean version) {
        // Unlike showLatestVersion, this answer relies on the server's isUpgraded flag and also
        // requires a download URL; an update without a download URL is treated as no update.
        if (version != null
                && version.isUpgraded()
                && !TextUtils.isEmpty(version.getDownloadUrl())) {
            this.version = version;

            tvNewVersion.setTextColor(getColor(R.color.color_5FBAC4));
            tvNewVersion.setText(getString(R.string.djxazxbb) + (TextUtils.isEmpty(version.getVersionName()) ? "" : version.getVersionName()));
        } else {
            this.version = null;

            tvNewVersion.setTextColor(getColor(R.color.white48));
            tvNewVersion.setText(R.string.current_new_version);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // Test builds request the latest version with no argument, and other builds pass the
        // installed version code to the presenter.
        if (AppConfig.isTestEnv()) {
            presenter.loadLatestVersion();
        } else {
            presenter.loadVersion(DeviceUtils.getVersionCode(context));
        }

        setupServiceAgreement();

        // The download page as a QR code (joined from the feature/user twin).
        ImageView ivCode = findViewById(R.id.ivCode);
        // Encodes the configured download URL as a 154dp square black QR bitmap with no logo,
        // synchronously on the UI thread during initView.
        ivCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(AppConfig.getDownloadUrl(),
                ViewUtils.dp2px(context, 154.0F), Color.BLACK, null));

        // For example, the app name followed by "V2.3.0" when the installed version name is 2.3.0.
        tvAppName.setText(getString(R.string.app_name) + "V" + DeviceUtils.getVersionName(context));
    }

    @OnClick(R.id.tvNewVersion)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateClick() {
        // Repeated taps inside the ClickUtils window are dropped before anything opens.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (version != null) {
            // The dialog ignores outside touches and the back key, so it closes only through the
            // dialog itself, and it is destroyed when dismissed.
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new UpdateCheckVersionDialog(this, version))
                    .show();
        }
    }

    @OnClick(R.id.tvBah)
    @SuppressLint("NonConstantResourceId")
    public void onBaTextClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The system picks which app handles this fixed address.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        Uri url = Uri.parse("http://beian.miit.gov.cn");
        intent.setData(url);

        startActivity(intent);
    }

    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter(this);
    }

    /**
     * Turns the first and last "《" in the service string into links: the first opens the service
     * agreement and the last opens the privacy page, each inside WebViewActivity. Each span covers
     * six characters starting at its marker, so the string resource must place a six-character
     * bracketed title at each marker.
     */
    public final void setupServiceAgreement() {
        String service = getString(R.string.ckfuxy);
        SpannableStringBuilder spanStr = new SpannableStringBuilder(service);

        int startIndex = service.indexOf("《");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(context, getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs after super so the default link colour and underline are replaced by the
                // accent colour with no underline.
                ds.setColor(getColor(R.color.color_5FBAC4));
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + 6, 0);

        int endIndex = service.lastIndexOf("《");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(context, getString(R.string.title_yszc), "https://p.company.example/privacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_5FBAC4));
                ds.setUnderlineText(false);
            }
        }, endIndex, endIndex + 6, 0);

        // LinkMovementMethod is what delivers taps to the ClickableSpan onClick; without it the
        // links are coloured but ignore touches.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(spanStr, TextView.BufferType.SPANNABLE);
    }
}
