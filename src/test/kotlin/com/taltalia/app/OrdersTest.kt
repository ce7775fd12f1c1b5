/*
 * Drives the app's shopping and order screens under Robolectric, tapping views as a user would and
 * checking what each screen shows against what the backend holds through OEM calls. Screens are
 * built by start, which records each controller so close can tear them down after every test, and
 * next turns the intent a tap started into a newly built activity. Helpers seed a user's cart
 * (shopper), open it from the Samples tab (openCart), move to the order screen (checkout) and
 * place an order (placeOrder). The tests then play WeChat's payment answer, AMap's results,
 * dialogs and swipes directly. Replies arrive asynchronously, so nearly every step waits on a
 * condition rather than reading a view at once.
 */
package com.taltalia.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sun.net.httpserver.HttpServer
import com.taltalia.app.http.HttpHostManager
import com.taltalia.app.ui.MapActivity
import com.taltalia.app.ui.coupon.CouponActivity
import com.taltalia.app.ui.coupon.CouponCollectFragment
import com.taltalia.app.ui.home.FindSampleFragment
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.home.MineFragment
import com.taltalia.app.ui.mine.DemoOrderActivity
import com.taltalia.app.ui.mine.ShoppingCartActivity
import com.taltalia.app.ui.order.AddressEditActivity
import com.taltalia.app.ui.order.OrderDetailActivity
import com.taltalia.app.ui.order.OrderListFragment
import com.taltalia.app.ui.order.PlaceOrderDetailActivity
import com.taltalia.app.view.SwipeItemLayout
import com.taltalia.app.wxapi.WXPayEntryActivity
import com.drake.brv.utils.models
import com.tencent.mm.opensdk.channel.a.b as WxChecksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import valdarix.ImageBrowser

/** The shopping and order jobs J28-J33, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
// The served WeChat SDK ships classes without stack map frames; instrumented, they load on the JVM.
@Config(qualifiers = "w360dp-h720dp-xhdpi", instrumentedPackages = ["com.tencent.mm.opensdk"])
class OrdersTest {
    /**
     * Every activity built through start, in build order; close walks the list backwards so a
     * screen is destroyed before the screen that opened it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Each controller is wrapped in runCatching, so an activity that fails to pause, stop or
        // destroy does not keep the rest open.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Builds the activity from the given intent (the default intent when null), registers its
     * controller for teardown, and takes it through setup to a resumed, visible state.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** The screen a tap started: the activity built with the very intent its caller built. */
    private fun <T : Activity> next(from: Activity, type: Class<T>, forResult: Boolean = false): Pair<T, Intent> {
        // A tap may start the next screen only after a reply arrives, so this waits until the
        // shadow has recorded an intent before consuming it.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        // A startActivityForResult call is read from the for-result queue; receiveResult later
        // finds the request by this intent object, which is why the pair returned carries it.
        val intent = if (forResult) shadowOf(from).nextStartedActivityForResult.intent else shadowOf(from).nextStartedActivity
        // Fails at once if the tap opened a different screen than the one expected.
        assertEquals(type.name, intent.component!!.className)
        // Building from the caller's own intent means the new screen gets exactly the extras the
        // app put there.
        return start(type, intent) to intent
    }

    /** An OEM call as the signed-in user; its data. */
    private fun oem(path: String, body: String, token: String?): JsonElement? {
        // A non-zero code fails the test with the whole reply as its message, so callers only ever
        // see the data of successful calls.
        val reply = standInReply("OEM", path, token, body)
        check(reply["code"].asInt == 0) { reply }
        return reply["data"]
    }

    /**
     * The cart list holds hall title rows beside item rows; only rows whose isTitle is false are
     * kept, so the size counts items.
     */
    private fun cart(token: String?): List<JsonObject> =
        oem("app/payCart/getPayCartList", "{}", token)!!.asJsonArray.map { it.asJsonObject }.filter { !it["isTitle"].asBoolean }

    /**
     * Asks for the first 50 orders, then makes one detail call per listed order, so the objects
     * returned carry detail fields such as prepayId, receiver and deliveryNo.
     */
    private fun orders(token: String?): List<JsonObject> =
        oem("app/payOrder/getPayOrderPageList", """{"pageIndex":1,"pageSize":50}""", token)!!.asJsonObject["records"].asJsonArray
            .map { oem("app/payOrder/getOrderDetail", """{"orderId":"${it.asJsonObject["orderId"].asString}"}""", token)!!.asJsonObject }

    /** A new user whose cart the stand-in holds: what FindSampleFragment's add-to-cart leaves. */
    private fun shopper(phone: String, vararg skus: Pair<String, Int>): String {
        val token = signIn(phone).token
        // Each pair becomes one entry in hall h1, e.g. "s1" to 1 gives
        // {"skuId":"s1","materialHallId":"h1","number":1}; with no pairs the posted list is empty.
        val list = skus.joinToString(",") { """{"skuId":"${it.first}","materialHallId":"h1","number":${it.second}}""" }
        oem("app/payCart/addPayCart", """{"pageOrigin":1,"list":[$list]}""", token)
        // The token is asserted non-null here, so callers get a plain String.
        return token!!
    }

    /** Home, the Samples tab, its cart button: the cart screen. */
    private fun openCart(): ShoppingCartActivity {
        val home = start(HomeActivity::class.java)
        val tabs = home.findViewById<RecyclerView>(R.id.rvHomeTab)
        // Position 3 of the tab bar is the Samples tab; the wait also holds until UserHelper
        // reports a hall, so the tab is opened with a hall set.
        waitUntil { tabs.findViewHolderForAdapterPosition(3) != null && com.taltalia.app.util.UserHelper.getHall() != null }
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The fragment is found by type among those the tab switch added, then waited on until its
        // view exists.
        val samples = home.supportFragmentManager.fragments.first { it is FindSampleFragment }
        waitUntil { samples.view != null }
        samples.requireView().findViewById<View>(R.id.ivCart).performClick()
        val cart = next(home, ShoppingCartActivity::class.java).first
        // The cart screen loads its rows from the backend; returning only once the adapter has
        // rows keeps callers from tapping an empty list.
        waitUntil { (cart.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        return cart
    }

    private fun RecyclerView.row(position: Int): View {
        // Holders exist only after data and layout arrive, so this waits for the position to be
        // bound before returning its view.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.rowWith(id: Int, text: String): View {
        // Matches the TextView with the given id whose text equals the string exactly; when it
        // returns, every position must have a bound holder, since the lookup below asserts each
        // one.
        waitUntil { (0 until (adapter?.itemCount ?: 0)).any { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() == text } }
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(id)?.text?.toString() == text }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun confirmDialog() {
        // Both dialogs this file confirms (deleting a cart row, confirming receipt) are answered
        // through their tvSure view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
    }

    private fun swipeLeft(rv: RecyclerView, row: View) {
        // Drags along the row's vertical middle from 10 px inside the list's right edge: ten moves
        // of 25 px every 10 ms, then up 250 px left of the start at 110 ms. At 360dp xhdpi the
        // list is 720 px wide, so x runs from 710 to 460.
        val y = row.top + row.height / 2f
        val x = rv.width - 10f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 25f, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 250f, y, 0))
        // Idling the main looper 400 ms lets the row's open animation finish before the test
        // checks isOpen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }

    @Test
    fun cartGroupsByHallSelectsCountsDeletesAndChecksOut() {
        // Two items in hall h1: one starter pack (s1) and two Granite packs (s2).
        val token = shopper("13900000028", "s1" to 1, "s2" to 2)
        val cart = openCart()
        val rv = cart.findViewById<RecyclerView>(R.id.rv)
        // One hall header row plus the two item rows.
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals("Xiamen Stone Hall", rv.row(0).findViewById<TextView>(R.id.tvHallName).text.toString())
        // A changed row is bound anew, so each step looks the row up again.
        fun starter() = rv.rowWith(R.id.tvCommodityName, "Marble starter pack")
        // Selecting one starter pack gives ¥15.00, so it costs 15 yuan a unit.
        starter().findViewById<View>(R.id.vForCheck).performClick()
        waitUntil { cart.text(R.id.tvPriceTotal).endsWith("¥15.00") }
        // One more unit doubles its line to ¥30.00.
        starter().findViewById<View>(R.id.vForAddAction).performClick()
        waitUntil { cart.text(R.id.tvPriceTotal).endsWith("¥30.00") }
        assertEquals("2", starter().findViewById<TextView>(R.id.tvCommodityCount).text.toString())
        // Check-all adds both Granite packs: 80 − 30 = 50 yuan for two, 25 yuan each.
        cart.findViewById<View>(R.id.cbCheckAll).performClick()
        waitUntil { cart.text(R.id.tvPriceTotal).endsWith("¥80.00") }

        // The item row is itself a SwipeItemLayout; the swipe opens it to uncover its delete
        // button.
        val granite = rv.rowWith(R.id.tvCommodityName, "Granite pack") as SwipeItemLayout
        swipeLeft(rv, granite)
        assertTrue(granite.isOpen)
        granite.findViewById<View>(R.id.tvDelete).performClick()
        confirmDialog()
        // The backend is checked first, then the screen: the row and its 50 yuan are gone, leaving
        // the header, one row and ¥30.00.
        waitUntil { cart(token).size == 1 }
        waitUntil { rv.adapter!!.itemCount == 2 && cart.text(R.id.tvPriceTotal).endsWith("¥30.00") }
        assertEquals("s1", cart(token).single()["skuId"].asString)

        cart.findViewById<View>(R.id.tvPlaceOrder).performClick()
        // The intent is read straight from the shadow, without next, since only its extras are
        // checked.
        val order = shadowOf(cart).nextStartedActivity
        assertEquals(PlaceOrderDetailActivity::class.java.name, order.component!!.className)
        // amount is in cents (3000 for 30 yuan) while orderPrice is the yuan text with two
        // decimals.
        assertEquals(3000, order.getIntExtra("amount", 0))
        assertEquals("30.00", order.getStringExtra("orderPrice"))
    }

    /** WeChat as the app checks for it: the package with the certificate the SDK knows. */
    private fun installWeChat() {
        // A package under WeChat's name signed with WECHAT_CERT, so a check for an installed
        // WeChat by package name and signature passes.
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** WeChat's answer to a payment, handed to the app's entry screen as WeChat sends it. */
    private fun weChatAnswers(errCode: Int, prepayId: String) {
        val bundle = Bundle()
        // PayResp writes its fields into the bundle in the form the SDK reads a response back
        // from.
        PayResp().apply { this.errCode = errCode; this.prepayId = prepayId }.toBundle(bundle)
        val content = "weixin://sendresp"
        // The same content, version and package go both into their extras and into the checksum
        // call, so changing any one of them means changing it in both places.
        val version = 0x28000000
        val intent = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, version, "com.tencent.mm"))
        // Starting the entry activity is what delivers the answer; the app reacts while the
        // activity is set up.
        start(WXPayEntryActivity::class.java, intent)
    }

    /** From the cart, all selected, to the order screen with its address and price shown. */
    private fun checkout(): PlaceOrderDetailActivity {
        val cart = openCart()
        cart.findViewById<View>(R.id.cbCheckAll).performClick()
        // Placing waits for a non-zero total, so the order screen receives a price.
        waitUntil { !cart.text(R.id.tvPriceTotal).endsWith("¥0.00") }
        cart.findViewById<View>(R.id.tvPlaceOrder).performClick()
        return next(cart, PlaceOrderDetailActivity::class.java).first
    }

    private fun placeOrder(phone: String): Triple<PlaceOrderDetailActivity, JsonObject, String> {
        // One Granite pack (s2), 25 yuan, then a saved address for the same user.
        val token = shopper(phone, "s2" to 1)
        // trimMargin drops everything up to the "|", so the JSON stays one object across two
        // source lines.
        oem("app/payAddress/addOrUpdatePayAddress", """{"contact":"Kai","contactPhone":"$phone","province":"Fujian","city":"Xiamen",
            |"district":"Siming","street":"Harbour Road","address":"Pier 3","addressDetail":"Room 8"}""".trimMargin(), token)
        val page = checkout()
        // tvLocation joins address and addressDetail with one space, and tvUserInfo joins contact
        // and phone with two.
        waitUntil { page.text(R.id.tvLocation) == "Pier 3 Room 8" }
        assertEquals("Kai  $phone", page.text(R.id.tvUserInfo))
        installWeChat()
        page.findViewById<View>(R.id.tvPlaceOrder).performClick()
        // The order counts as placed once its detail carries a prepayId, which the payment answer
        // in the tests must echo.
        waitUntil { orders(token).any { it.has("prepayId") } }
        val order = orders(token).single()
        // Status 1 is the order as placed, still waiting on payment.
        assertEquals(1, order["orderStatus"].asInt)
        assertEquals("Kai", order["receiver"].asString)
        // receiverAddress is province through addressDetail run together with no separators.
        assertEquals("FujianXiamenSimingHarbour RoadPier 3Room 8", order["receiverAddress"].asString)
        // 2500 cents is the one Granite pack at 25 yuan, as the cart test shows.
        assertEquals(2500, order["totalFee"].asInt)
        assertTrue(cart(token).isEmpty())
        return Triple(page, order, token)
    }

    @Test
    fun placingAnOrderStartsWeChatPayAndAPaidAnswerOpensTheOrderList() {
        val (page, order) = placeOrder("13900000029")
        // The order waits unpaid for WeChat's answer; here the test gives it.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, order["prepayId"].asString)
        val list = shadowOf(page).nextStartedActivity
        assertEquals(DemoOrderActivity::class.java.name, list.component!!.className)
        // A paid answer opens the order list at tab 0 and closes the order screen.
        assertEquals(0, list.getIntExtra("tab", -1))
        assertTrue(page.isFinishing)
    }

    @Test
    fun anUnpaidOrderIsCancelled() {
        val (page, order, token) = placeOrder("13900000129")
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, order["prepayId"].asString)
        // A cancelled payment moves the order to status 5 and leaves the order screen open.
        waitUntil { orders(token).single()["orderStatus"].asInt == 5 }
        assertFalse(page.isFinishing)
    }

    @Test
    fun aPickedCouponLowersThePrice() {
        // No pairs: the user's existing cart is what gets checked out.
        val token = shopper("13800000001")
        val rows = cart(token)
        val page = checkout()
        // The total in cents, fee times number per row.
        val sum = rows.sumOf { it["fee"].asLong * it["number"].asInt }
        // A coupon name appears once the screen has loaded its coupons, before the sheet is
        // opened.
        waitUntil { page.text(R.id.tvCouponName).isNotEmpty() }
        page.findViewById<View>(R.id.llDiscount).performClick()
        // The sheet is a dialog fragment tagged "dialog"; the wait holds until its dialog is
        // showing.
        waitUntil { page.supportFragmentManager.findFragmentByTag("dialog")?.let { (it as CouponCollectFragment).dialog?.isShowing } == true }
        val sheet = (page.supportFragmentManager.findFragmentByTag("dialog") as CouponCollectFragment).dialog!!
        val list = sheet.findViewById<RecyclerView>(R.id.rv)
        val tenOff = list.rowWith(R.id.tvTitle, "10% off")
        tenOff.performClick()
        // The 10% coupon is capped at 2000 cents: a 15000-cent cart gets 1500 off and shows
        // ¥135.00, while a 30000-cent cart would stop at 2000 off and show ¥280.00.
        val discount = minOf(sum / 10, 2000)
        waitUntil { page.text(R.id.tvPriceTotal).endsWith("¥" + yuan(sum - discount)) }
        assertEquals("10% off", page.text(R.id.tvCouponName))
        assertTrue(page.text(R.id.tvDiscountFee).endsWith("¥" + yuan(discount)))
        // Picking a coupon closes the sheet.
        assertFalse(sheet.isShowing)
    }

    /**
     * Cents to a yuan string with two decimals: 13500 gives "135.00" and 705 gives "7.05".
     */
    private fun yuan(cents: Long) = String.format("%d.%02d", cents / 100, cents % 100)

    @Test
    fun anAddressPickedOnTheMapIsSavedForTheOrder() {
        val phone = "13900000031"
        val token = shopper(phone, "s1" to 1)
        val page = checkout()
        // With no saved address, tvLocation shows the set_address prompt.
        waitUntil { page.text(R.id.tvLocation) == page.getString(R.string.set_address) }
        page.findViewById<View>(R.id.tvLocation).performClick()
        // The edit screen is opened for a result; editIntent lets the test hand that result back
        // to the order screen.
        val (edit, editIntent) = next(page, AddressEditActivity::class.java, forResult = true)
        // The phone field is prefilled with the signed-in user's number.
        assertEquals(phone, edit.findViewById<EditText>(R.id.etPhone).text.toString())
        edit.findViewById<EditText>(R.id.etConsignee).setText("Lin")
        // Both location permissions are granted before the tap that leads to the map.
        shadowOf(edit.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        edit.findViewById<View>(R.id.clDetailAddress).performClick()
        val (map, mapIntent) = next(edit, MapActivity::class.java, forResult = true)

        // The test plays the location fix, then the place search the map's move asks AMap for.
        map.onLocationChanged(AMapLocation("gps").apply { latitude = 24.4798; longitude = 118.0894; errorCode = 0 })
        val rows = map.findViewById<RecyclerView>(R.id.rvPoiItem)
        // A new list object marks the map's first answer, so the list is compared by reference,
        // not by content.
        val before = rows.models
        map.findViewById<View>(R.id.moveToPosition).performClick()
        // AMap's own geocode and place search answer first (here they cannot reach AMap).
        waitUntil(20_000) { rows.models !== before }
        val place = PoiItemV2("p1", LatLonPoint(24.4798, 118.0894), "Harbour Plaza", "88 Harbour Road").apply {
            provinceName = "Fujian"; cityName = "Xiamen"; adName = "Siming"
        }
        // Page 1 holding one place; 1000 is AMap's success code.
        map.onPoiSearched(PoiResultV2.createPagedResult(null, null, 1, arrayListOf(place)), 1000)
        // The row shows province, city, district and the place's snippet, run together.
        assertEquals("FujianXiamenSiming88 Harbour Road", rows.row(0).findViewById<TextView>(R.id.tvDetailLocation).text.toString())
        rows.row(0).performClick()
        assertTrue(map.isFinishing)
        // A tap finishes the map with a result; activities built separately do not pass results to
        // each other, so the test delivers it to the edit screen.
        shadowOf(edit).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        assertEquals("Harbour Plaza", edit.text(R.id.tvAddress))
        assertEquals("FujianXiamenSiming88 Harbour Road", edit.text(R.id.tvDetailAddress))

        edit.findViewById<EditText>(R.id.etHouseNumber).setText("Unit 5")
        edit.findViewById<View>(R.id.tvCommit).performClick()
        waitUntil { edit.isFinishing }
        // The saved record takes the place title as address and the house number as addressDetail.
        val saved = oem("app/payAddress/getPayAddress", "{}", token)!!.asJsonObject
        assertEquals("Lin", saved["contact"].asString)
        assertEquals(phone, saved["contactPhone"].asString)
        assertEquals("Harbour Plaza", saved["address"].asString)
        assertEquals("Unit 5", saved["addressDetail"].asString)
        // The order screen then shows the saved address as "Harbour Plaza Unit 5".
        shadowOf(page).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil { page.text(R.id.tvLocation) == "Harbour Plaza Unit 5" }
    }

    @Test
    fun anAddressWithoutConsigneeOrPhoneIsRefused() {
        val token = signIn("13900000131").token
        // Built directly with a bare intent, so no phone or other extras are filled in.
        val edit = start(AddressEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddressEditActivity::class.java))
        edit.findViewById<EditText>(R.id.etHouseNumber).setText("Unit 5")
        // The first commit lacks a consignee; the second has one but an empty phone.
        edit.findViewById<View>(R.id.tvCommit).performClick()
        edit.findViewById<EditText>(R.id.etConsignee).setText("Lin")
        edit.findViewById<EditText>(R.id.etPhone).setText("")
        edit.findViewById<View>(R.id.tvCommit).performClick()
        // One second of main-looper time lets any save request go out before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(edit.isFinishing)
        // An empty answer may be null or JSON null; the test counts either as no saved address.
        assertNull(oem("app/payAddress/getPayAddress", "{}", token)?.takeIf { !it.isJsonNull })
    }

    /** The home screen on its Me tab, as a user taps it. */
    private fun minePage(): Pair<HomeActivity, Fragment> {
        val home = start(HomeActivity::class.java)
        val tabs = home.findViewById<RecyclerView>(R.id.rvHomeTab)
        // Position 4 of the tab bar is the Me tab.
        waitUntil { tabs.findViewHolderForAdapterPosition(4) != null }
        tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val mine = home.supportFragmentManager.fragments.first { it is MineFragment }
        waitUntil { mine.view != null }
        return home to mine
    }

    @Test
    fun ordersByStatusTheDetailItsPicturesAndConfirmReceipt() {
        val token = signIn("13800000001").token
        val (home, mine) = minePage()
        val counters = mine.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        // The counter row at position 1 shows how many orders have status 3.
        val shipped = orders(token).filter { it["orderStatus"].asInt == 3 }
        waitUntil { counters.row(1).findViewById<TextView>(R.id.tvCount).text.toString() == shipped.size.toString() }
        counters.row(1).findViewById<View>(R.id.flItem).performClick()
        val (demo, _) = next(home, DemoOrderActivity::class.java)
        val pager = demo.findViewById<ViewPager>(R.id.vp)
        // That counter opens the order list on pager page 2.
        assertEquals(2, pager.currentItem)

        // Each tab is an OrderListFragment with its status as the "orderStatus" argument; this is
        // the status "3" tab.
        val tab = demo.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.requireArguments().getString("orderStatus") == "3" }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv)
        val order = shipped.first()
        val row = list.rowWith(R.id.tvOrderCode, demo.getString(R.string.order_code2, order["orderNo"].asString))
        // A shipped row offers the confirm-receipt action.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvOrderConfirm).visibility)
        row.performClick()
        val (detail, _) = next(demo, OrderDetailActivity::class.java)
        waitUntil { detail.text(R.id.tvOrderCode) == order["orderNo"].asString }
        assertEquals(order["deliveryNo"].asString, detail.text(R.id.tvWayBillNo))
        // The bottom bar with the confirm-receipt button shows while receipt is still unconfirmed.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.clBottom).visibility)

        // The delivery picture goes to the image browser with its URL.
        val pics = detail.findViewById<RecyclerView>(R.id.rvPic)
        // Any exception from the click is ignored; the check is on the browser dialog that opened.
        runCatching { pics.row(0).findViewById<View>(R.id.ivPic).performClick() }
        val browser = ShadowDialog.getLatestDialog() as ImageBrowser
        // The URLs sit in the private builder.urls fields, read by reflection, so these names must
        // match ImageBrowser's fields.
        val builder = ImageBrowser::class.java.getDeclaredField("builder").apply { isAccessible = true }.get(browser)
        val urls = builder.javaClass.getDeclaredField("urls").apply { isAccessible = true }.get(builder)
        assertEquals(order["deliveryImgList"].asJsonArray.map { it.asString }, urls)
        runCatching { browser.dismiss() }

        detail.findViewById<View>(R.id.tvConfirmReceipt).performClick()
        confirmDialog()
        waitUntil { detail.findViewById<View>(R.id.clBottom).visibility == View.GONE }
        // Confirmed receipt moves the order to status 4 and hides the bottom bar.
        assertEquals(4, orders(token).first { it["orderId"] == order["orderId"] }["orderStatus"].asInt)
    }

    @Test
    fun aFailedLoadMoreOfOrdersIsSentOnceAndTheNextDragLoadsThatPage() {
        signIn("13800000001")
        // The orders list the backend serves, changed in place.
        val orders = Backend.list("orders")
        val shipped = orders.map { it.asJsonObject }.first { it["orderId"].asString == "ord1" }
        // 21 copies of ord1 with new ids and numbers, all shipped.
        repeat(21) { n -> orders.add(shipped.deepCopy().apply { addProperty("orderId", "more$n"); addProperty("orderNo", "TTMORE$n"); addProperty("orderStatus", 3) }) }
        // Over 20 orders force a second page, since the first page holds 20 rows; if u1 already
        // had one shipped order, total is 22, split 20 and 2.
        val total = orders.count { it.asJsonObject["userId"].asString == "u1" && it.asJsonObject["orderStatus"].asInt == 3 } // two pages
        // The copies are removed even on failure, so later tests see the orders as seeded.
        try { loadMoreOfShippedOrders(total) } finally { orders.removeAll { it.asJsonObject["orderId"].asString.startsWith("more") } }
    }

    private fun loadMoreOfShippedOrders(total: Int) {
        val (home, mine) = minePage()
        val counters = mine.requireView().findViewById<RecyclerView>(R.id.rvOrder)
        waitUntil { counters.row(1).findViewById<TextView>(R.id.tvCount).text.toString() == total.toString() }
        counters.row(1).findViewById<View>(R.id.flItem).performClick()
        val (demo, _) = next(home, DemoOrderActivity::class.java)
        val tab = demo.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.requireArguments().getString("orderStatus") == "3" }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv)
        val refresh = tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page of 20 rows has arrived and refreshing has settled before the host is
        // changed.
        waitUntil { list.adapter!!.itemCount == 20 && refresh.state == RefreshState.None }

        // The order host answers every request with an error while the next page is asked for.
        var asked = 0
        // A loopback server on a free port answers every path with 500 and no body; the handler
        // runs on the server's thread, so asked is changed under the test instance's lock.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            // Inside apply, this is the server, so the lock names the test instance explicitly;
            // the reads below lock that same object.
            createContext("/") { x -> synchronized(this@OrdersTest) { asked++ }; x.sendResponseHeaders(500, -1); x.close() }
            start()
        }
        try {
            (HttpHostManager::class.java.getDeclaredField("map").apply { isAccessible = true }.get(HttpHostManager) as HashMap<String, String>)["OEM"] =
                "http://127.0.0.1:${failing.address.port}/"
            // Drags up until the list cannot scroll further down.
            waitUntil { if (list.canScrollVertically(1)) demo.dragUp(refresh); !list.canScrollVertically(1) } // to the page's end
            demo.dragUp(refresh) // past it
            // Waits for the failed request and for the refresh to settle, then lets a further
            // second pass; the single request counted shows the failure was not retried.
            waitUntil { synchronized(this) { asked } > 0 && refresh.state == RefreshState.None }
            runCatching { waitUntil(1_000) { false } }
            assertEquals(1, synchronized(this) { asked })
        } finally {
            HttpHostManager.resetHost()
            failing.stop(0)
        }
        // With the host restored, one more drag asks for the same page again, bringing all total
        // rows.
        demo.dragUp(refresh)
        waitUntil { list.adapter!!.itemCount == total }
    }

    @Test
    fun myCouponsByStatus() {
        val token = signIn("13800000001").token
        val (home, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.ivDiscount).performClick()
        val (coupons, _) = next(home, CouponActivity::class.java)
        assertEquals(coupons.getString(R.string.coupon), coupons.text(R.id.tvTitle))
        val pages = coupons.supportFragmentManager.fragments
        val pager = coupons.findViewById<ViewPager>(R.id.vp)
        // The four pager pages, in order, list statuses 100, 1, 0 and −1.
        for ((index, status) in listOf(100, 1, 0, -1).withIndex()) {
            pager.currentItem = index
            // Status 100 sends no useStatus; status 0, for example, adds ,"useStatus":0 to the
            // condition.
            val condition = if (status == 100) "" else ""","useStatus":$status"""
            val expected = oem("app/userCoupon/getMktUserCouponPageList", """{"condition":{"sceneList":[]$condition},"pageIndex":1,"pageSize":20}""", token)!!
                .asJsonObject["records"].asJsonArray.map { it.asJsonObject["couponName"].asString }
            // Each page's fragment is found by its "data" argument.
            val list = pages.first { it.requireArguments().getInt("data") == status }.requireView().findViewById<RecyclerView>(R.id.rv)
            // An empty expected list would pass trivially, so it is required to be non-empty.
            waitUntil { list.adapter!!.itemCount == expected.size && expected.isNotEmpty() }
            val shown = (0 until expected.size).map { list.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
            assertEquals(expected, shown)
        }
    }

    private companion object {
        /** The certificate WeChat's package is signed with, which the served SDK checks. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
