// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// No push server is reached: register() makes a device token and hands it to the callback,
// registrationId returns it from then on, and a notification that a test hands to
// clickNotification reaches the click handler the app set, as a tapped notification would.
// One agent per application, as one per process on a device.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

public class PushAgent {
    private static final java.util.Map<Context, PushAgent> instances = new java.util.WeakHashMap<>();

    private String registrationId = "";

    private String resourcePackageName;
    private boolean notificationOnForeground;
    private int displayNotificationNumber;
    private boolean pushCheck;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), app -> new PushAgent());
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

    /**
     * onFailure is never called here; the SDK uses it to report a failed registration.
     */
    public void register(final UPushRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        final String token = java.util.UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            registrationId = token;
            callback.onSuccess(token);
        });
    }

    /** The device token register() made; empty before registration. */
    public String getRegistrationId() {
        return registrationId;
    }

    /** A tapped notification, as the push service would deliver it: the app's click handler opens it. */
    public void clickNotification(Context context, UMessage msg) {
        if (notificationClickHandler != null) {
            notificationClickHandler.launchApp(context, msg);
        }
    }
}
