package org.valdarix.common.utils

import android.app.Activity

/**
 * Reads the system bar sizes of an activity's window.
 */
class SystemBarTintManager(activity: Activity) {

    /**
     * Read once when the manager is built; a later change is not picked up.
     */
    val config = SystemBarConfig(ScreenUtil.getStatusHeight(activity))

    class SystemBarConfig(val statusBarHeight: Int)
}
