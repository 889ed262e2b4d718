package app.common.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * One-key login through the carrier gateway SDK: preloads its login page, then asks it for a
 * login token. A token goes to onLoginTokenObtained; no token, to onLoginFailed.
 */
public class OneKeyLoginHelper {

    public interface LoginTokenCallback {
        void onLoginTokenObtained(String token);

        void onLoginFailed();
    }

    /** The SDK's code of a token obtained. */
    public static final String CODE_TOKEN_SUCCESS = "600000";
    private static final int TIMEOUT_MILLIS = 5000;

    private final Context context;
    private final PhoneNumberAuthHelper authHelper;
    private LoginTokenCallback callback;

    public OneKeyLoginHelper(Context context) {
        this.context = context;
        this.authHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                JSONObject json = JSON.parseObject(result);
                // Other codes (the page shown, say) are steps on the way, not the token.
                if (callback != null && CODE_TOKEN_SUCCESS.equals(json.getString("code"))
                        && !TextUtils.isEmpty(json.getString("token"))) {
                    authHelper.quitLoginPage();
                    callback.onLoginTokenObtained(json.getString("token"));
                }
            }

            @Override
            public void onTokenFailed(String result) {
                authHelper.quitLoginPage();
                if (callback != null) callback.onLoginFailed();
            }
        });
    }

    public void preloadLoginPage() {
        authHelper.accelerateLoginPage(TIMEOUT_MILLIS, null);
    }

    public void requestLoginToken(LoginTokenCallback callback) {
        this.callback = callback;
        authHelper.getLoginToken(context, TIMEOUT_MILLIS);
    }

    public void releaseAuthPage() {
        callback = null;
        authHelper.quitLoginPage();
    }
}
