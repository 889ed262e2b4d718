/*
 * Shows a web page in a progress-bar WebView under a title bar and turns one kind of redirect into
 * a result for its caller. Callers open it with start or startForResult, which pass the title and
 * URL as intent extras that initView reads back. initView builds the WebView in code, wires its
 * clients through initWebView, adds it to the bound container and loads the URL. Each navigation
 * the WebView offers to shouldOverrideUrlLoading goes through dispatchUrl, which either loads it
 * in place or hands a resultCode to the static resultCallback and, on "success", finishes with
 * code 100. Back walks the WebView history first and finishes with code 110 and "failed" once
 * there is none.
 */
package com.px.hfhrserplat.feature.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.ProgressWebView;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.Logger;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.rootLayout)
    public LinearLayout container;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    public ProgressWebView webView;

    /**
     * Static, so it is shared by every instance; it is set through setResultCallback and cleared
     * in onDestroy, so a caller has to set it again for each launch.
     */
    public static ResultCallback resultCallback;

    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * The extra keys must match the ones initView reads; the caller's onActivityResult gets
     * requestCode with result 100 on success or 110 when the user backs out.
     */
    public static void startForResult(Activity activity, String titleStr, String url, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("titleString", titleStr);
        intent.putExtra("WebViewLoadUrl", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as startForResult but no request code, so the setResult calls in this class
     * reach no caller.
     */
    public static void start(Context context, String titleStr, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("titleString", titleStr);
        intent.putExtra("WebViewLoadUrl", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        String loadUrl = getIntent().getStringExtra("WebViewLoadUrl");
        String titleStr = getIntent().getStringExtra("titleString");
        titleBar.getCenterTextView().setText(titleStr);

        // Created here and added to the container instead of being declared in the layout, and
        // built from the application context rather than the activity.
        webView = new ProgressWebView(getApplicationContext());
        // Clients are installed before the loadUrl below, so the first page's progress and
        // navigations already pass through them.
        initWebView();
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.addView(webView);
        webView.loadUrl(loadUrl);
    }

    public final void initWebView() {
        webView.setLongClickable(true);
        // Returning true consumes the long press, so the WebView's default long-press action does
        // not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Both shouldOverrideUrlLoading overloads hand the URL to dispatchUrl and return true, so
        // the WebView never follows a link by itself and dispatchUrl alone decides whether to load
        // it. The page-start and error hooks only log.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.logVerbose("onPageStarted: Url=" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.logVerbose("onReceivedError()  " + errorCode + ">>>>" + failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.logVerbose("onReceivedError()  " + request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Logger.logVerbose("shouldOverrideUrlLoading: Url=" + url);
                dispatchUrl(view, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.logVerbose("shouldOverrideUrlLoading2222: Url=" + url);
                dispatchUrl(view, url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar; any lower value shows it again if hidden and sets
                // its level, so each new page load brings the bar back.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    webView.getProgressBar().setVisibility(View.GONE);
                } else {
                    //更新进度
                    if (webView.getProgressBar().getVisibility() == View.GONE) {
                        webView.getProgressBar().setVisibility(View.VISIBLE);
                    }
                    webView.getProgressBar().setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages already visited; only with no history left does it close
        // with result 110 and Code "failed".
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent();
            intent.putExtra("Code", "failed");
            setResult(110, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from the container before it is stopped and destroyed, as
        // WebView.destroy expects; webView is null after this, so nothing may touch it later.
        container.removeAllViews();
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.removeAllViews();
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.destroy();
        webView = null;
        // Clears whatever callback is set, so a caller must register again before the next launch.
        resultCallback = null;
        super.onDestroy();
    }

    public static void setResultCallback(ResultCallback resultCallback) {
        WebViewActivity.resultCallback = resultCallback;
    }

    // Result pages report back via a "resultCode" query parameter; everything else loads in place
    public final void dispatchUrl(WebView view, String url) {
        // Example: an https URL on the host below whose query holds resultCode=success passes all
        // three checks, calls the callback with "success", then sets 100 and finishes.
        Uri uri = Uri.parse(url);
        if ("https".equalsIgnoreCase(uri.getScheme())
                && "www.payresult.example".equalsIgnoreCase(uri.getHost())
                && url.contains("resultCode")) {
            String resultCode = uri.getQueryParameter("resultCode");
            // The callback hears every result code, including null or failure values; only
            // "success" also finishes the activity, and any other code leaves the screen open with
            // nothing loaded.
            if (resultCallback != null) {
                resultCallback.onResult(resultCode);
            }
            if (!TextUtils.isEmpty(resultCode)) {
                if ("success".equals(resultCode)) {
                    Intent intent = new Intent();
                    intent.putExtra("Code", "success");
                    setResult(100, intent);
                    finish();
                }
            }
        } else {
            // Every other URL, of any scheme or host, loads in the same WebView.
            view.loadUrl(url);
        }
    }
}
