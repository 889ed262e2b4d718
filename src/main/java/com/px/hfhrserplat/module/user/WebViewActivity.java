/*
 * Shows a web page in a WebView that is built in code. launch and launchForResult pass a title and
 * a URL in the intent extras "titleString" and "WebViewLoadUrl". initView reads them, creates and
 * configures the view, and loads the URL. Every link the page follows goes through handleUrl.
 * Ordinary URLs load in place, while contract-sign result pages post a ContractSignEvent and, on
 * success, finish with result code 100. Backing out with no page history finishes with result code
 * 110.
 */
package com.px.hfhrserplat.module.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ContractSignEvent;
import com.px.hfhrserplat.widget.ProgressWebView;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.Logger;
import org.greenrobot.eventbus.EventBus;

/**
 * 显示网络页面的界面
 */
public class WebViewActivity extends AppBaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rootLayout)
    public LinearLayout container;
    public ProgressWebView webView;

    /**
     * The caller receives 100 with Code "success" after a successful signing, or 110 with Code
     * "failed" when the user backs out. It uses the same extra keys as launch.
     */
    public static void launchForResult(Activity activity, String titleString, String loadUrl, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("titleString", titleString);
        intent.putExtra("WebViewLoadUrl", loadUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Context context, String titleString, String loadUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("titleString", titleString);
        intent.putExtra("WebViewLoadUrl", loadUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.white;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String loadUrl = getIntent().getStringExtra("WebViewLoadUrl");
        String titleString = getIntent().getStringExtra("titleString");

        titleBar.getCenterTextView().setText(titleString);
        // The WebView is built from the application context and added to container by hand, so it
        // is not part of the inflated layout and has no binding.
        webView = new ProgressWebView(getApplicationContext());
        initWebView();
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(webView);
        webView.loadUrl(loadUrl);
    }

    public final void initWebView() {
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setLongClickable(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String loadUrl, Bitmap bitmap) {
                super.onPageStarted(webView, loadUrl, bitmap);
                Logger.logVerbose("onPageStarted: Url=" + loadUrl);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Logger.logVerbose("onReceivedError()  " + errorCode + ">>>>" + failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.logVerbose("onReceivedError()  " + request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String loadUrl = request.getUrl().toString();
                Logger.logVerbose("shouldOverrideUrlLoading: Url=" + loadUrl);
                routeUrl(WebViewActivity.this, webView, loadUrl);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String loadUrl) {
                Logger.logVerbose("shouldOverrideUrlLoading2222: Url=" + loadUrl);
                routeUrl(WebViewActivity.this, webView, loadUrl);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar hides at 100. Below that it is shown again if hidden and set to the new
                // value, so a later page load brings it back.
                if (newProgress == 100) {
                    getWebView(WebViewActivity.this).getProgressBar().setVisibility(View.GONE);
                } else {
                    if (getWebView(WebViewActivity.this).getProgressBar().getVisibility() == View.GONE) {
                        getWebView(WebViewActivity.this).getProgressBar().setVisibility(View.VISIBLE);
                    }
                    getWebView(WebViewActivity.this).getProgressBar().setProgress(newProgress);
                }

                super.onProgressChanged(webView, newProgress);
            }
        });
    }

    /**
     * These static helpers just forward to the instance; getWebView returns null once onDestroy
     * has run.
     */
    public static void routeUrl(WebViewActivity webViewActivity, WebView webView, String loadUrl) {
        webViewActivity.handleUrl(webView, loadUrl);
    }

    public static ProgressWebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history. Only when there is none does the screen finish with
        // result 110 and Code "failed".
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            Intent intent = new Intent();
            intent.putExtra("Code", "failed");
            setResult(110, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from container before it is stopped, cleared and destroyed. The
        // field is nulled afterwards, so nothing reuses the destroyed view.
        container.removeAllViews();
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.removeAllViews();
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * Runs for every link the page follows. The test reads as (neither prefix matches) or (no
     * "resultCode" in the URL). So a link is loaded in this WebView unless it starts with one of
     * the two prefixes and also contains resultCode.
     */
    public final void handleUrl(WebView webView,String loadUrl) {
        // Contract signing result pages report back through the "resultCode" query parameter
        if(!loadUrl.startsWith("https://www.contract-site.example") && !loadUrl.startsWith("https://p.contract-site.example/H5Success") || !loadUrl.contains("resultCode")){
            webView.loadUrl(loadUrl);
        }else{
            Uri uri = Uri.parse(loadUrl);
            String resultCode = uri.getQueryParameter("resultCode");
            boolean result = false;
            // For example, a matching URL with resultCode=success posts true, sets result 100 and
            // finishes. With resultCode=fail, or an empty value, it posts false and the screen
            // stays on the current page, because the result URL itself is never loaded.
            if(!TextUtils.isEmpty(resultCode) && "success".equals(resultCode)){
                result = true;
            }
            EventBus.getDefault().post(new ContractSignEvent(result));
            if(result){
                Intent intent = new Intent();
                intent.putExtra("Code", "success");
                setResult(100, intent);
                finish();
            }
        }
    }
}
