/*
 * Wraps JPush for notifications, user alias and tags, and the launcher badge count. init stores
 * the application context, and every other public method returns without doing anything until it
 * has run. loadHeroTags fetches the user's heroes and updateTags turns their work types into push
 * tags. Two counters kept with SpUtils are added together into the badge by refreshBadgeNumber,
 * but only while the feature flag is on.
 */
package app.region;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.common.SpUtils;
import app.api.UserApi;
import app.common.ui.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushManager {

    /**
     * Stays null until init runs, and the null checks in the other methods depend on that.
     */
    public Context context;
    /**
     * Holds the tag set last sent to JPush, in memory only, so it starts empty in each new
     * process.
     */
    public final Set<String> tags = new HashSet<>();

    public static volatile PushManager instance;

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置标签
     */
    private void updateTags(String tag, ReturnVo<List<HeroListBean>> o) throws Exception {
        // A null response, a failure code, or an empty hero list leaves the registered tags
        // untouched.
        if (o == null) return;
        if (o.getCode() != ReturnVo.SUCCESS) return;
        List<HeroListBean> data = o.getData();
        if (data == null || data.size() <= 0) {
            return;
        }
        Set<String> newTags = new HashSet<>();
        for (HeroListBean heroListBean : data) {
            // Tag "t" with work type "5" becomes "t_5_002". Duplicate work types collapse into one
            // tag because newTags is a set.
            newTags.add(tag + "_" + heroListBean.getWorkType() + "_002");
        }
        Set<String> needAdd = new HashSet<>();
        needAdd.addAll(newTags);
        // needAdd holds the new tags not already sent. If newTags only loses entries compared with
        // tags, nothing is sent and the stored set keeps its old value.
        needAdd.removeAll(tags);
        if (needAdd.size() > 0 && context != null) {
            int sequence = 201;
            // The full newTags set is passed to setTags, not just the additions. Sequence 201
            // identifies this request in JPush's result callback.
            JPushInterface.setTags(context, sequence, newTags);
            // The local copy is replaced right after the request is issued, without waiting for
            // JPush to confirm it.
            tags.clear();
            tags.addAll(newTags);
        }
    }

    public void increaseDealtCount() {
        if (context == null) {
            return;
        }
        // The stored value is read back as an Object and cast to int, with 0 as the default when
        // the key is absent.
        int dealtNotifyNumber = (int) SpUtils.get(context, "dealt_notify_number", 0);
        dealtNotifyNumber += 1;
        SpUtils.put(context, "dealt_notify_number", dealtNotifyNumber);
        refreshBadgeNumber();
    }

    public void increaseSysMessageCount() {
        if (context == null) {
            return;
        }
        int sysMessageNumber = (int) SpUtils.get(context, "sys_message_number", 0);
        sysMessageNumber += 1;
        SpUtils.put(context, "sys_message_number", sysMessageNumber);
        refreshBadgeNumber();
    }

    public void clearTagsAndAlias() {
        if (context == null) {
            return;
        }
        // cleanTags and deleteAlias use separate sequence numbers (100 and 101) so their callbacks
        // can be told apart. setAlias also uses 100.
        int sequence = 100;
        JPushInterface.cleanTags(context, sequence);
        sequence = 101;
        JPushInterface.deleteAlias(context, sequence);
    }

    public void clearAllNotifications() {
        if (context == null) {
            return;
        }
        JPushInterface.clearAllNotifications(context.getApplicationContext());
    }

    public void resetBadgeNumber() {
        if (context == null) {
            return;
        }
        // Only the badge shown by JPush is set to 0. The stored counters are not changed, so the
        // next refreshBadgeNumber restores their sum.
        JPushInterface.setBadgeNumber(context, 0);
    }

    public void init(Application app) {
        context = app.getApplicationContext();
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        //自定义的小图标的id
        builder.statusBarDrawable = R.mipmap.icon_app_lauch;
        // 声音、振动、呼吸灯
        builder.notificationDefaults = 7;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    public void decreaseDealtCount() {
        if (context == null) {
            return;
        }
        int dealtNotifyNumber = (int) SpUtils.get(context, "dealt_notify_number", 0);
        // The counter never goes below zero. At 0 nothing is written and the badge is not
        // refreshed.
        if (dealtNotifyNumber > 0) {
            dealtNotifyNumber -= 1;
            SpUtils.put(context, "dealt_notify_number", dealtNotifyNumber);
            refreshBadgeNumber();
        }
    }

    public void setAlias(String alias) {
        if (context == null) {
            return;
        }
        int sequence = 100;
        JPushInterface.setAlias(context, sequence, alias);
    }

    @SuppressLint("CheckResult")
    public void loadHeroTags(String tag) {
        if (context == null) {
            return;
        }
        UserApi userApi = ApiRetrofit.getInstance().createService(UserApi.class);
        HeroRequestBean bean = new HeroRequestBean();
        // The request runs on an IO thread and the result is delivered on the main thread, so
        // updateTags reads and writes tags on the main thread.
        userApi.getMyHeroes(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> updateTags(tag, ret), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the previously registered tags stay as they
                        // were.
                        throwable.printStackTrace();
                    }
                });
    }

    public void refreshBadgeNumber() {
        if (context == null) {
            return;
        }
        // While the flag is off, the counters still change but the badge is left as it is. With it
        // on, 2 dealt and 3 system messages give a badge of 5.
        boolean newFeatureEnabled = AppConfig.isFeatureEnabled();
        if (newFeatureEnabled) {
            int dealtNotifyNumber = (int) SpUtils.get(context, "dealt_notify_number", 0);
            int sysMessageNumber = (int) SpUtils.get(context, "sys_message_number", 0);
            JPushInterface.setBadgeNumber(context, dealtNotifyNumber + sysMessageNumber);
        }
    }
}
