// Stand-in for the unavailable AndroidAutoSize library (me.jessyan.autosize), written from this
// app's calls: unit conversion from the context's DisplayMetrics, rounded to whole pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static float dp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static float dp2px(Context context, int value) {
        return dp2px(context, (float) value);
    }

    public static float sp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    public static float sp2px(Context context, int value) {
        return sp2px(context, (float) value);
    }

    private static float convert(Context context, int unit, float value) {
        float px = TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
        return (float) (int) (px + (px >= 0 ? 0.5f : -0.5f));
    }
}
