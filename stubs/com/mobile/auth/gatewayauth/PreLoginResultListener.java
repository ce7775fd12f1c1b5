// Stand-in for the unavailable Aliyun one-key carrier login SDK (com.mobile.auth.gatewayauth),
// written from this app's calls. It never obtains a token, so the app falls back to its own
// phone-number login.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
