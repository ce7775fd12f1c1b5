/*
 * Holds the APK download path in the app's external Downloads directory; AbstractBaseApp.mContext
 * must be set first.
 */
@file:JvmName("AbstractBaseActivityKt")

package org.valdarix.common.core

import android.os.Environment

val APK_LOCAL_PATH =
    AbstractBaseApp.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/taltalia.apk"
