package com.taltalia.app

import com.taltalia.app.http.HttpHostManager
import com.taltalia.app.http.ResultComponents
import com.taltalia.app.model.CouponModel
import com.taltalia.app.model.CsShowModel
import com.taltalia.app.model.HomeModel
import com.taltalia.app.model.LoginModel
import com.taltalia.app.model.OrgModel
import java.net.ServerSocket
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
    fun aRequestThatGetsNoAnswerReachesFail() {
        val closed = ServerSocket(0).use { it.localPort }
        val oem = UrlConstant.OEM_API
        UrlConstant.OEM_API = "http://127.0.0.1:$closed/oem/v1.0.4/"
        HttpHostManager.resetHost()
        try {
            val (ok, code, msg) = request { CouponModel().getOemChannelList() }
            assertEquals(false, ok)
            assertEquals(-1, code)
            assertEquals("Unknown error from server.", msg)
        } finally {
            UrlConstant.OEM_API = oem
            HttpHostManager.resetHost()
        }
    }
}
