package com.px.hfhrserplat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.szzs.common.http.ApiRetrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.Seed;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would under Robolectric: the API stand-in on this machine, activities
 * started as the app starts them, the main looper turned while requests run on io threads.
 */
public class AppRun {

    public ApiServer api;
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Starts the API stand-in with the seed and points the app's base-URL and training-platform settings at it. */
    public AppRun start(Seed seed) throws IOException {
        api = new ApiServer(seed).start(0);
        System.setProperty(ApiRetrofit.BASE_URL_SETTING, api.baseUrl());
        System.setProperty(ApiRetrofit.TRAINING_URL_SETTING, api.baseUrl());
        return this;
    }

    /**
     * A registered user whose login token is stored, as after a login: the account is created in
     * the stand-in's state and the token kept where the app keeps it.
     */
    public String loginAs(String phone, String password) {
        com.alibaba.fastjson.JSONObject account = new com.alibaba.fastjson.JSONObject();
        account.put("phone", phone);
        account.put("password", password);
        api.state.accounts.put(phone, account);
        String token = api.state.login(phone);
        app.common.SpUtils.put(app(), "AccessToken", token);
        return token;
    }

    /** A request to the stand-in as the user with the token, sent as the app sends it; the answer's body. */
    public String post(String token, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(api.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("AccessToken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public void stop() {
        // ButterKnife re-enables clicks with a posted task: let it run before the next test.
        idle();
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        if (api != null) api.stop();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and resumes the activity for the intent. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    public <T extends Activity> T launch(Class<T> type) throws ClassNotFoundException {
        return launch(new Intent(app(), type));
    }

    /** Recreates the last launched activity, as the system does on rotation, and returns the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreateLast() {
        ActivityController<?> last = controllers.get(controllers.size() - 1);
        last.recreate();
        return (T) last.get();
    }

    /** The next activity the app asked to start, launched; null when it asked for none. */
    public Activity followNext() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the main looper until the condition holds (requests answer on io threads). */
    public boolean waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Like waitUntil, but the main looper's clock also moves on (for postDelayed work and animations). */
    public boolean waitTicking(BooleanSupplier condition) {
        return waitUntil(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        }, 5000);
    }

    /** The user pulls up while the stand-in is down: whether that page failed with the network toast and the layout settled. The stand-in is back on its port after. */
    public boolean pullUpWhileOffline(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws IOException {
        int port = api.port();
        api.stop();
        boolean failed = layout.autoLoadMore()
                && waitTicking(() -> "网络异常，请稍后重试".equals(toast()))
                && waitTicking(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        api.start(port);
        return failed;
    }

    /** Whether a visible text of the activity contains text. */
    public static boolean shows(Activity activity, String text) {
        return visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** The latest toast's text, or "" when none was shown. */
    public static String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    /** Caches the region list, as the app's first area dialog does, and waits until it is stored. */
    public boolean cacheRegions() {
        app.region.RegionCache.getInstance().fetchRegions();
        return waitUntil(() -> org.litepal.LitePal.count(com.px.hfhrserplat.bean.response.RegionBean.class) > 0, 8000);
    }

    /** The texts of the shown text views of the activity's window, popups included. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) texts.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Clicks the first shown view whose text is the given one. */
    public boolean clickText(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) return false;
        v.performClick();
        idle();
        return true;
    }

    /** Taps the shown text where a user would: the nearest view over it that listens for clicks (a row, a tab). */
    public boolean tap(Activity activity, String text) {
        return clickUp(findText(activity.getWindow().getDecorView(), text));
    }

    /** Like tap, from the last shown view of the text (a popup's button over the screen's). */
    public boolean tapLast(Activity activity, String text) {
        List<View> hits = new ArrayList<>();
        findTexts(activity.getWindow().getDecorView(), text, hits);
        return clickUp(hits.isEmpty() ? null : hits.get(hits.size() - 1));
    }

    private boolean clickUp(View v) {
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        idle();
        return true;
    }

    /** Adds the shown views under view whose text is the given one to hits, in drawing order. */
    public static void findTexts(View view, String text, List<View> hits) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) hits.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findTexts(group.getChildAt(i), text, hits);
        }
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
