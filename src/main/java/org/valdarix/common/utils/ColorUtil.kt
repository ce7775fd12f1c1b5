package org.valdarix.common.utils

import android.graphics.Color

/**
 * fraction is meant to be in 0..1. Red 200 at 0.25 gives 150 darker and 200 + 55 × 0.25 = 213
 * brighter (truncated).
 */
object ColorUtil {

    /**
     * Each RGB channel moved toward 0 by the fraction, alpha kept.
     */
    fun getDarkerColor(color: Int, fraction: Float): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * (1 - fraction)).toInt(),
        (Color.green(color) * (1 - fraction)).toInt(),
        (Color.blue(color) * (1 - fraction)).toInt()
    )

    /**
     * Each RGB channel moved toward 255 by the fraction, alpha kept.
     */
    fun getBrighterColor(color: Int, fraction: Float): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) + (255 - Color.red(color)) * fraction).toInt(),
        (Color.green(color) + (255 - Color.green(color)) * fraction).toInt(),
        (Color.blue(color) + (255 - Color.blue(color)) * fraction).toInt()
    )
}
