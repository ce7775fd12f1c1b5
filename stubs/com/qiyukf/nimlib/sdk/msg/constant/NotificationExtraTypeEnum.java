// Stand-in for the unavailable QiYu customer-service SDK (com.qiyukf), written from this app's
// calls. The remote chat service is not rebuilt here.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
