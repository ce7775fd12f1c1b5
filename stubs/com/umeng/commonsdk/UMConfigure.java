// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// No push server is reached; see PushAgent for what the stand-in does.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
    }
}
