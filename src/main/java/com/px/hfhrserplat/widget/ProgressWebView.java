/*
 * Builds a WebView that overlays a thin horizontal progress bar, keeps every navigated URL inside
 * itself, and saves an image on long press. initView runs from the constructor: it adds the bar,
 * applies configureSettings, and installs the client and the long-press handler. A long press goes
 * to saveImageByUrl and then saveImage, which downloads on an I/O thread and reports the result as
 * a toast on the main thread. onScrollChanged moves the bar with the scroll offset.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.px.hfhrserplat.R;

import app.common.FileUtils;
import app.common.Logger;
import app.common.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

public class ProgressWebView extends WebView {
    /**
     * Exposed through getProgressBar so callers can drive it; nothing in this class updates its
     * progress value.
     */
    public ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("CheckResult")
    public final void saveImage(String url){
        // Glide's downloadOnly fetches the file at original size; get() blocks, which is why
        // subscribeOn moves this map onto the io scheduler.
        Observable.just(url)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        return Glide.with(getContext())
                                .downloadOnly()
                                .load(s)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {

                    @Override
                    public void accept(File file) throws Exception {
                        // A null file keeps the failure message; a non-null file is passed to
                        // FileUtils.saveImage and reported as saved.
                        String message = "图片保存失败";

                        if (file != null) {
                            FileUtils.saveImage(getContext(), file.getAbsolutePath());
                            message = "图片保存成功";
                        }

                        ToastUtils.showToastText(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any download error thrown from get() ends here and shows the failure
                        // toast instead.
                        throwable.printStackTrace();
                        ToastUtils.showToastText("图片保存失败");
                    }
                });
    }

    public final void initView() {
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams =
                new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 4, 0, 0);
        progressBar.setLayoutParams(layoutParams);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        this.progressBar = progressBar;

        configureSettings();

        setWebViewClient(new UrlLoadingWebViewClient());

        this.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result =  getHitTestResult();
                // Only plain images and linked images trigger saving; the hit result's extra holds
                // the image URL, and returning true consumes the press. Other hits return false so
                // default handling continues.
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() ==  HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //获取图片的路径
                    String saveImgUrl = result.getExtra();
                    //保存方法
                    saveImageByUrl(ProgressWebView.this, saveImgUrl);
                    return true;
                }
                return false;
            }
        });
    }

    public static void saveImageByUrl(final ProgressWebView activity, final String url) {
        activity.saveImage(url);
    }

    /**
     * Both overloads load the URL into the same view and return true, so links stay in this
     * WebView; the request variant serves newer API levels and the string variant older ones.
     */
    public class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger.logVerbose("shouldOverrideUrlLoading: Url=" + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.logVerbose("shouldOverrideUrlLoading2222: Url=" + url);
            view.loadUrl(url);
            return true;
        }
    }

    public final void configureSettings() {
        WebSettings settings = getSettings();
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are always fetched from the network with no HTTP or app cache; JavaScript and DOM
        // storage are on, and file access, including from file URLs, is off.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        // 允许自动播放声音或别的其他
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, as the platform
        // decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children of a WebView scroll with its content, so the bar is moved to the scroll offset
        // to stay at the top of the visible area; scrolling to t=300 puts the bar at y=300.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
