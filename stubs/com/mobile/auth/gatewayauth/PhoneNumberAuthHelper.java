// Stand-in for the unavailable Aliyun one-key carrier login SDK (com.mobile.auth.gatewayauth),
// written from this app's calls. It never obtains a token, so the app falls back to its own
// phone-number login.
// The environment check and every token or pre-login request fail, reported asynchronously on the
// main thread (callers show a loading view right after asking and hide it in the callback).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The failure code reported for every request. */
    public static final String CODE_UNAVAILABLE = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    /** Kept only: the auth page it would decorate never opens. */
    private AuthRegisterXmlConfig xmlConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context,
            TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The key is ignored in this stub; the real SDK needs it before any check or token request can
     * succeed.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            final String ret = failure();
            handler.post(() -> preLoginListener.onTokenFailed("", ret));
        }
    }

    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    private static String failure() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg("one-key login is not available");
        return ret.toJsonString();
    }

    /** Delivered to whichever listener is set when the message runs. */
    private void reportFailure() {
        final String ret = failure();
        handler.post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(ret);
            }
        });
    }
}
