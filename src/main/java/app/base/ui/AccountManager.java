package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.px.hfhrserplat.module.user.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so that screens can be closed by
 * class, all at once, or on log-out.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity opened last, or null. */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Keeps the activities of the class (the screen just started) and finishes every other one. */
    public void finishActivity(Class<?> clazz) {
        finishAllExcept(clazz);
    }

    /** Finishes every open activity except those of the class. */
    public void finishAllExcept(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != clazz) activity.finish();
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
    }

    /** Closes every screen and opens the login screen. */
    public void logout(Context context) {
        finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Closes every screen, which ends the app. */
    public void exitApp(Context context) {
        finishAll();
    }
}
