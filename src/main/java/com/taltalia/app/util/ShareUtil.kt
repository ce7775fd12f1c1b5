/*
 * Builds and sends share requests to WeChat through its open SDK, either as a web page card made
 * from a ShareInfo or as a bitmap image. Both shareToWx overloads create and register an API
 * instance with WX_APP_ID. If WeChat is not installed they show a toast and return. Otherwise they
 * fill a SendMessageToWX.Req, tag it with buildTransaction and target the caller's sendTo scene.
 * The image variant builds and sends its request on a new thread. readStream is a separate helper
 * that drains a stream into a byte array.
 */
package com.taltalia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.taltalia.app.R
import com.taltalia.app.entity.ShareInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object ShareUtil {
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    // APP_SECRET
    const val WX_SECRET = "YOUR_WX_APP_SECRET"

    /**
     * Appends the current millisecond count to type, so "webpage" becomes "webpage" followed by
     * the digits. A null type gives the digits alone.
     */
    fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    @Throws(IOException::class)
    fun readStream(inputStream: InputStream): ByteArray {
        val bo = ByteArrayOutputStream()
        val buff = ByteArray(1024)
        var i = 0
        // Reads up to 1024 bytes per pass and writes only the i bytes actually read, stopping when
        // read returns -1. Both streams are closed before returning, so the caller's stream ends
        // up consumed and closed.
        while (inputStream.read(buff).also { i = it } != -1) {
            bo.write(buff, 0, i)
        }
        bo.close()
        inputStream.close()
        return bo.toByteArray()
    }

    fun shareToWx(context: Context, shareInfo: ShareInfo, sendTo: Int) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, WX_APP_ID)
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, R.string.wx_not_install, Toast.LENGTH_SHORT).show()
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareInfo.contentUrl
        val msg = WXMediaMessage(webpage)
        msg.title = shareInfo.title
        msg.description = shareInfo.summary
        // The thumbnail always comes from the app logo resource, never from shareInfo.
        val thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = sendTo
        api.sendReq(req)
    }

    fun shareToWx(context: Context, bmp: Bitmap, sendTo: Int) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, WX_APP_ID)
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, R.string.wx_not_install, Toast.LENGTH_SHORT).show()
            return
        }
        // The message is built and sent off the calling thread, so bmp must not be recycled until
        // this thread has used it.
        object : Thread() {
            override fun run() {
                val imageObject = WXImageObject(bmp)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                // The thumbnail is scaled to a fixed 245 by 400 pixels whatever the source's
                // aspect ratio.
                val thumbBmp = Bitmap.createScaledBitmap(bmp, 245, 400, true)
                if (thumbBmp != null) {
                    msg.setThumbImage(thumbBmp)
                }
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = msg
                req.scene = sendTo
                api.sendReq(req)
            }
        }.start()
    }
}
