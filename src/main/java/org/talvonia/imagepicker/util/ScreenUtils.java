package org.talvonia.imagepicker.util;

import android.content.Context;

import org.valdarix.common.utils.ScreenUtil;

/**
 * The picker's name for the framework's {@link ScreenUtil}.
 */
public class ScreenUtils {
    /**
     * Width in pixels from the current display metrics, not in dp.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
