/*
 * Runs the contract-signing flow for one activity. requestSign shows a loading popup and asks the
 * server for the signing status. Status 0 leads to a confirm dialog and then a web page launched
 * through resultLauncher, while any other status reports success at once. When that page returns
 * result code 100, a 3-second wait follows before onSignSuccess. The loading popup built in the
 * constructor is shared by every step, and each path that calls back dismisses it first.
 */
package app.account.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.alibaba.fastjson.JSONObject;
import com.welvarex.card.R;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * 合同签署
 */
public class SignContractHelper {

    /**
     * The activity itself, used for the dialogs, the string lookups and the web view intent.
     */
    public final Context context;
    /**
     * Launches the signing web page; only a launcher registered by the one-argument constructor
     * routes its result to onSignResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public interface SignCallback {

        void onSignSuccess();
        void onSignFailed(String msg);
    }
    /**
     * Holds the callback from the most recent requestSign; the result and countdown handlers read
     * this field, so a newer request changes where an earlier pending result is reported.
     */
    public SignCallback callback;
    public LoadingPopupView loadingPopup = null;

    @SuppressLint("CheckResult")
    public SignContractHelper(ComponentActivity activity) {
        context = activity;
        // The activity must not yet have reached STARTED, because registerForActivityResult throws
        // IllegalStateException after that point.
        resultLauncher = activity.registerForActivityResult(
                new StartActivityForResult(),
                this::onSignResult
        );
        // The popup cannot be closed by the back button or an outside touch, so only the code's
        // own dismiss calls close it.
        loadingPopup = new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asLoading(activity.getString(R.string.loading), R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner);
    }

    /**
     * Uses a launcher registered elsewhere, whose results go to its owner's callback rather than
     * to onSignResult, so this instance never starts the 3-second wait.
     */
    public SignContractHelper(ComponentActivity activity, ActivityResultLauncher<Intent> resultLauncher1) {
        context = activity;
        resultLauncher = resultLauncher1;
        loadingPopup = new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asLoading(activity.getString(R.string.loading), R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner);
    }

    private void onSignResult(ActivityResult result) {

        // Only result code 100 counts as a finished signing; any other code, including RESULT_OK
        // (-1) or RESULT_CANCELED (0), returns without calling the callback.
        if (result.getResultCode() != 100) {
            return;
        }
        // The popup is shown again here because handleSignStatus dismissed it before the web page
        // opened.
        loadingPopup.show();
        // 等待3秒后回调签署结果
        Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownFinished, this::handleCountdownError);

    }

    private void onCountdownFinished(Long aLong) throws Exception {
        loadingPopup.dismiss();
        callback.onSignSuccess();
    }

    /**
     * Reached only if the timer itself fails; the throwable's message, which may be null, goes to
     * onSignFailed.
     */
    private void handleCountdownError(Throwable t) throws Exception {
        loadingPopup.dismiss();
        callback.onSignFailed(t.getMessage());
    }

    /**
     * 请求签署
     *
     * @param taskType 签署类型
     * @param taskId 任务id
     * @param belongtype 归属类型
     * @param belongID 归属id
     * @param callback 合同签署回调
     */
    @SuppressLint("CheckResult")
    public void requestSign(int taskType, String taskId, int belongtype, String belongID, SignCallback callback) {
        // Shown before the request starts and dismissed by whichever handler ends the flow.
        loadingPopup.show();
        // Stored so that the later web-page result and the countdown report to the same caller.
        this.callback = callback;

        // The four arguments go into one JSON body unchanged; for example, signByTask("t1", cb)
        // sends taskType 3, taskId t1, belongType 0 and an empty belongID.
        JSONObject json = new JSONObject();
        json.put("taskType", taskType);
        json.put("taskId", taskId);
        json.put("belongType", belongtype);
        json.put("belongID", belongID);
        // The request runs on the io scheduler and both handlers run on the main thread, so they
        // may touch the popup and the views.
        ApiRetrofit.getInstance()
                .createService(UserApi.class)
                .checkSignContractStatus(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSignResponse,
                        e -> handleSignRequestError(callback, e));

    }

    /**
     * 根据具体任务接取所属类型请求签署
     *
     * @param taskId 任务id
     * @param callback 合同签署回调
     */
    public void signByTask(String taskId, SignCallback callback) {
        requestSign(3, taskId, 0, "", callback);
    }

    /**
     * 根据任务id请求签署
     * @param taskId 任务id
     * @param belongtype 归属类型
     * @param belongID 归属id
     * @param callback 合同签署回调
     */
    public void signByBelong(String taskId, int belongtype, String belongID, SignCallback callback) {
        requestSign(4, taskId, belongtype, belongID, callback);
    }

    /**
     * RxJava sends an exception thrown here to the error consumer, so a null reply or a
     * non-success code ends in handleSignRequestError and onSignFailed with the server message.
     */
    private void handleSignResponse(ReturnVo vo) throws Exception {
        Objects.requireNonNull(vo, "return data is null.");
        if (vo.getCode() != ReturnVo.SUCCESS) {
            throw new NullPointerException(vo.getMsg());
        }
        // The cast expects the reply data to be a SignContractStatusBean; any other type throws
        // ClassCastException, which also ends in onSignFailed.
        handleSignStatus((SignContractStatusBean) vo.getData());
    }

    /**
     * Uses the callback captured for this request, which is the same one requestSign stored in the
     * field.
     */
    private void handleSignRequestError(SignCallback callback, Throwable e) throws Exception {
        loadingPopup.dismiss();
        e.printStackTrace();
        callback.onSignFailed(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public final void handleSignStatus(SignContractStatusBean bean) {

        // Status 0 asks the user to confirm and then opens the signing page; any other status is
        // reported straight away as success.
        if (bean.getStatus() == 0) {
            loadingPopup.dismiss();
            showSignConfirm(bean.getUrl());
        } else {
            loadingPopup.dismiss();
            callback.onSignSuccess();
        }
    }

    public final void showSignConfirm(String url) {

        // Cancel has no listener, so declining only closes the dialog and never calls the
        // callback; only confirm opens the web page.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(context.getString(com.px.hfhrserplat.R.string.tip_text),
                        context.getString(com.px.hfhrserplat.R.string.sqreqdhtts),
                        context.getString(com.px.hfhrserplat.R.string.cancel),
                        context.getString(com.px.hfhrserplat.R.string.sure),
                        () -> openSignWebView(url) , null, false)
                .show();
    }

    private void openSignWebView(String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The page title and URL travel as intent extras under these two keys.
        intent.putExtra("titleString", context.getString(com.px.hfhrserplat.R.string.sign_ht));
        intent.putExtra("WebViewLoadUrl", url);
        resultLauncher.launch(intent);
    }
}
