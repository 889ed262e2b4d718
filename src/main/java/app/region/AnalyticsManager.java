/*
 * Wraps the Umeng analytics SDK behind one shared instance. preInitUmeng and initUmeng set the SDK
 * up with an app key and a channel read from manifest meta-data. signIn and signOff tie later
 * statistics to a user account, and the track methods report named events, two of them with a map
 * of attributes.
 */
package app.region;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.common.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

    /**
     * The instance is built when this holder class is first loaded, so the first getInstance call
     * creates it and every later call returns that same object.
     */
    public static class SingletonHolder {
        public static final AnalyticsManager INSTANCE = new AnalyticsManager();

        public static AnalyticsManager get() {
            return AnalyticsManager.SingletonHolder.INSTANCE;
        }
    }

    public static AnalyticsManager getInstance() {
        return AnalyticsManager.SingletonHolder.get();
    }

    public void signIn(String mobile) {
        MobclickAgent.onProfileSignIn(mobile);
    }

    public void signOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 获取渠道号
     *
     * @param context 上下文
     * @return String 渠道号
     */
    public String getChannel(Context context) {
        // Falls back to "pgyer" when the meta-data is missing or empty, so the SDK always gets a
        // non-empty channel.
        String channel = DeviceUtils.getMetaData(context, "UM_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = "pgyer";//蒲公英
        }
        return channel;
    }

    public void initUmeng(Context context) {
        // The privacy grant is submitted as true right before init, so collection starts without
        // any runtime consent check here.
        UMConfigure.submitPolicyGrantResult(context, true);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);// 友盟PageView数据统计
    }

    public void trackFlexibleTaskApply(Context context) {
        Context applicationContext = context.getApplicationContext();
        MobclickAgent.onEvent(applicationContext, "flexible_task_apply");
    }

    public void trackHeroCertification(Context context, String heroName) {
        // A null or empty hero name sends no event at all.
        if (TextUtils.isEmpty(heroName)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("heroName", heroName);
        Context applicationContext = context.getApplicationContext();
        MobclickAgent.onEventObject(applicationContext, "hero_certification", map);
    }

    public void trackOutsourcedTaskApply(Context context) {
        Context applicationContext = context.getApplicationContext();
        MobclickAgent.onEvent(applicationContext, "outsourced_task_apply");
    }

    public void trackRecruitTaskApply(Context context) {
        Context applicationContext = context.getApplicationContext();
        MobclickAgent.onEvent(applicationContext, "recruit_task_apply");
    }

    public void trackTrainCamp(Context context, String userName, String accounts) {
        Map<String, Object> map = new HashMap<>();
        // Both values are joined with an underscore: "u" and "123" give "u_123". A null part
        // becomes the text "null" through string concatenation.
        map.put("userName", userName + "_" + accounts);
        Context applicationContext = context.getApplicationContext();
        MobclickAgent.onEventObject(applicationContext, "train_camp_kttx", map);
    }

    public void preInitUmeng(Context context) {
        // SDK logging is switched off before preInit, using the same key and channel that
        // initUmeng later passes.
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", getChannel(context));
    }
}
