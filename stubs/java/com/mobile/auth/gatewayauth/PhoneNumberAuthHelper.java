/*
 * Stand-in for the one-key login (carrier gateway authentication) SDK, a vendor service that
 * can't be had here. It reaches no carrier, so it never finds a token: each token request ends
 * in onTokenFailed, and the app falls back to its own login screen.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /** The SDK's code for "no carrier network, no token". */
    public static final String CODE_NO_TOKEN = "600008";

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** Preloads the login page: without a carrier there is nothing to preload. */
    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) preLoginListener.onTokenFailed("", failure());
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (listener != null) listener.onTokenFailed(failure());
    }

    public void quitLoginPage() {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    private static String failure() {
        return "{\"code\":\"" + CODE_NO_TOKEN + "\",\"msg\":\"no carrier network\"}";
    }
}
