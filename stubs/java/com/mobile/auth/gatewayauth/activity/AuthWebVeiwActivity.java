/* Stand-in for the one-key login SDK's terms web page (com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity); the stand-in SDK never shows it. */
package com.mobile.auth.gatewayauth.activity;

public class AuthWebVeiwActivity extends android.app.Activity {
}
