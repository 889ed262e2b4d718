/*
 * Shows one invoice and the payment it belongs to, and lets the user open the invoice attachment.
 * initView reads the invoice code from the intent extras and asks the presenter to load it.
 * showInvoiceDetails fills the text views from the invoice and pay-info parts of the response and
 * stores the attachment URL. onPreviewInvoiceClick then downloads that URL, and the preview button
 * is enabled only when the URL is not empty.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.InvoiceType;
import com.px.hfhrserplat.bean.response.InvoiceDetailsBean;
import com.tencent.bugly.crashreport.CrashReport;

import app.base2.AppBaseActivity;
import app.task.presenter.InvoiceDetailsPresenter;
import app.task.presenter.InvoiceDetailsView;
import app.common.ui.AppConfig;
import app.common.util.DownloadTask;
import com.common.lib.download.FileDownloader;
import app.common.util.NoOpDownloadCallback;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

public class InvoiceDetailsActivity extends AppBaseActivity<InvoiceDetailsPresenter> implements InvoiceDetailsView {

    /**
     * Stays null until the details arrive; the click handler checks it, so a tap before loading,
     * or on an invoice with no attachment, does nothing.
     */
    private String attachmentUrl = null;

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvoiceDetails(InvoiceDetailsBean data) {
        InvoiceDetailsBean.InvoiceBean invoiceInfo = data.getInvoiceViewVO();

        TextView tvInvoiceNumber = (TextView) findViewById(R.id.tvInvoiceNumber);
        TextView tvInvoiceAmount = (TextView) findViewById(R.id.tvInvoiceAmount);
        TextView tvCompanyName = (TextView) findViewById(R.id.tvCompanyName);
        TextView tvInvoiceType = (TextView) findViewById(R.id.tvInvoiceType);
        TextView tvPushType = (TextView) findViewById(R.id.tvPushType);
        TextView tvEmail = (TextView) findViewById(R.id.tvEmail);
        TextView tvTime = (TextView) findViewById(R.id.tvTime);
        TextView tvRemark = (TextView) findViewById(R.id.tvRemark);

        tvInvoiceNumber.setText(invoiceInfo.getInvoiceCode());
        // The formatted total is followed by the R.string.rmb text.
        tvInvoiceAmount.setText(NumberUtils.formatThousandsTwoDecimals(invoiceInfo.getTotalAmount()) + getString(R.string.rmb));
        tvCompanyName.setText(invoiceInfo.getBuyerName());
        String invoiceType = "";
        // Only the codes 10 and 20 map to a label; any other invoiceMent value leaves the type
        // text empty.
        if (invoiceInfo.getInvoiceMent() == 10) {
            invoiceType = getString(R.string.dzfp);
        } else if (invoiceInfo.getInvoiceMent() == 20) {
            invoiceType = getString(R.string.zzfp);
        }
        tvInvoiceType.setText(invoiceType);
        // The variety value is mapped through InvoiceType.getInvoiceType, and its getText() gives
        // the label shown.
        InvoiceType pushType = InvoiceType.getInvoiceType(invoiceInfo.getVariety());
        tvPushType.setText(pushType.getText());

        tvEmail.setText(invoiceInfo.getDeliveryEmail());
        tvTime.setText(invoiceInfo.getFinishedTime());
        tvRemark.setText(invoiceInfo.getRemark());

        attachmentUrl = invoiceInfo.getAttachment();
        findViewById(R.id.tvPreviewInvoice).setEnabled(!TextUtils.isEmpty(invoiceInfo.getAttachment()));
        InvoiceDetailsBean.PayInfoBean payInfo = data.getPayInfoVO();
        TextView tvTaskCode = (TextView) findViewById(R.id.tvTaskCode);
        TextView tvTaskType = (TextView) findViewById(R.id.tvTaskType);
        TextView tvPayCode = (TextView) findViewById(R.id.tvPayCode);
        TextView tvReceiveTime = (TextView) findViewById(R.id.tvReceiveTime);

        tvTaskCode.setText(payInfo.getTaskCode());
        // The task type is always this fixed string resource, not a value read from payInfo.
        tvTaskType.setText(getString(R.string.fwwb));
        tvPayCode.setText(payInfo.getPayCode());
        tvReceiveTime.setText(payInfo.getReceiveTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text is used only when AppConfig reports the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        final String invoiceCode = getIntent().getExtras().getString("InvoiceCode");
        presenter.loadInvoiceDetails(invoiceCode);
    }

    @OnClick({R.id.tvPreviewInvoice})
    @SuppressLint({"NonConstantResourceId"})
    public void onPreviewInvoiceClick() {
        // A fast repeat tap or an empty URL skips the download altogether.
        if (!ClickUtils.isFastClick() && !TextUtils.isEmpty(attachmentUrl)) {
            // The loading indicator shown here is hidden again in both onComplete and onError.
            showLoading();
            FileDownloader.with(context)
                    .url(attachmentUrl)
                    .asFile()
                    .autoOpen()
                    .setShowNotification(false)
                    .setOverwrite(false)
                    .start(new NoOpDownloadCallback() {
                        @Override
                        public void onComplete(String url, String path, String fileNameOrFullPath, String saveName, long totalDownloaded, DownloadTask task) {
                            super.onComplete(url, path, fileNameOrFullPath, saveName, totalDownloaded, task);
                            hideLoading();
                        }

                        @Override
                        public boolean onError(Throwable t, Uri fileUri, String saveName, DownloadTask task) {
                            // hideLoading runs on every error, but the crash report and toast
                            // happen only when a throwable is given. The base callback's result is
                            // returned unchanged.
                            hideLoading();
                            if (t != null) {
                                CrashReport.postCatchedException(t);
                                ToastUtils.showToastText("文件打开失败，请重试");
                            }
                            return super.onError(t, fileUri, saveName, task);
                        }
                    });
        }
    }

    @Override
    public InvoiceDetailsPresenter createPresenter() {
        return new InvoiceDetailsPresenter(this);
    }
}
