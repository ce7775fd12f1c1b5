/*
 * Static helpers in a companion object read this package's label, version name and version code
 * from PackageManager, compare the version code with values stored through KVUtil, and check
 * storage state, installed packages and notification permission. Because the constructor is
 * private and the init block throws, every call goes through the companion. Package lookups catch
 * NameNotFoundException and return null or 0 instead.
 */
package com.taltalia.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.NotificationManagerCompat

/**
 * des：App相关的一些工具
 */
class AppUtils private constructor() {
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        //获取应用名字
        fun getAppName(context: Context): String? {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                // Resolves the label through its string resource id, not through the label text.
                val labelRes = packageInfo.applicationInfo.labelRes
                return context.resources.getString(labelRes)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return null
        }

        //获取应用版本名字
        fun getVersionName(context: Context): String? {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return null
        }


        fun getVersionCode(context: Context): Int {
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                return packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Returns 0 when the lookup fails, which compares as older than any positive server
            // version code.
            return 0
        }


        /**
         * 判断当前VersionCode是否与上次记录的不同
         */
        fun isNewVersion(context: Context): Boolean {
            // Because 1 serves both as the default and as the null fallback, an app whose version
            // code is 1 reads as not new until another value is stored.
            val lastVersionCode = lastVersionCode()
            return getVersionCode(context) != lastVersionCode
        }

        fun lastVersionCode(): Int {
            val o = KVUtil.get("cur_version",1)
            // The cast assumes the value stored under cur_version is an Int.
            return if (o == null) 1 else o as Int
        }

        /**
         * 判断是否启动过app
         */
        fun hasAppUsed(): Boolean {
            val o = KVUtil.get("has_used",false)
            // A null value counts as false; a stored value that is not a Boolean fails the cast.
            return o != null && (o as Boolean)
        }

        fun hasShowPrivacyDialog(): Boolean {
            val o = KVUtil.get("hasShowPrivacyDialog",false)
            return o != null && (o as Boolean)
        }

        /**
         * 是否存在Sdcard
         */
        fun isExitsSdcard(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

        /**
         * 检查手机上是否安装了指定的软件
         *
         * @param pkgName：应用包名
         * @return 安装返回true，没有安装返回false
         */
        fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
            // A null or empty package name returns false without querying.
            if (pkgName == null || pkgName.isEmpty()) {
                return false
            }
            val packageManager = context.packageManager
            // Scans every installed package linearly and matches on the exact package name.
            val packageInfos = packageManager.getInstalledPackages(0)
            if (packageInfos.isEmpty()) return false
            val size = packageInfos.size
            for (i in 0 until size) {
                if (pkgName == packageInfos[i].packageName) return true
            }
            return false
        }

        /**
         * 判断通知权限是否开启
         */
        fun isNotificationEnable(context: Context): Boolean {
            val manager = NotificationManagerCompat.from(context)
            return manager.areNotificationsEnabled()
        }

    }

}
