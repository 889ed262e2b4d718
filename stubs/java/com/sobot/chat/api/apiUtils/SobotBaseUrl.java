// Stand-in for the Sobot SDK's com.sobot.chat.api.apiUtils.SobotBaseUrl (chat cloud host setting).
package com.sobot.chat.api.apiUtils;

public class SobotBaseUrl {
    private static String apiHost;

    public static void setApi_Host(String host) {
        apiHost = host;
    }
}
