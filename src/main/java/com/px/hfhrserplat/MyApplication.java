package com.px.hfhrserplat;

import android.app.Application;
import android.content.Context;

/**
 * The application: it keeps its context for the code that has none at hand (toasts, preferences,
 * the network core). The SDKs are set up by the splash once the privacy terms are agreed.
 */
public class MyApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
