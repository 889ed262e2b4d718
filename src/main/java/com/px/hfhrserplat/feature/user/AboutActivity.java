/*
 * Shows the about screen. It builds a QR code of the app download address with a logo over its
 * centre, and a service text whose two bracketed titles open agreement pages in a web view. It
 * also shows a line announcing a newer version. initView builds the QR code and then asks the
 * presenter to check the version. The presenter answers through showVersion, which stores
 * downloadUrl, and a later tap on tvNewVersion reads that field to open the update dialog. When
 * AppConfig.isHsz() holds, the QR logo bitmap and the header logo view switch together, so both
 * show the same image.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.px.hfhrserplat.widget.dialog.UpdateCheckVersionDialog;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.xpopup.XPopup;
import app.main.core.mvp.general.AboutPresenter;
import app.main.core.mvp.general.AboutView;
import app.base.BaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.ViewUtils;
import app.common.ClickUtils;
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {
    @BindView(R.id.ivCode)
    public ImageView ivCode;
    @BindView(R.id.ivLogo)
    public ImageView ivLogo;

    @BindView(R.id.tvService)
    public TextView tvService;

    @BindView(R.id.tvNewVersion)
    public TextView tvNewVersion;

    /**
     * Set only by showVersion when the reported version is above 50. Until then it is null, so
     * taps on tvNewVersion do nothing.
     */
    public String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
        setupServiceText();

        String apkUrl = AppConfig.getDownloadUrl();
        // This is the default centre logo for the QR code. In the isHsz configuration it is
        // replaced below, and the visible logo and hint text change with it.
        Bitmap logo=BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_new);
        if (AppConfig.isHsz()) {
            logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_hsz);
            ivLogo.setImageResource(R.mipmap.icon_logo_hsz);
            TextView text1 = findViewById(R.id.text1);
            text1.setText(R.string.smxzhsz);
        }
        // Encodes the download address synchronously on the UI thread into a square bitmap 154 dp
        // per side, with black modules and the logo bitmap overlaid.
        Bitmap codeBitmap = QRCodeEncoder.syncEncodeQRCode(apkUrl,
                ViewUtils.dp2px(context, 154.0F),
                Color.BLACK,
                logo
        );
        ivCode.setImageBitmap(codeBitmap);
        // The version result arrives later through showVersion; the QR code built above does not
        // depend on it.
        presenter.checkVersion();
    }

    @OnClick(R.id.tvNewVersion)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateClick() {
        // Ignores taps that ClickUtils judges to follow the previous one too closely, so rapid
        // taps open only one dialog.
        if (ClickUtils.isFastClick()) return;
        // No newer version has been reported yet, so there is nothing to download.
        if (TextUtils.isEmpty(downloadUrl)) return;
        showUpdateDialog(downloadUrl);

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showVersion(VersionBean versionBean) {
        if (versionBean != null) {
            // Only versions above 50 count as newer. Version 51 stores its URL and shows the
            // prompt text followed by the version name, or by nothing when the name is empty.
            // Version 50 just clears the text.
            if (versionBean.getVersion()>50) {
                downloadUrl = versionBean.getDownloadUrl();
                tvNewVersion.setText(getString(R.string.djxazxbb)+(!TextUtils.isEmpty(versionBean.getVersionName()) ? versionBean.getVersionName() : ""));
            }else{
                tvNewVersion.setText("");
            }
        }else{
            tvNewVersion.setText("");
        }
    }

    @Override
    public AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    /**
     * Turns the service string into two clickable links, one starting at the first 《 and one at
     * the last 《. Both use the link colour with no underline.
     */
    public final void setupServiceText() {
        String text = getString(R.string.ckfuxy);
        SpannableStringBuilder spanable = new SpannableStringBuilder(
                text);
        // each link spans six characters from its opening bracket
        int start = text.indexOf("《");
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the service agreement at the address supplied by AppConfig.
                WebViewActivity.start(context, getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_597EBA));
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 0);

        // Searches from the end so the second link lands on the later bracket. If the string held
        // a single 《, both spans would cover the same six characters.
        start = text.lastIndexOf("《");
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context, getString(R.string.title_yszc), "https://p.platform.example/privacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_597EBA));
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 0);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(spanable, TextView.BufferType.SPANNABLE);
    }



    /**
     * The popup can only be closed from inside UpdateCheckVersionDialog, because outside touches
     * and the back key are ignored. It is destroyed on dismiss, so each call builds a fresh one.
     */
    public final void showUpdateDialog(String versionUrl) {

        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCheckVersionDialog(this,versionUrl))
                .show();
    }
}
