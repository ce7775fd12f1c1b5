package com.taltalia.app

import android.os.Looper
import java.time.Duration
import backend.BackendServer
import com.taltalia.app.util.KVUtil
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests start it: the environment setting (the KV keys EnvSettingActivity writes)
 * points at the backend stand-in before App starts.
 */
class TestApp : App() {
    override fun onCreate() {
        MMKV.initialize(this)
        val server = Backend.server
        KVUtil.put("ENV_MODE", "2")
        KVUtil.put("MY_BASE_URL", server.apiUrl("SQQ"))
        KVUtil.put("MY_BASE_CS_URL", server.apiUrl("CSSHOW"))
        KVUtil.put("MY_BASE_ORG_URL", server.apiUrl("ORG"))
        KVUtil.put("MY_BASE_OEM_URL", server.apiUrl("OEM"))
        KVUtil.put("MY_BASE_FRONT_URL", server.baseUrl() + "/h5")
        super.onCreate()
    }
}

/** One stand-in for the whole run: the app's HTTP layer keeps the URLs it read first. */
object Backend {
    val server: BackendServer by lazy { BackendServer.start() }
}

/**
 * Runs the main looper, its clock advancing, until the condition holds, while requests finish on
 * their own threads.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
