package com.taltalia.app

import org.valdarix.common.core.AbstractBaseApp

/**
 * The folders the app writes to, in its own external files folder.
 */
object FilePathConstant {

    private val root: String
        get() = (AbstractBaseApp.mContext.getExternalFilesDir(null) ?: AbstractBaseApp.mContext.filesDir).absolutePath

    /**
     * Saved and downloaded pictures.
     */
    val photoPath: String
        @JvmName("photoPathValue") get() = "$root/photo"

    fun getPhotoPath() = photoPath

    fun getApkDownloadPath() = "$root/apk/taltalia.apk"

    fun getWebCachePath() = "$root/webCache"
}
