// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// The push service is not rebuilt here: nothing is ever registered or delivered.
// register() reports a failure, and registrationId stays empty.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    private String resourcePackageName;
    private boolean notificationOnForeground;
    private int displayNotificationNumber;
    private boolean pushCheck;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setPushCheck(boolean check) {
        pushCheck = check;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void register(final UPushRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure("-1", "push service is not available"));
    }

    /** The device token; empty, since no device is ever registered. */
    public String getRegistrationId() {
        return "";
    }
}
