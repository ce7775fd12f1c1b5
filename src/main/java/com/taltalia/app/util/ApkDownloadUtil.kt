/*
 * Downloads a file from a URL to the APK path from FilePathConstant on a new thread and reports
 * progress to a listener on the main thread. The worker never calls the listener itself. It sends
 * message codes 0 to 3 to a main-looper Handler, which maps them to onStart, onSuccess, onFailure
 * and onLoading. Progress comes from a Runnable on the same handler that polls a shared WriteInfo
 * every 400 ms. The copy loop updates that WriteInfo and marks it done on finish or on error.
 */
package com.taltalia.app.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.taltalia.app.FilePathConstant
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

object ApkDownloadUtil {
    fun download(downloadUrl: String?, l: DownloadListener) {
        // Because the handler is bound to the main looper, every listener callback runs on the UI
        // thread, whichever thread sends the message.
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> l.onStart()
                    1 -> l.onSuccess()
                    // Failure messages carry the caught exception in obj.
                    2 -> l.onFailure(msg.obj as Exception)
                    else -> l.onLoading(msg.arg1.toLong(), msg.arg2.toLong(), false)
                }
            }
        }
        object : Thread() {
            override fun run() {
                // WriteInfo is the state shared between the copy loop on this thread and the
                // polling Runnable on the main thread.
                val writeInfo =
                    WriteInfo()
                try {
                    handler.sendEmptyMessage(0)
                    val url = URL(downloadUrl)
                    val conn = url.openConnection()
                    val input: InputStream = conn.getInputStream()
                    val contentLength: Int = conn.getContentLength()
                    Log.d("appUpgrade", "contentLength = $contentLength")
                    val filePath: String = FilePathConstant.getApkDownloadPath()
                    val file = File(filePath)
                    // An existing file is deleted so the download starts from an empty file.
                    // Otherwise the parent directories are created so FileOutputStream can open
                    // the path.
                    if (file.exists()) {
                        file.delete()
                    } else {
                        file.getParentFile().mkdirs()
                    }
                    val buffer = ByteArray(1024)
                    var offset: Int
                    var curLen = 0
                    val output: OutputStream = FileOutputStream(filePath)
                    // The poller is posted before the copy loop starts and re-posts itself until
                    // the download is done or complete.
                    handler.post(object : Runnable {
                        override fun run() {
                            if (writeInfo.hasDone) {
                                handler.removeCallbacks(this)
                            } else if (contentLength == writeInfo.curLen) {
                                val msg = handler.obtainMessage(3)
                                msg.arg1 = contentLength
                                msg.arg2 = writeInfo.curLen
                                handler.sendMessage(msg)
                                handler.removeCallbacks(this)
                            } else {
                                // For example, 512000 of 2048000 bytes gives 512000*100/2048000 =
                                // 25. A message goes out only when this integer percent changes.
                                val per: Int = writeInfo.curLen * 100 / contentLength
                                if (per != writeInfo.percent) {
                                    writeInfo.percent = per
                                    val msg = handler.obtainMessage(3)
                                    msg.arg1 = contentLength
                                    msg.arg2 = writeInfo.curLen
                                    handler.sendMessage(msg)
                                }
                                handler.postDelayed(this, 400)
                            }
                        }
                    })
                    while (input.read(buffer).also { offset = it } != -1) {
                        output.write(buffer, 0, offset)
                        curLen += offset
                        // The running total is published after each chunk of up to 1024 bytes so
                        // the poller can read it.
                        writeInfo.curLen = curLen
                    }
                    Log.d("appUpgrade", "download finish")
                    output.close()
                    input.close()
                    // Done is marked before the success message, so the poller stops on its next
                    // run.
                    writeInfo.hasDone = true
                    handler.sendEmptyMessage(1)
                } catch (e: Exception) {
                    // Done is also marked on failure, so the poller stops.
                    writeInfo.hasDone = true
                    e.printStackTrace()
                    val msg = handler.obtainMessage(2, e)
                    handler.sendMessage(msg)
                }
            }
        }.start()
    }

    private class WriteInfo {
        var curLen = 0
        var hasDone = false
        var percent = 0
    }

    interface DownloadListener {
        fun onStart()
        fun onSuccess()
        /**
         * This utility always passes false for isUploading.
         */
        fun onLoading(total: Long, current: Long, isUploading: Boolean)
        fun onFailure(e: Exception)
    }
}
