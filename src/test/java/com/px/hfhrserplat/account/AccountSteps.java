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

    /**
     * A registered user with a stored token on the main screen's "mine" tab, after the tab has
     * loaded and kept the user's info.
     */
    static com.px.hfhrserplat.LzMainActivity mine(AppRun run, String phone) throws Exception {
        JSONObject account = account(run, phone, "abc12345");
        account.put("IDCardNumber", "110101199003071234");
        account.put("address", "北京市东城区");
        app.common.SpUtils.put(run.app(), "AccessToken", run.api.state.login(phone));
        app.common.SpUtils.put(run.app(), "agree_privacy", true);
        // The launcher with a stored consent and token hands on to the main screen.
        run.launch(com.px.hfhrserplat.SplashActivity.class);
        run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        com.px.hfhrserplat.LzMainActivity main = (com.px.hfhrserplat.LzMainActivity) run.followNext();
        main.navigationBar.setCurrentTab(4);
        run.waitUntil(() -> !"".equals(app.common.SpUtils.get(run.app(), "user_info", "")), 8000);
        return main;
    }

    /** Taps the view and launches the screen the app asked for. */
    static Activity open(AppRun run, Activity from, int id) throws Exception {
        run.waitUntil(() -> from.findViewById(id) != null, 8000); // a tab's page may not be laid out yet
        tap(run, from.findViewById(id));
        return run.followNext();
    }

    /** Waits for the toast with the text. */
    static boolean toast(AppRun run, String text) {
        return run.waitUntil(() -> text.equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 8000);
    }

    /** Clicks the shown text after the main looper ran (a popup's rows, a dialog's button). */
    static void click(AppRun run, Activity activity, String text) throws InterruptedException {
        if (!run.waitUntil(() -> AppRun.visibleTexts(activity).contains(text), 8000)) throw new AssertionError("not shown: " + text + " in " + AppRun.visibleTexts(activity));
        Thread.sleep(app.common.ClickUtils.MIN_INTERVAL + 50);
        View v = withText(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        run.idle();
    }

    /** The last shown text view with the text (popups lie over the screen, so they come last). */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = withText(((ViewGroup) view).getChildAt(i), text);
                if (f != null) found = f;
            }
        }
        return found;
    }

    /**
     * Picks province, city and district in the area dialog. The regions are cached first, as the
     * app's first area dialog does (that first dialog opens before its own fetch returns).
     */
    static void pickArea(AppRun run, Activity form, int field, String... names) throws Exception {
        run.cacheRegions();
        tap(run, form.findViewById(field));
        for (String name : names) click(run, form, name);
        run.waitUntil(() -> !AppRun.visibleTexts(form).contains("选择地区"), 8000);
    }

    /** Types into the shown input dialog with the title and confirms it (the title bar's "确定"). */
    static void input(AppRun run, Activity activity, String title, String text, boolean confirm) throws InterruptedException {
        if (!run.waitUntil(() -> AppRun.visibleTexts(activity).contains(title), 8000)) throw new AssertionError("no dialog " + title);
        com.szld.titlebar.widget.TitleBar bar = (com.szld.titlebar.widget.TitleBar) withText(activity.getWindow().getDecorView(), title).getParent();
        ((TextView) ((ViewGroup) bar.getParent()).findViewById(com.px.hfhrserplat.R.id.edtInput)).setText(text);
        run.idle();
        if (!confirm) return;
        withText(bar, activity.getString(com.px.hfhrserplat.R.string.sure)).performClick();
        run.idle();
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
