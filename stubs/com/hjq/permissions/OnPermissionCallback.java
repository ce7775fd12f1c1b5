// Stand-in for the unavailable XXPermissions library (com.hjq.permissions), written from this
// app's calls. A Java interface, so Kotlin callers may override with List/MutableList and use it
// as a lambda (onDenied has a default).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
