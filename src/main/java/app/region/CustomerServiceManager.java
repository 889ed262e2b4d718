/*
 * Drives the Sobot customer-service chat SDK through one lazily created instance. init configures
 * the SDK, including its notification icons and exit-on-evaluation behaviour. openChat fills an
 * Information record with the user's nick and phone plus an app title remark, opens the chat, then
 * clears the stored unread-message count. logout drops the SDK's current user info.
 */
package app.region;

import com.px.hfhrserplat.MyApplication;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.sobot.chat.api.model.Information;

import app.common.SpUtils;

import org.litepal.R;

public class CustomerServiceManager {

    public static volatile CustomerServiceManager instance;

    /**
     * Double-checked locking: the volatile field lets the first unsynchronized read skip the lock
     * once the instance exists. Only one thread can create it inside the synchronized block.
     */
    public static CustomerServiceManager getInstance() {
        if (instance == null) {
            synchronized (CustomerServiceManager.class) {
                if (instance == null) {
                    instance = new CustomerServiceManager();
                }
            }
        }
        return instance;
    }

    public void logout() {
        ZCSobotApi.outCurrentUserZCLibInfo(MyApplication.getAppContext());
    }

    public final String getAppTitle() {
        // The app name label gets a fixed version suffix, so a label "X" yields "X 2.1.6".
        return MyApplication.getAppContext().getString(R.string.app_name) + " 2.1.6";
    }

    public void init() {
        ZCSobotApi.setShowDebug(false);
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        ZCSobotApi.setSwitchMarkStatus(16, true);
        ZCSobotApi.initSobotSDK(MyApplication.getAppContext(), "YOUR_SOBOT_APP_KEY", "");
        //设置推送消息
        ZCSobotApi.setNotificationFlag(MyApplication.getAppContext(), true,
                com.px.hfhrserplat.R.mipmap.icon_app_lauch, com.px.hfhrserplat.R.mipmap.icon_app_lauch);
        //当没有满意度评价时，点击关闭直接退出界面，不提示
        ZCSobotApi.setEvaluationCompletedExit(MyApplication.getAppContext(), true);
    }

    public void openChat(String userNick, String userTels) {
        Information info = new Information();
        info.setApp_key("YOUR_SOBOT_APP_KEY");
        info.setUser_nick(userNick);
        // The nick is sent both as the display nick and as the user name.
        info.setUser_name(userNick);
        info.setUser_tels(userTels);
        info.setShowCloseBtn(true);//是否显示关闭按钮
        info.setShowCloseSatisfaction(true);//是否显示离线回调按钮
        // The remark carries the app title so chats show which app and version they came from. The
        // unread counter key is removed only after openZCChat has been called.
        info.setRemark(getAppTitle());
        ZCSobotApi.openZCChat(MyApplication.getAppContext(), info);
        //移除新未读消息次数标记
        SpUtils.remove(MyApplication.getAppContext(), "zc_no_read_message_number");
    }
}
