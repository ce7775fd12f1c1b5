/*
 * Drives an in-app upgrade. It compares the installed version code with the server's
 * VersionInfoEntity, shows a progress dialog, downloads the APK through ApkDownloadUtil and asks
 * the top activity to install the file at savePath. checkVersionCode or noCheckVC must assign
 * dataInfo before downloadDialog or download reads that lateinit field. The dialog buttons and the
 * download callbacks share isCompleted, backgroundDownLoad, sureBtn and numPro. An updateMode of 1
 * makes the update mandatory: any cached file is deleted, and cancelling ends the process.
 */
package com.taltalia.app.util

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.taltalia.app.FilePathConstant
import com.taltalia.app.R
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.view.NumberProgressBar
import java.io.File
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.ActivityStack
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.utils.NetUtils
import org.valdarix.common.utils.ScreenUtil

/**
 * des：app升级
 */
class AppUpgradeUtil {
    companion object {
        private var appUpgradeUtil: AppUpgradeUtil? = null
        /**
         * Creates the shared instance on the first call, checking again under the class lock so
         * that concurrent first calls build only one.
         */
        fun getInstance(): AppUpgradeUtil {
            if (appUpgradeUtil == null) {
                synchronized(AppUpgradeUtil::class.java) {
                    if (appUpgradeUtil == null) {
                        appUpgradeUtil = AppUpgradeUtil()
                    }
                }
            }
            return appUpgradeUtil!!

        }
    }

    /**
     * Resolved once per instance; this file is deleted, compared by length with appSize and passed
     * to the install request.
     */
    private val savePath = FilePathConstant.getApkDownloadPath()
    private lateinit var dataInfo: VersionInfoEntity
    private var sureBtn: TextView? = null
    private lateinit var numPro: NumberProgressBar
    /**
     * Only a successful download sets this, and nothing here resets it, so afterwards the confirm
     * button requests install instead of downloading.
     */
    private var isCompleted: Boolean = false
    /**
     * When true, the download callbacks leave the progress bar alone and skip the install request.
     */
    private var backgroundDownLoad: Boolean = false
    fun setBackgroundDownLoad(backgroundDownLoad: Boolean) {
        this.backgroundDownLoad = backgroundDownLoad
    }

    fun checkVersionCode(context: Activity, dataInfo: VersionInfoEntity) {
        this.dataInfo = dataInfo
        //服务器的versionCode大于本地versionCode
        if (AppUtils.getVersionCode(context) < dataInfo.versionCode!!) {
            downloadDialog(context)
        } else {//删除之前的残留
            val file = File(savePath)
            if (file.exists()) {
                Log.d("appUpgrade", "删除之前升级遗留apk文件,操作结果:${file.delete()}")
            }
        }
    }

    fun noCheckVC(context: Activity, dataInfo: VersionInfoEntity) {
        this.dataInfo = dataInfo
        downloadDialog(context)
    }

    private fun isImportantVersion(updateMode: Int) = updateMode == 1

    private fun downloadDialog(context: Activity) {
        val dialog = Dialog(context, R.style.dialog_style)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_progress_hint, null)
        // Sets the dialog width to 90% of the screen, so 1080 px gives 972.
        val cutWidth = ScreenUtil.getScreenWidth(context) * 90 / 100

        dialog.addContentView(view, ViewGroup.LayoutParams(cutWidth, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        numPro = view.findViewById(R.id.npb)
        // appSize is in bytes, as the length comparison below shows; the download callbacks later
        // switch the bar to a 0 to 100 scale.
        numPro.max = dataInfo.appSize
        val cancelBtn = view.findViewById<TextView>(R.id.tv_cancel)
        cancelBtn.text = context.getString(R.string.cancel)
        sureBtn = view.findViewById(R.id.tv_commit)
        sureBtn?.text = context.getString(R.string.sure)
        // Before completion, this retries only when the label reads download_continue, which
        // onFailure sets; otherwise it shows a wait toast.
        sureBtn?.avoidDoubleClick {
            if (!isCompleted) {
                if (context.getString(R.string.download_continue) == sureBtn?.text.toString()) {
                    if (!NetUtils.isConnected(context)) {
                        Toast.makeText(context, R.string.no_network_please_check, Toast.LENGTH_SHORT).show()
                    } else {
                        download()
                        sureBtn?.text = context.getString(R.string.update_right_now)
                    }
                } else {
                    Toast.makeText(context, R.string.is_downloading_please_wait, Toast.LENGTH_SHORT).show()
                }
            } else {
                val activity = ActivityStack.get().topActivity
                activity?.requestInstallPermission(savePath)
            }
        }
        // A non-mandatory version keeps downloading in the background with the bar cleared.
        cancelBtn.avoidDoubleClick {
            dialog.dismiss()
            if ((isImportantVersion(dataInfo.updateMode))) {
                System.exit(0)
            } else {
                backgroundDownLoad = true
                numPro.max = 0
                numPro.progress = 0
            }
        }

        val file = File(savePath)
        // A mandatory version never reuses a cached APK, so a fresh download always starts.
        if ((isImportantVersion(dataInfo.updateMode))) {//重要版本：已有文件直接删除并重新下载
            if (file.exists()) {
                file.delete()
            }
        }
        //判断强制版本
        if (!(isImportantVersion(dataInfo.updateMode))) {
            backgroundDownLoad = false
            // A cached file whose length equals appSize counts as complete, so 5242880 against
            // 5242880 goes straight to install; a missing file has length 0.
            if (dataInfo.appSize.toLong() != file.length()) {
                download()
            } else {
                val activity = ActivityStack.get().topActivity
                activity?.requestInstallPermission(savePath)
                dialog.dismiss()
            }
        } else {
            download()
        }
    }

    private fun download() {
        ApkDownloadUtil.download(dataInfo.appUrl, object : ApkDownloadUtil.DownloadListener {
            override fun onSuccess() {
                isCompleted = true
                if (!backgroundDownLoad) {
                    numPro.max = 100
                    numPro.progress = 100
                    val activity = ActivityStack.get().topActivity
                    activity?.requestInstallPermission(savePath)
                }
            }

            override fun onLoading(total: Long, current: Long, isUploading: Boolean) {
                // For example, 2621440 of 5242880 bytes gives 50.
                val progressNum = (current * 100 / total).toInt()
                Log.d("appUpgrade", "apk下载进度 progressNum:$progressNum")
                if (!backgroundDownLoad) {
                    numPro.max = 100
                    numPro.progress = progressNum

                }
            }

            override fun onStart() {

            }

            override fun onFailure(e: Exception) {
                Toast.makeText(AbstractBaseApp.mContext, R.string.bad_network_please_download_later, Toast.LENGTH_SHORT).show()
                // This label switches the confirm button into its retry branch.
                sureBtn?.setText(R.string.download_continue)
            }
        })
    }

}
