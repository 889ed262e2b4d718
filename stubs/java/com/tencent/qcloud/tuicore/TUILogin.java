/*
 * Stand-in for the Tencent IM kit's com.tencent.qcloud.tuicore.TUILogin: logs in to the in-memory
 * IM stand-in (V2TIMManager) with the app id, user id and user signature the app's backend gave.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;
    private static int sdkAppId;

    public static void login(Context context, int appId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        if (appId <= 0) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid sdkAppId " + appId);
            return;
        }
        sdkAppId = appId;
        // The signature is only checked for being non-empty, while the Tencent IM service verifies
        // it and rejects a bad or expired one.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
