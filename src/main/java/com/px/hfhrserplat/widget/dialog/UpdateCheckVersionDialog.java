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

import e.o.b.k.a_2;
import app.common.util.e_2;
import app.common.util.g_2;
import app.common.util.q;

@SuppressLint("ViewConstructor")
public class UpdateCheckVersionDialog extends CenterPopupView implements View.OnClickListener {
    public final VersionBean versionBean;

    public a_2 cancelListener;

    public TextView updateButton;

    public UpdateCheckVersionDialog(Context context, VersionBean versionBean) {
        super(context);
        this.versionBean = versionBean;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void Y3() {
        super.Y3();
        updateButton = findViewById(R.id.tvUpdate);
        updateButton.setOnClickListener(this);

        TextView updateTv = findViewById(R.id.tvUpdateContent);
        TextView newVersionTv = findViewById(R.id.tvNewVersion);

        updateTv.setText(versionBean.getShowHtmlContent());
        // The version name is appended directly to the resource text, with no separator added
        // here.
        newVersionTv.setText(getContext().getString(R.string.version_text) + versionBean.getVersionName());

        // Cancel stays wired to onClick while hidden, so that branch can run only if the view is
        // made visible again.
        findViewById(R.id.tvCancel).setVisibility(GONE);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_version;
    }

    public final void downloadApk() {
        e_2.d(getContext())
                //下载链接(必要参数)
                .g(versionBean.getDownloadUrl())
                .b()
                .e()
                .g(false)
                .i(false)
                .h(true)
                .c(new g_2() {
                    @Override
                    public boolean c(Throwable e, Uri path, String fileName, q task) {
                        // e is null when the download ended without error. The button is
                        // re-enabled either way, so the user can tap it again.
                        if (e != null) {
                            CrashReport.postCatchedException(e);
                            ToastUtils.showToastText("新版本下载失败");
                        }

                        if (updateButton != null) {
                            updateButton.setEnabled(true);
                        }

                        return super.c(e, path, fileName, task);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void d(String url, long downloaded, long length, long speed) {
                        super.d(url, downloaded, length, speed);
                        // Multiplying by 1.0F first keeps the division in float: 2,500,000 of
                        // 10,000,000 bytes gives 0.25, so 25. A length of 0 makes the quotient NaN
                        // or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                        int progress = (int) ((1.0F * downloaded / length) * 100);
                        if (updateButton != null) {
                            // post queues the text change on the button's UI thread, whichever
                            // thread delivers this callback.
                            updateButton.post(() -> updateProgress(progress));
                        }
                    }

                    private void updateProgress(int progress) {
                        updateButton.setText(progress + "%");
                    }

                    @Override
                    public void b(String url, String path, String fileName, String mimeType, long size, q task) {
                        super.b(url, path, fileName, mimeType, size, task);
                    }
                });
    }

    public UpdateCheckVersionDialog setCancelListener(a_2 cancelListener) {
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
                B3();
                break;
            case R.id.tvUpdate:
                // Repeated quick taps are dropped, so one tap starts one download.
                if (ClickUtils.isFastClick()) return;
                // The button stays disabled until the completion callback re-enables it, which
                // blocks a second parallel download. "0%" shows at once, before the first progress
                // callback.
                updateButton.setEnabled(false);
                updateButton.setText("0%");
                downloadApk();
                break;
        }
    }
}
