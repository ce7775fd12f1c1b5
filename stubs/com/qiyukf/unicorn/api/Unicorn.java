// Stand-in for the unavailable QiYu customer-service SDK (com.qiyukf), written from this app's
// calls. The remote chat service is not rebuilt here.
// Keeps only simple state: the unread count is always 0 and the chat screen is never opened.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    private static final String TAG = "Unicorn";
    private static final List<UnreadCountChangeListener> listeners = new ArrayList<>();
    private static boolean configured;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static void initSdk() {
    }

    /**
     * This stub ignores every argument and always returns true; the real SDK starts its service
     * with the app key here.
     */
    public static synchronized boolean config(Context context, String appKey, YSFOptions options,
            UnicornImageLoader imageLoader) {
        configured = true;
        return true;
    }

    public static synchronized boolean isServiceAvailable() {
        return configured;
    }

    public static synchronized void addUnreadCountChangeListener(UnreadCountChangeListener listener,
            boolean add) {
        if (add) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } else {
            listeners.remove(listener);
        }
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer-service chat is not available: " + title);
    }

    public static synchronized boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static synchronized void logout() {
        userInfo = null;
    }
}
