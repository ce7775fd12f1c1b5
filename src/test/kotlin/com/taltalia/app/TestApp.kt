package com.taltalia.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import backend.BackendServer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.valdarix.common.core.ActivityStack
import org.valdarix.common.http.CommonHttpConfig
import org.valdarix.common.http.HttpUtil
import org.valdarix.common.http.OKHttpUtil

/**
 * The app as the tests start it: the environment setting (the KV keys EnvSettingActivity writes)
 * points at the backend stand-in before App starts.
 */
open class TestApp : App() {
    override fun onCreate() {
        // Each test starts a new app in the same process: what earlier tests left in the process's
        // singletons goes (the cached user, screens on the stack and on the event bus, Glide).
        UserHelper.setUser(null)
        UserHelper.setHall(null)
        // toList takes a snapshot of the stack before pull removes entries from it.
        ActivityStack.get().activities().toList().forEach { ActivityStack.get().pull(it) }
        // With the default instance null, EventBus.getDefault() builds a new bus, so screens from
        // earlier tests get no events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Glide.tearDown()
        // MMKV is set up before the KV writes below. Those writes come before super.onCreate, so
        // App reads this server's URLs when it starts.
        MMKV.initialize(this)
        val server = Backend.server
        KVUtil.put("ENV_MODE", "2")
        KVUtil.put("MY_BASE_URL", server.apiUrl("SQQ"))
        KVUtil.put("MY_BASE_CS_URL", server.apiUrl("CSSHOW"))
        KVUtil.put("MY_BASE_ORG_URL", server.apiUrl("ORG"))
        KVUtil.put("MY_BASE_OEM_URL", server.apiUrl("OEM"))
        KVUtil.put("MY_BASE_FRONT_URL", server.baseUrl() + "/h5")
        super.onCreate()
        // The HTTP layer is built once a process, on the interceptors (and so the context) of the
        // app that starts first: each test's app builds it afresh on its own.
        val interceptors = CommonHttpConfig.interceptors?.let { ArrayList(it) }
        val okHttp = Class.forName(OKHttpUtil::class.java.name + "\$Holder") // its first use builds one
        CommonHttpConfig.interceptors = interceptors
        okHttp.renew(OKHttpUtil::class.java)
        Class.forName(HttpUtil::class.java.name + "\$Holder").renew(HttpUtil::class.java)
    }

    /**
     * Swaps the Holder's static util for a new instance, made through the type's no-argument
     * constructor, private or not.
     */
    private fun Class<*>.renew(type: Class<*>) {
        getDeclaredField("util").apply { isAccessible = true }
            .set(null, type.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
    }
}

/** One stand-in for the whole run: the app's HTTP layer keeps the URLs it read first. */
object Backend {
    /**
     * Started on first use, normally from TestApp.onCreate, and kept for the rest of the JVM.
     */
    val server: BackendServer by lazy { BackendServer.start() }

    /** One of the stand-in's lists as the app left it: its data.json records, changed in memory. */
    fun list(name: String): JsonArray = synchronized(server) {
        // The server's private db, read while holding the server's monitor. The array returned is
        // the live one; a missing name gives a new empty array not tied to db.
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
        db.getAsJsonArray(name) ?: JsonArray()
    }
}

/**
 * Runs the main looper, its clock advancing, until the condition holds, while requests finish on
 * their own threads.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The condition is checked before any idling, so one already true returns at once. Each round
    // moves the looper clock 20 ms and sleeps 20 ms of real time so background requests progress.
    // The timeout counts real time.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** A finger dragged up the middle of this view, as a user pulls a list's end to load more. */
fun Activity.dragUp(view: View) = touch(view, 0.8f, 0.2f, 30)

/** A tap on the middle of this view, delivered to whatever lies on top there. */
fun Activity.tap(view: View) = touch(view, 0.5f, 0.5f, 1)

/**
 * Positions are in window coordinates, and events are 20 ms apart. dragUp on a 1000 px view: DOWN
 * at 800 px, 30 MOVEs each 20 px higher, UP at 200 px, over 600 ms. tap sends DOWN, one MOVE and
 * UP, all on the centre.
 */
private fun Activity.touch(view: View, from: Float, to: Float, steps: Int) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val start = SystemClock.uptimeMillis()
    fun event(action: Int, step: Int) = dispatchTouchEvent(
        MotionEvent.obtain(start, start + step * 20L, action, x, at[1] + view.height * (from + (to - from) * step / steps), 0)
            .also { it.source = InputDevice.SOURCE_TOUCHSCREEN })
    event(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..steps) event(MotionEvent.ACTION_MOVE, step)
    event(MotionEvent.ACTION_UP, steps)
}

/** A stand-in path on a host (SQQ, CSSHOW, ORG, OEM) called as the app calls it, with this token: its reply. */
fun standInReply(host: String, path: String, token: String?, body: String = "{}"): JsonObject {
    // A null token goes out as an empty authorization header. The body is always a JSON POST,
    // through a fresh client without the app's interceptors. A reply that is not a JSON object
    // throws.
    val request = Request.Builder().url(Backend.server.apiUrl(host) + path).header("authorization", token.orEmpty())
        .post(body.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** A file the stand-in serves (an upload, a picture). */
fun fetch(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

/**
 * A user logged in as LoginActivity leaves one: the stand-in's SMS code and login, then the user
 * stored through UserHelper. For tests whose job starts behind the login.
 */
fun signIn(phone: String = "13800000001"): UserEntity {
    // Any reply whose code is not 0 fails the call, with that reply as the message.
    fun post(path: String, body: String) = standInReply("SQQ", path, null, body).also { check(it["code"].asInt == 0) { it } }
    post("sysSms/sendSmsVerifyCode", """{"phone":"$phone"}""")
    // The SMS code sent is the phone's last four digits: 13800000001 gives 0001.
    val data = post("app/sysUser/login", """{"phone":"$phone","smsCode":"${phone.takeLast(4)}","loginType":2}""")["data"]
    val user = Gson().fromJson(data, UserEntity::class.java)
    UserHelper.saveAll(user)
    return user
}
