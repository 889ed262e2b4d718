/* Stand-in for the Tencent IM kit's com.tencent.qcloud.tuicore.TUIConfig: the logged-in user's nickname and avatar. */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class TUIConfig {
    private static String selfNickName;
    private static String selfFaceUrl;

    /** Keeps the nickname and avatar and publishes them as the logged-in user's profile. */
    public static void setSelfInfo(String nickName, String faceUrl) {
        selfNickName = nickName;
        selfFaceUrl = faceUrl;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
        if (TUILogin.isUserLogined()) V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    public static void setSelfFaceUrl(String faceUrl) {
        setSelfInfo(selfNickName, faceUrl);
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }
}
