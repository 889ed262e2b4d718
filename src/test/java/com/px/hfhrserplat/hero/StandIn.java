package com.px.hfhrserplat.hero;

import com.px.hfhrserplat.AppRun;

/** What the hero part's tests share: rows and texts found and tapped in views, photos to pick, the stored user. */
final class StandIn {

    private StandIn() {
    }

    /** Clicks the list row (the child of a RecyclerView) showing the text, as a finger on the row does. */
    static boolean clickRow(AppRun run, android.app.Activity activity, String text) {
        android.view.View v = find(activity.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null) return false;
        v.performClick();
        run.idle();
        return true;
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user's details as the app keeps them after a login (account/me). */
    static void userInfo(AppRun run, String json) {
        app.common.SpUtils.put(run.app(), "user_info", json);
    }

    /** A photo file the user picks in the gallery (a small PNG). */
    static java.io.File photo(AppRun run, String name) throws Exception {
        java.io.File f = new java.io.File(run.app().getCacheDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The user picks the photos in the picture selector the app opened. */
    static void pick(AppRun run, java.io.File... files) {
        java.util.List<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        for (java.io.File f : files) {
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCutPath(f.getPath());
            m.setCut(true);
            m.setCompressed(true);
            list.add(m);
        }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(list);
        run.idle();
    }

    /** The texts shown in a view (a fragment's page). */
    static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the shown view with the text inside the given view (a list row's button). */
    static boolean clickIn(AppRun run, android.view.View root, String text) {
        android.view.View v = findIn(root, text);
        if (v == null) return false;
        v.performClick();
        run.idle();
        return true;
    }

    static android.view.View findIn(android.view.View view, String text) {
        return find(view, text);
    }

    /** Waits out the app's fast-click guard (500 ms) before the next tap. */
    static void settle() {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the lists' item animations finish (a changed row keeps its old view until then). */
    static void frames(AppRun run) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
