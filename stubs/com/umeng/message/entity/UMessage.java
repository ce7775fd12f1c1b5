// Stand-in for the unavailable Umeng push SDK (com.umeng), written from this app's calls.
// No push server is reached; see PushAgent for what the stand-in does.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    /** Custom key/value pairs sent with the message. */
    public Map<String, String> extra = new HashMap<>();
}
