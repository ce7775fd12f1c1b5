/*
 * Exposes methods that page script inside a WebActivity calls through @JavascriptInterface,
 * handing each request to the host activity, the user and storage helpers, or another screen.
 * Bridge methods run on a WebView background thread, so calls that touch the host's UI wrap that
 * work in host.runOnUiThread. Most actions that need a signed-in user first check
 * UserHelper.getUser(), and when it is null they call goToLogin, which debounces repeated requests
 * through lastTime. Some calls set a flag on the host (openCart, openPlaceOrder) or store a
 * callback name on it before another screen opens.
 */
package com.taltalia.app

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.JsToPlaceOrderEntity
import com.taltalia.app.entity.ShareBridgeEntity
import com.taltalia.app.ui.mine.ShoppingCartActivity
import com.taltalia.app.ui.order.PlaceOrderDetailActivity
import com.taltalia.app.ui.share.ShareCommonActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.ui.web.WebWithFloatingBackActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.utils.LanguageUtil
import java.util.LinkedHashMap

/**
 * js交互方法
 */
class JsInteraction(var host: WebActivity) {
    /**
     * 跳转登录的防抖时间
     */
    private var lastTime = 0L

    /**
     * 获取当前所需要的信息
     */
    @JavascriptInterface
    fun getInfoFromApp(): String {
        val data = UserHelper.getWebPageNeededInfo()
        Log.d(TAG, "web获取所需信息:$data")
        return data
    }

    /**
     * 重置token
     */
    @JavascriptInterface
    fun resetToken(newToken: String) {
        Log.d(TAG, "重置token")
        // The token is written exactly as the page passes it, under the key "token", replacing any
        // earlier value.
        KVUtil.put("token", newToken)
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun backToApp() {
        Log.d(TAG, "返回")
        host.finish()
    }

    /**
     * 分享
     *
     * @param params 携带数据entity
     */
    @JavascriptInterface
    fun shareApp(params: String?) {
        // With no signed-in user the share request is dropped and login is requested instead, so
        // the page has to call again after login.
        if (UserHelper.getUser() == null) {
            goToLogin()
        } else {
            Log.d(TAG, "分享(通用组件)：params=$params")
            // When parsing yields null, the call ends with no share screen and no message to the
            // page.
            val data = GSONUtil.jsonToBean(params, ShareBridgeEntity::class.java)
            if (null != data) {
                // Starting an activity is posted to the UI thread because this method is called on
                // the bridge's background thread.
                host.runOnUiThread {
                    ShareCommonActivity.starter(host, data.bizId, data.type)
                }
            }
        }
    }

    /**
     * Passes a product phase id and a JSON description of files to the host's downloader; unlike
     * the other guarded calls, a signed-out user gets no login prompt and the call simply returns.
     */
    @JavascriptInterface
    fun batchDownLoadImage(productPhaseId: String, downloadJson: String) {
        Log.d(TAG, "素材批量下载:$productPhaseId, $downloadJson")
        if (UserHelper.getUser() == null) {
            return
        }
        host.runOnUiThread {
            host.downloadFiles(productPhaseId, downloadJson)
        }
    }

    /**
     * 跳转登录
     */
    @JavascriptInterface
    fun goToLogin() {
        Log.d(TAG, "跳转登录")
        host.runOnUiThread {
            // The timestamp is read and updated only on the UI thread, so requests at 0 ms and 600
            // ms start one login, and a third at 1200 ms starts another because 1200 > 1000.
            val current = System.currentTimeMillis()
            if (current - lastTime > 1000) {
                lastTime = current
                Log.d(TAG, "真正执行跳转登录")
                host.oneKeyLogin(true)
            }
        }
    }

    /**
     * 跳转购物车
     */
    @JavascriptInterface
    fun goToShopCart() {
        if (UserHelper.getUser() == null) {
            goToLogin()
        } else {
            Log.d(TAG, "跳转购物车")
            host.openCart = true
            val intent = Intent(host, ShoppingCartActivity::class.java)
            host.startActivity(intent)
        }
    }

    /**
     * type为1时用WebActivity打开，否则用带悬浮返回的页面打开
     */
    @JavascriptInterface
    fun openWindow(url: String, title: String, type: Int) {
        Log.d(TAG, "开启新页面传参数：url=$url title=$title type=$type")
        // Only the type 1 branch uses title; any other value, including 0 or a negative number,
        // opens the floating-back page with the url alone.
        if (type == 1) {
            WebActivity.startWeb(
                host,
                url,
                title,
                1,
                true
            )
        } else {
            WebWithFloatingBackActivity.startWeb(
                host,
                url
            )
        }
    }

    /**
     * 跳转下单详情
     *
     * @param json json数据
     */
    @JavascriptInterface
    fun goToOrderInfo(json: String) {
        if (UserHelper.getUser() == null) {
            goToLogin()
        } else {
            Log.d(TAG, "跳转下单详情$json")
            host.openPlaceOrder = true
            // A parsed entity must carry non-null cartList and fee, since both are unwrapped with
            // !!; isActivitySku becomes true only when it equals 1.
            val entity = GSONUtil.jsonToBean(json, JsToPlaceOrderEntity::class.java)
            if (null != entity) {
                PlaceOrderDetailActivity.launch(
                    host, entity.cartList!!, entity.amount, entity.fee!!, entity.isActivitySku == 1
                )
            }
        }
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    fun uploadBlockImg(maxPickNum: Int, callbackFc: String) {
        if (UserHelper.getUser() == null) {
            goToLogin()
        } else {
            Log.d(TAG, "上传图片$maxPickNum;$callbackFc")
            host.runOnUiThread {
                // The callback function name is stored on the host before the picker opens, so it
                // is already set when a picking result can arrive; maxPickNum is passed through
                // unchanged.
                host.setJsCallBack(callbackFc)
                host.showImagePicker(maxPickNum)
            }
        }
    }

    /**
     * 打开七鱼客服聊天窗口
     */
    @JavascriptInterface
    fun openCustomerService() {
        if (UserHelper.getUser() == null) {
            goToLogin()
        } else {
            Log.d(TAG, "打开客服")
            host.runOnUiThread { QiYUKfHelper.openKfChat(host) }
        }
    }

    /**
     * 获取本地语言版本
     */
    @JavascriptInterface
    fun getLocale(): String {
        Log.d(TAG, "获取当前语言环境")
        // The language string is lower-cased so the page gets the same case whatever LanguageUtil
        // returns; getSystemInfo reports this same value under "locale".
        return LanguageUtil.getDefaultLanguage(host).lowercase()
    }

    @JavascriptInterface
    fun getSystemInfo(): String {
        Log.d(TAG, "获取系统信息")
        // LinkedHashMap keeps insertion order, so the JSON keys come out as locale, version_code,
        // version_name, userAgent; the version values are fixed strings and are not read from the
        // package.
        val map = LinkedHashMap<String, String>()
        map["locale"] = LanguageUtil.getDefaultLanguage(host).lowercase()
        map["version_code"] = "18"
        map["version_name"] = "1.1.6"
        map["userAgent"] = "Taltalia_Android"
        return GSONUtil.BeanToJson(map)
    }

    /**
     * 打开app内页面
     */
    @JavascriptInterface
    fun openAppPage(page: Int, params: String) {
        Log.d(TAG, "h5打开app页面$page $params")
        host.runOnUiThread {
            // Only page 1 is handled: the web screen closes and a HomeTabChangeEvent with 3 is
            // posted. Any other page value does nothing, and params is only logged.
            when (page) {
                1 -> {
                    host.finish()
                    EventBus.getDefault().post(Events.HomeTabChangeEvent(3))
                }
            }
        }
    }
}
