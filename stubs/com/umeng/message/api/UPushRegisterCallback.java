// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// The push service is not rebuilt here: nothing is ever registered or delivered.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
