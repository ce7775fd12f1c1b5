/*
 * Context extensions, plus helpers that serialize a JsonObject or map with Gson into an
 * application/json RequestBody. The JvmName annotations give Java callers
 * ExtensionKt.requestBodyOf and requestBodyOfMap, which delegate to the extension forms.
 */
@file:JvmName("ExtensionKt")

package com.taltalia.app.util

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import valdarix.ImageBrowser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Copies the URLs and pairs each one with an empty description so the two lists match in length,
 * then opens the browser at index.
 */
fun Context.picturePreview(list: MutableList<String>, index: Int) {
    val lists = mutableListOf<String>()
    val des = mutableListOf<String>()
    for (url in list) {
        lists.add(url)
        des.add("")
    }

    // Sets a global duration that also applies to every later browser.
    ImageBrowser.ANIMATION_DURATION = 200
    ImageBrowser.Builder(this)
        .urls(lists)
        .viewDes(des)
        .mode(-1)
        .showTitle(true)
        .position(index)
        .show()
}
fun JsonObject.getRequestBody(): RequestBody {
    val jsonStr = Gson().toJson(this)
    return jsonStr.toRequestBody("application/json".toMediaType())
}
fun Map<String,Any?>.getRequestBody(): RequestBody {
    val jsonStr = Gson().toJson(this)
    return jsonStr.toRequestBody("application/json".toMediaType())
}

@JvmName("requestBodyOf")
fun getRequestBody(json: JsonObject) = json.getRequestBody()

@JvmName("requestBodyOfMap")
fun getRequestBody(map: Map<String, Any?>) = map.getRequestBody()

fun Context.cancelAllNotification() {
    (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
}

fun Context.color(colorId: Int) = ContextCompat.getColor(this,colorId)
