// Stand-in for the unavailable QiYu customer-service SDK (com.qiyukf), written from this app's
// calls. The remote chat service is not rebuilt here.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
