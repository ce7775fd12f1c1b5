// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// No push server is reached; see PushAgent for what the stand-in does.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
