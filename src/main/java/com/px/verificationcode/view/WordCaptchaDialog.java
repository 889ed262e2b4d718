/*
 * The click-word captcha dialog. It asks the API server for a captcha (POST ordheroUserAppLz/captcha/get
 * {captchaType:"clickWord"} -> {token, wordList: the words to click in order, charList: the
 * characters shown}), the user clicks the words in the asked order, and it sends the clicks
 * (POST ordheroUserAppLz/captcha/check {captchaType, token, pointJson: the clicked positions}).
 * When the server accepts them the dialog closes and the callback gets the verification code (the
 * token) that the next request carries; a refused try loads a new captcha.
 */
package com.px.verificationcode.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import java.util.ArrayList;
import java.util.List;

import app.common.CaptchaCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class WordCaptchaDialog extends Dialog {

    /**
     * Both endpoints post a JSON body, answer in the ReturnVo envelope, and use paths relative to
     * the ApiRetrofit base URL.
     */
    interface CaptchaApi {
        @POST("ordheroUserAppLz/captcha/get")
        Observable<ReturnVo<JSONObject>> get(@Body JSONObject body);

        @POST("ordheroUserAppLz/captcha/check")
        Observable<ReturnVo<JSONObject>> check(@Body JSONObject body);
    }

    /**
     * The service is created once per dialog. If the base-URL setting changes while the dialog
     * exists, this dialog keeps using the service it already has.
     */
    private final CaptchaApi api = ApiRetrofit.getInstance().createService(CaptchaApi.class);
    /**
     * Holds the in-flight get and check requests. The dismiss listener clears it, which disposes
     * them so their results no longer update the dialog's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TextView tips;
    private final TextView status;
    private final GridLayout grid;
    /**
     * Stores the indexes in charList of the characters tapped, in tap order. It is sent as
     * pointJson and emptied on every load.
     */
    private final List<Integer> clicks = new ArrayList<>();
    private CaptchaCallback callback;
    /**
     * A null token means no captcha is loaded, a load is in progress, or a check is in flight.
     * onCharClick ignores taps in all these states.
     */
    private String token;
    /**
     * This is the number of words the server asked for. Reaching this many distinct taps sends the
     * check.
     */
    private int wordCount;

    public WordCaptchaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        tips = new TextView(context);
        root.addView(tips);
        grid = new GridLayout(context);
        // With four columns, the characters fill the grid in rows of four in charList order.
        grid.setColumnCount(4);
        root.addView(grid);
        status = new TextView(context);
        status.setTextColor(Color.RED);
        root.addView(status);
        TextView refresh = new TextView(context);
        refresh.setText("换一张");
        // Loads a fresh captcha with an empty status line, discarding any taps made so far.
        refresh.setOnClickListener(v -> load(""));
        root.addView(refresh);
        setContentView(root);
        setOnDismissListener(d -> disposables.clear());
    }

    public WordCaptchaDialog setCaptchaCallback(CaptchaCallback callback) {
        this.callback = callback;
        return this;
    }

    public void showDialog() {
        // The dialog shows first and the request starts after, so the grid stays empty until the
        // get call answers.
        show();
        load("");
    }

    private void load(String message) {
        // Clicks and the token are reset before the request. Taps on the old grid are ignored
        // while the new captcha loads.
        clicks.clear();
        token = null;
        status.setText(message);
        JSONObject body = new JSONObject();
        body.put("captchaType", "clickWord");
        disposables.add(api.get(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(vo -> {
            // On an error code or missing data, the server's message is shown. The old grid stays
            // on screen, but the token is still null, so taps on it do nothing.
            if (vo.getCode() != ReturnVo.SUCCESS || vo.getData() == null) {
                status.setText(vo.getMsg());
                return;
            }
            token = vo.getData().getString("token");
            JSONArray words = vo.getData().getJSONArray("wordList");
            wordCount = words.size();
            StringBuilder text = new StringBuilder("请依次点击：");
            // For example, a wordList of ["A", "B"] produces the prompt text followed by 【A】【B】.
            for (int i = 0; i < words.size(); i++) text.append('【').append(words.getString(i)).append('】');
            tips.setText(text);
            grid.removeAllViews();
            JSONArray chars = vo.getData().getJSONArray("charList");
            for (int i = 0; i < chars.size(); i++) {
                // The index is copied into a final local so each click lambda records its own
                // position in charList.
                final int position = i;
                TextView c = new TextView(getContext());
                c.setText(chars.getString(i));
                c.setGravity(Gravity.CENTER);
                c.setTextSize(22);
                c.setPadding(24, 24, 24, 24);
                c.setOnClickListener(v -> onCharClick(position, c));
                grid.addView(c);
            }
        }, e -> status.setText("验证码加载失败")));
    }

    private void onCharClick(int position, TextView view) {
        // Taps while no token is held are dropped, and so are repeated taps on a character already
        // chosen. Each position is counted at most once.
        if (token == null || clicks.contains(position)) return;
        clicks.add(position);
        view.setTextColor(Color.parseColor("#FF6A00"));
        // For example, with three words the third distinct tap sends the check, and no further
        // taps are taken.
        if (clicks.size() == wordCount) check();
    }

    private void check() {
        // The token is copied into a local before the field is cleared below. This way the
        // callback receives the exact token that was checked.
        String verified = token;
        JSONObject body = new JSONObject();
        body.put("captchaType", "clickWord");
        body.put("token", verified);
        // fastjson writes the list of indexes as a JSON array string, so taps on characters 2, 0
        // and 5 give "[2,0,5]".
        body.put("pointJson", JSON.toJSONString(clicks));
        // Clearing the token here blocks further taps while the check is in flight.
        token = null;
        disposables.add(api.check(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(vo -> {
            if (vo.getCode() == ReturnVo.SUCCESS) {
                // The dialog is dismissed before the verified token is handed to the callback.
                dismiss();
                if (callback != null) callback.onCaptchaVerified(verified);
            } else {
                // A refused check or a network error loads a new captcha, which clears the taps
                // and shows the retry message in the status line.
                load("验证失败，请重试");
            }
        }, e -> load("验证失败，请重试")));
    }
}
