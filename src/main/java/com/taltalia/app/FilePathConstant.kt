package com.taltalia.app

import org.valdarix.common.core.APK_LOCAL_PATH
import org.valdarix.common.core.AbstractBaseApp

/**
 * The folders the app writes to, in its own external files folder.
 */
object FilePathConstant {

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so this falls back to
     * internal files.
     */
    private val root: String
        get() = (AbstractBaseApp.mContext.getExternalFilesDir(null) ?: AbstractBaseApp.mContext.filesDir).absolutePath

    /**
     * Saved and downloaded pictures; ends with a separator, as ImageUtils appends file names to it.
     */
    val photoPath: String
        /**
         * The getter is renamed because getPhotoPath would clash with the function below.
         */
        @JvmName("photoPathValue") get() = "$root/photo/"

    fun getPhotoPath() = photoPath

    /**
     * Where the upgrade APK is saved: the file AbstractBaseActivity hands to the installer.
     */
    fun getApkDownloadPath() = APK_LOCAL_PATH

    fun getWebCachePath() = "$root/webCache"
}
