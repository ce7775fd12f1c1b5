// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// No push server is reached; see PushAgent for what the stand-in does.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /**
     * Empty here; the SDK's handler opens the app.
     */
    public void launchApp(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void dismissNotification(Context context, UMessage msg) {
    }
}
