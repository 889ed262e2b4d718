package com.px.hfhrserplat.im;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.tencent.qcloud.tuicore.TUILogin;

import java.lang.reflect.Proxy;

import apiserver.Seed;
import app.organ.presenter.HomePresenter;
import app.organ.presenter.HomeView;

/** The friends/messages/meetings part's runs: a logged-in user (周明) with the seeded friends 张伟 and 李娜. */
class ImRun {

    static final String PHONE = "13800000000";

    static AppRun start() throws Exception {
        AppRun run = new AppRun().start(Seed.load());
        // As the launcher (SplashActivity) does before any screen.
        org.litepal.LitePal.initialize(run.app());
        // The seeded users are registered too (the member detail reads accounts).
        for (Object o : run.api.seed.array("im_users")) {
            JSONObject u = (JSONObject) o;
            JSONObject account = new JSONObject();
            account.put("phone", u.getString("mobilePhone"));
            account.put("password", "Abc12345");
            account.put("accountId", u.getString("accountId"));
            account.put("userName", u.getString("userName"));
            run.api.state.accounts.put(u.getString("mobilePhone"), account);
        }
        login(run, PHONE, "a1000", "周明");
        return run;
    }

    /** Logs in as the account (id and name as the backend keeps them) and stores its profile. */
    static String login(AppRun run, String phone, String accountId, String name) {
        JSONObject known = run.api.state.accounts.get(phone);
        String token = run.loginAs(phone, "Abc12345");
        JSONObject account = run.api.state.accounts.get(phone);
        if (known != null) account.putAll(known);
        account.put("accountId", accountId);
        account.put("userName", name);
        JSONObject user = new JSONObject();
        user.put("accountId", accountId);
        user.put("mobilePhone", phone);
        user.put("userName", name);
        app.common.SpUtils.put(run.app(), "user_info", user.toJSONString());
        return token;
    }

    /** The IM login the home tab makes (HomePresenter.connectIm), with the user signature from the stand-in. */
    static void connectIm(AppRun run) {
        HomeView view = (HomeView) Proxy.newProxyInstance(HomeView.class.getClassLoader(), new Class<?>[]{HomeView.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        TUILogin.logout(null);
        run.idle();
        new HomePresenter(view).connectIm();
        run.waitUntil(TUILogin::isUserLogined, 5000);
    }

    /** Lets the main looper's delayed work run (animations, auto-refresh). */
    static void settle(AppRun run) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        run.idle();
    }

    /** Clicks the last shown text view with the text (a popup's button over the screen's own). */
    static void clickLast(Activity a, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        AppRun.findTexts(a.getWindow().getDecorView(), text, found);
        found.get(found.size() - 1).performClick();
    }

    /** Clicks the nearest clickable parent of the shown text (a list row). */
    static void clickRowOf(Activity a, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        AppRun.findTexts(a.getWindow().getDecorView(), text, found);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The view with the id in row i of the RecyclerView, laid out first. */
    static View rowChild(RecyclerView rv, int i, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** A request to the stand-in as the user with the token, to read what it stored. */
    static JSONObject post(AppRun run, String path, String token, String body) throws Exception {
        return JSON.parseObject(run.post(token, path, body));
    }
}
