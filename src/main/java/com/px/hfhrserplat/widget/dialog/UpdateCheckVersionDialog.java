/*
 * Offers a new app version in a centred popup: the version name and update notes from VersionBean
 * fill the text views, and the update button downloads the APK from the bean's download URL. While
 * downloading, the button is disabled and shows the percentage received. On an error the exception
 * is reported to CrashReport, a toast is shown, and the button is enabled again so the user can
 * retry. The cancel view is hidden when the popup is created, although it keeps a click handler
 * that would call cancelListener and dismiss.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.common.ClickUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.tencent.bugly.crashreport.CrashReport;

import com.lxj.xpopup.interfaces.OnCancelListener;
import app.common.util.DownloadTask;
import app.common.util.NoOpDownloadCallback;
import com.common.lib.download.FileDownloader;

@SuppressLint("ViewConstructor")
public class UpdateCheckVersionDialog extends CenterPopupView implements View.OnClickListener {
    public final VersionBean versionBean;

    public OnCancelListener cancelListener;

    public TextView updateButton;

    public UpdateCheckVersionDialog(Context context, VersionBean versionBean) {
        super(context);
        this.versionBean = versionBean;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate() {
        super.onCreate();
        updateButton = findViewById(R.id.tvUpdate);
        updateButton.setOnClickListener(this);

        TextView updateTv = findViewById(R.id.tvUpdateContent);
        TextView newVersionTv = findViewById(R.id.tvNewVersion);

        updateTv.setText(versionBean.getShowHtmlContent());
        // The localized version_text string serves as a prefix, with the version name appended
        // directly after it.
        newVersionTv.setText(getContext().getString(R.string.version_text) + versionBean.getVersionName());

        findViewById(R.id.tvCancel).setVisibility(GONE);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_version;
    }

    public final void downloadApk() {
        // Any earlier file is overwritten, no system notification is shown, and autoOpen asks the
        // downloader to open the file once it finishes.
        FileDownloader.with(getContext())
                //下载链接(必要参数)
                .url(versionBean.getDownloadUrl())
                .asFile()
                .autoOpen()
                .setShowNotification(false)
                .setOverwrite(true)
                .start(new NoOpDownloadCallback() {
                    @Override
                    public boolean onError(Throwable e, Uri path, String fileName, DownloadTask task) {
                        // A null error skips the report and the toast but still re-enables the
                        // button.
                        if (e != null) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.showToastText("新版本下载失败");
                        }

                        if (updateButton != null) {
                            updateButton.setEnabled(true);
                        }

                        return super.onError(e, path, fileName, task);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProgress(String url, long downloaded, long length, long speed) {
                        super.onProgress(url, downloaded, length, speed);
                        // Multiplying by 1.0F first keeps the division in float: 2,500,000 of
                        // 10,000,000 bytes gives 0.25, so 25. An unknown length (0 or less) is
                        // skipped, as the quotient would be NaN, Infinity or negative.
                        if (length <= 0) return;
                        int progress = (int) ((1.0F * downloaded / length) * 100);
                        if (updateButton != null) {
                            // post queues the text change on the button's UI thread, whichever
                            // thread reports progress.
                            updateButton.post(() -> updateProgress(progress));
                        }
                    }

                    private void updateProgress(int progress) {
                        updateButton.setText(progress + "%");
                    }

                    @Override
                    public void onComplete(String url, String path, String fileName, String mimeType, long size, DownloadTask task) {
                        // Completion changes nothing here, so the button stays disabled on its
                        // last percentage.
                        super.onComplete(url, path, fileName, mimeType, size, task);
                    }
                });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public UpdateCheckVersionDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;
            case R.id.tvUpdate:
                // A repeat tap inside the fast-click window is ignored before any state changes.
                if (ClickUtils.isFastClick()) return;
                // Disabled before starting so further taps cannot start parallel downloads; only
                // onError enables it again.
                updateButton.setEnabled(false);
                updateButton.setText("0%");
                downloadApk();
                break;
        }
    }
}
