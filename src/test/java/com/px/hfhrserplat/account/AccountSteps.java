package com.px.hfhrserplat.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.AccountEndpoints;
import app.common.ui.Md5Util;

/** What a user does on the account screens, as steps for the tests. */
class AccountSteps {

    static JSONObject account(AppRun run, String phone, String password) {
        JSONObject account = new JSONObject();
        account.put("phone", phone);
        account.put("password", Md5Util.md5(password));
        account.put("id", "U" + phone);
        account.put("userName", "张三");
        run.api.state.accounts.put(phone, account);
        return account;
    }

    /** Clicks a view as a user would: not faster than the app's double-tap filter lets through. */
    static void tap(AppRun run, View view) throws InterruptedException {
        Thread.sleep(app.common.ClickUtils.MIN_INTERVAL + 50);
        view.performClick();
        run.idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Solves the shown click-word captcha: clicks the asked words in order. */
    static void solveCaptcha(AppRun run) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridLayout grid = find(dialog.getWindow().getDecorView(), GridLayout.class);
        if (!run.waitUntil(() -> grid.getChildCount() > 0, 8000)) throw new AssertionError("no captcha shown");
        TextView tips = (TextView) ((ViewGroup) grid.getParent()).getChildAt(0);
        Matcher m = Pattern.compile("【(.)】").matcher(tips.getText());
        List<String> words = new ArrayList<>();
        while (m.find()) words.add(m.group(1));
        for (String word : words) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView c = (TextView) grid.getChildAt(i);
                if (word.contentEquals(c.getText())) c.performClick();
            }
        }
        run.waitUntil(() -> !dialog.isShowing(), 8000);
    }

    /** Gets an SMS code for the phone on a screen with a "get code" button: captcha, then the code. */
    static String requestSmsCode(AppRun run, Activity activity, int getCodeId, String phone) throws InterruptedException {
        tap(run, activity.findViewById(getCodeId));
        solveCaptcha(run);
        AccountEndpoints endpoints = AccountEndpoints.of(run.api);
        run.waitUntil(() -> endpoints.lastSmsCode(phone) != null, 8000);
        return endpoints.lastSmsCode(phone);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
