package org.valdarix.common.utils

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusbarColorUtils {

    /**
     * Dark status bar icons, for a light status bar background.
     */
    fun setStatusBarDarkIcon(activity: Activity, dark: Boolean) {
        // true means a light bar background, so the icons turn dark.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
