/*
 * Static build switches that choose between two flavours, a test/hsz one and a production one.
 * Every flavour-dependent getter branches on isTestEnv, which returns false. So isHsz is false,
 * the server type is 1, and the production download and agreement pages are chosen. Changing that
 * one return value flips all of them together.
 */
package app.common.ui;

import com.px.hfhrserplat.R;

public class AppConfig {

    /**
     * 判断当前是否为测试环境
     */
    public static boolean isTestEnv() {
        return false;
    }

    /**
     * 是否为 hsz 版本：它与测试环境共用同一个开关
     */
    public static boolean isHsz() {
        return isTestEnv();
    }

    /**
     * 获取服务类型
     */
    public static int getServerType() {
        // Type 2 for the test flavour, 1 otherwise.
        return isTestEnv() ? 2 : 1;
    }

    /**
     * 功能开关
     */
    public static boolean isFeatureEnabled() {
        return true;
    }

    /**
     * 获取应用下载地址
     */
    public static String getDownloadUrl() {
        return isTestEnv()
                ? "https://www.pgyer.com/YOUR_APP_ID_1"
                : "https://www.pgyer.com/YOUR_APP_ID_2";
    }

    /**
     * 获取默认团队头像资源ID
     */
    public static int getDefaultTeamHeadRes() {
        return R.mipmap.default_team_head;
    }

    /**
     * 获取服务协议H5地址
     */
    public static String getServiceAgreementUrl() {
        return isTestEnv()
                ? "file:///android_asset/service_hsz.html"
                : "file:///android_asset/service_lz.html";
    }

    /**
     * 状态栏深色字体: the bars are light in both flavours, as BaseActivity assumes.
     */
    public static boolean isStatusBarDarkFont() {
        return true;
    }
}
