/*
 * Stamps every request with the stored token and fixed client headers, then reads JSON response
 * bodies for a top-level numeric "code". Code 14 stores the "data" string as the new token and
 * sends the request again. Codes 5, 15, 16, 620101, 641002 and 641105 clear user state, relaunch
 * HomeActivity and post a sticky LogoutEvent. Skipped URLs, empty bodies and unparsable JSON
 * return the response unchanged, and the body is parsed from a copy so the caller still receives
 * it intact.
 */
package com.taltalia.app.http

import android.content.Context
import com.google.gson.JsonParser
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.utils.LanguageUtil

class BusinessInterceptor(private val context: Context): Interceptor {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is reread from KVUtil on every call, so a token stored by an earlier response
        // takes effect on the next request.
        val request = chain
            .request()
            .newBuilder()
            .addHeader("authorization", KVUtil.get("token", "") as String)
            .addHeader("Accept-Language", LanguageUtil.getLanguage())
            .addHeader("Taltalia-Platform", "android")
            .addHeader("TaltaliaAndroid", "1.1.6")
            .addHeader("Code", "18")
            .addHeader("Api", "v1.1.5")
            .build()

        val response = chain.proceed(request)

        val responseBody = response.body
        // OkHttp reports -1 for an unknown length, such as a chunked body, so only an exact 0
        // skips parsing below.
        val contentLength = responseBody!!.contentLength()
        val source = responseBody.source()
        // Pulls the whole body into the source's buffer without consuming it, so a clone can be
        // read while the original bytes stay for the caller.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        var charset: Charset? = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)
        }

        // Image extensions match anywhere in the URL, so "a.png?w=100" is skipped, whereas
        // "getChatDetailFor" and ".apk" must end it.
        if (request.url.toString().endsWith("getChatDetailFor") || request.url.toString().contains(".jpg") ||
            request.url.toString().contains(".jpeg") || request.url.toString().contains(".png") || request.url.toString().endsWith(".apk")) {
            return response
        }
        if (contentLength == 0L || charset == null) {
            return response
        }
        try {
            val bodyString = buffer.clone().readString(charset)
            // Malformed JSON throws and lands in the catch below; arrays and primitives fail
            // isJsonObject and pass through.
            val jsonElement = JsonParser().parse(bodyString)
            if (jsonElement.isJsonObject) {
                val jsonObject = jsonElement.asJsonObject
                if (jsonObject.has("code")) {
                    val element = jsonObject.get("code")
                    if (element.asInt == 14) {
                        // The server issued a new token: store it and repeat the request with it
                        val token = jsonObject.get("data").asString
                        // Stored before the retry is built, so the KVUtil read below picks up this
                        // token.
                        KVUtil.put("token", token)
                        response.close()
                        // chain.request() is the request as received, without the headers added
                        // above, so each header appears once. The retry's response is returned
                        // uninspected, so a second code 14 does not repeat again.
                        return chain.proceed(chain
                            .request()
                            .newBuilder()
                            .addHeader("authorization", KVUtil.get("token", "") as String)
                            .addHeader("Accept-Language", LanguageUtil.getLanguage())
                            .addHeader("Taltalia-Platform", "android")
                            .addHeader("TaltaliaAndroid", "1.1.6")
                            .addHeader("Code", "18")
                            .addHeader("Api", "v1.1.5")
                            .build())
                    } else if (element.asInt == 5 || element.asInt == 15 || element.asInt == 16) {
                        QiYUKfHelper.logoutKf()
                        UserHelper.clearAllUserCache()
                        HomeActivity.launch(context)
                        if (jsonObject.has("msg")) {
                            val message = jsonObject.get("msg").asString
                            val dialog = (element.asInt == 5 || element.asInt == 15)
                            // The flag is true for 5 and 15 and false for 16. The event is posted
                            // sticky so a subscriber that registers after HomeActivity starts
                            // still gets it. Without a "msg" field the cleanup above still runs,
                            // but no event is posted.
                            EventBus.getDefault().postSticky(Events.LogoutEvent(1, message, dialog))
                            HomeActivity.setLoginStatusChanged(true)
                        }
                    } else if (element.asInt == 620101 || element.asInt == 641002 || element.asInt == 641105) {
                        QiYUKfHelper.logoutKf()
                        UserHelper.clearAllUserCache()
                        HomeActivity.launch(context)
                        if (jsonObject.has("msg")) {
                            val message = jsonObject.get("msg").asString
                            // Same cleanup as the branch above, but the event is built without the
                            // dialog flag.
                            EventBus.getDefault().postSticky(Events.LogoutEvent(1, message))
                            HomeActivity.setLoginStatusChanged(true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
