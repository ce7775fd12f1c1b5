// Stand-in for the unavailable Aliyun one-key carrier login SDK (com.mobile.auth.gatewayauth),
// written from this app's calls. It never obtains a token, so the app falls back to its own
// phone-number login.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    /**
     * This stub only stores the flag; the real SDK turns its own logging on or off.
     */
    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }
}
