/* Stand-in for the one-key login SDK's authorization screen (com.mobile.auth.gatewayauth.LoginAuthActivity); the stand-in SDK never shows it. */
package com.mobile.auth.gatewayauth;

public class LoginAuthActivity extends android.app.Activity {
}
