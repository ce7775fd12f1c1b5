/*
 * Checks the HTTP layer that the view models use. request() runs an API call through Call and
 * turns its success or fail callback into a (success, code, msg) triple. The tests cover host
 * setup at start, each model reaching its own host, and how an error envelope, an expired session,
 * a closed port and an HTTP 404 reach fail. Tests that point UrlConstant at another server restore
 * it and call HttpHostManager.resetHost() in finally, because those values are shared with every
 * later test.
 */
package com.taltalia.app

import com.taltalia.app.http.HttpHostManager
import com.taltalia.app.http.ResultComponents
import com.taltalia.app.model.CouponModel
import com.taltalia.app.model.CsShowModel
import com.taltalia.app.model.HomeModel
import com.taltalia.app.model.LoginModel
import com.taltalia.app.model.OrgModel
import com.sun.net.httpserver.HttpServer
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.util.KVUtil
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.core.IResult
import org.valdarix.common.dsl.Call
import org.valdarix.common.http.CommonHttpConfig

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    /** Runs one request through Call as the view models do; returns (success, code, msg). */
    private fun <T> request(api: suspend () -> IResult<T?>): Triple<Boolean, Int, String> {
        var result: Triple<Boolean, Int, String>? = null
        Call<T>(null, BaseViewModel()) {
            api(api)
            // Success always reports code 0; only fail carries the server's code.
            success { _, msg -> result = Triple(true, 0, msg) }
            fail { _, code, msg -> result = Triple(false, code, msg) }
        }
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun appStartSetsUpTheHttpLayerFromTheStoredEnvironment() {
        assertSame(ResultComponents, CommonHttpConfig.entityComponents)
        assertEquals(Backend.server.apiUrl("SQQ"), UrlConstant.API)
        assertEquals(UrlConstant.API, CommonHttpConfig.baseUrl)
        assertEquals(Backend.server.apiUrl("ORG"), HttpHostManager.getHost("ORG"))
        assertEquals(Backend.server.baseUrl() + "/h5", UrlConstant.H5_URL)
    }

    @Test
    fun eachInterfaceReachesItsOwnHost() {
        assertTrue(request { HomeModel().getHomeData() }.first)
        assertTrue(request { CsShowModel().getAppMatchConfig() }.first)
        assertTrue(request { OrgModel().searchAppNoOrgUserList() }.first)
        assertTrue(request { CouponModel().getOemChannelList() }.first)
    }

    @Test
    fun anErrorEnvelopeReachesFailWithItsCodeAndMessage() {
        val (ok, code, msg) = request { LoginModel().checkSmsVerifyCode("13900000009", "86", "0000") }
        assertEquals(false, ok)
        assertEquals(1, code)
        assertEquals("Wrong verification code", msg)
    }

    @Test
    fun anExpiredSessionLogsOutAndTheNextHomeAsksToLogIn() {
        KVUtil.put("token", "tk-old")
        // Port 0 lets the system pick a free port. Every path gets HTTP 200 with a code 5
        // envelope, so the expiry is signalled in the body and not by the HTTP status.
        val expired = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = "{\"code\":5,\"msg\":\"Session expired\"}".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val api = UrlConstant.API
        UrlConstant.API = "http://127.0.0.1:${expired.address.port}/sqq/v1.1.5/"
        HttpHostManager.resetHost()
        try {
            assertEquals(Triple(false, 5, "Session expired"), request { HomeModel().getHomeData() })
        } finally {
            UrlConstant.API = api
            HttpHostManager.resetHost()
            expired.stop(0)
        }
        // After the code 5 answer the stored token is empty, and a new HomeActivity starts
        // LoginActivity. No LogoutEvent is left behind as a sticky event.
        assertEquals("", KVUtil.get("token", ""))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(null, EventBus.getDefault().getStickyEvent(Events.LogoutEvent::class.java))
    }

    @Test
    fun aRequestThatGetsNoAnswerOrAnHttpErrorReachesFail() {
        // Opens and closes a socket on a free port, so the port number is known but nothing
        // listens on it. A request there gets no HTTP answer at all and reaches fail as code -1.
        val closed = ServerSocket(0).use { it.localPort }
        val oem = UrlConstant.OEM_API
        try {
            UrlConstant.OEM_API = "http://127.0.0.1:$closed/oem/v1.0.4/"
            HttpHostManager.resetHost()
            assertEquals(Triple(false, -1, "Unknown error from server."), request { CouponModel().getOemChannelList() })

            // A path the server does not serve gives HTTP 404, whose status and reason reach fail
            // as 404 and Not Found.
            UrlConstant.OEM_API = Backend.server.baseUrl() + "/nowhere/"
            HttpHostManager.resetHost()
            assertEquals(Triple(false, 404, "Not Found"), request { CouponModel().getOemChannelList() })
        } finally {
            UrlConstant.OEM_API = oem
            HttpHostManager.resetHost()
        }
    }
}
