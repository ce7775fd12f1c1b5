// Stand-in for the unavailable XXPermissions library (com.hjq.permissions), written from this
// app's calls. It shows no dialogs: each permission is checked with
// ContextCompat.checkSelfPermission; onGranted gets the granted ones, onDenied the rest.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects names, minus nulls and repeats, through the chained permission overloads; request
 * splits them by current grant state and calls back at once, onGranted first, with all true only
 * if none is denied.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (isGranted(context, name)) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Here never is always false; the library sets it when the user refused to be asked
            // again.
            callback.onDenied(denied, false);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's system settings page, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException ignored) {
            // No settings screen to open.
        }
    }
}
