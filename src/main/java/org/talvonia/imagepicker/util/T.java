/*
 * Builds and shows a toast with the given text and length in one call.
 */
package org.talvonia.imagepicker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper.
 */
public class T {
    public static void show(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
