package app.meeting.rtc;

import android.content.Context;

import com.px.hfhrserplat.MyApplication;

/**
 * The application context for code that has no activity at hand (the RTC engine, the OSS client).
 */
public final class ContextHolder {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }
}
