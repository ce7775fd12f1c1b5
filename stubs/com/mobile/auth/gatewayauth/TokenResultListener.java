// Stand-in for the unavailable Aliyun one-key carrier login SDK (com.mobile.auth.gatewayauth),
// written from this app's calls. It never obtains a token, so the app falls back to its own
// phone-number login.
package com.mobile.auth.gatewayauth;

/** Receives a TokenRet as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
