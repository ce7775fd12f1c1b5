/*
 * Sets up Umeng push in two steps: preInit with the app key, then init with the key and the
 * message secret. Both steps use the same channel constant. init configures the PushAgent,
 * registers the device and installs a click handler. On a notification tap, that handler parses
 * the message's "extra" JSON and chooses a target activity by bizType, falling back to
 * HomeActivity. getUmDevCode reads the registration id from the same PushAgent instance.
 */
package com.taltalia.app

import android.content.Context
import android.content.Intent
import android.util.Log
import com.taltalia.app.entity.PushExtraEntity
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.institutionalCenter.CompanyInfoActivity
import com.taltalia.app.ui.institutionalCenter.InstitutionalCenterActivity
import com.taltalia.app.ui.order.OrderDetailActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.GSONUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

object PushHelper {
    val TAG = PushHelper::class.simpleName

    private const val CHANNEL = "umeng"

    fun preInit(context: Context, appKey: String) {
        Log.i(TAG, "预初始化")
        UMConfigure.preInit(context, appKey, CHANNEL)
    }

    fun init(context: Context, appKey: String, messageSecret: String) {
        Log.i(TAG, "初始化")
        UMConfigure.init(context, appKey, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, messageSecret)
        // 获取消息推送类实例
        val pushAgent = PushAgent.getInstance(context)
        // 应用需要加载的资源包
        pushAgent.setResourcePackageName("com.taltalia.app")
        // 应用在前台时也显示通知
        pushAgent.setNotificationOnForeground(true)
        // 通知栏数量设置为0，即不限制数量
        pushAgent.displayNotificationNumber = 0
        pushAgent.setPushCheck(true)
        // 注册推送服务
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                Log.i(TAG, "注册成功 deviceToken:$deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                Log.e(TAG, "注册失败 code:$errCode desc:$errDesc")
            }
        })
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {

            override fun launchApp(context: Context, msg: UMessage) {
                // When data is null, data?.bizType is null too, so the else branch opens
                // HomeActivity.
                val json = msg.extra["extra"]
                Log.d(TAG, "接收到推送消息:$json")
                val data = GSONUtil.jsonToBean(json, PushExtraEntity::class.java)
                // For example, ORG_MANAGE_CHANGE opens InstitutionalCenterActivity with no extras.
                // PAY_ORDER_DELIVER needs a dataMap holding a String under "dataId": a missing map
                // throws at !!, and a missing or non-String value fails the cast. The OEM types
                // pass toUrl as the "url" extra.
                val intent: Intent = when (data?.bizType) {
                    "ORG_USER_LOGOFF_AUDIT_PASS", "ORG_ADMIN_CHANGE_USER_ORG_DELETE" ->
                        Intent(context, HomeActivity::class.java).putExtra("index", 4)

                    "ORG_MANAGE_CHANGE", "ORG_NEW_USER_JOIN_AUDIT_PASS",
                    "ORG_ADMIN_CHANGE_USER_ORG_ADD", "ORG_NEW_ORG_JOIN_AUDIT_PASS", "ORG_IMPORT_USER_SUCCESS",
                    "ORG_NEW_USER_JOIN_AUDIT", "ORG_USER_LOGOFF_AUDIT" ->
                        Intent(context, InstitutionalCenterActivity::class.java)

                    "ORG_ORG_LOGOFF_AUDIT_REJECT" ->
                        Intent(context, CompanyInfoActivity::class.java)

                    "PAY_ORDER_DELIVER" ->
                        Intent(context, OrderDetailActivity::class.java)
                            .putExtra("data", data.dataMap!!["dataId"] as String)

                    "OEM_ORDER_WAIT_QUOTE", "OEM_ORDER_PROCESSING", "OEM_ORDER_WAIT_EVAL" ->
                        Intent(context, WebActivity::class.java).putExtra("url", data.toUrl)

                    else -> Intent(context, HomeActivity::class.java)
                }
                // FLAG_ACTIVITY_NEW_TASK is required because this context need not be an activity,
                // and Android rejects starting an activity from a non-activity context without it.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            /**
             * 处理自定义事件
             */
            override fun dealWithCustomAction(context: Context, msg: UMessage) {

            }

            /**
             * 处理打开消息
             */
            override fun openActivity(context: Context, msg: UMessage) {

            }

            // Like dealWithCustomAction and openActivity, this override has an empty body and does
            // not call super, so the base handler's behaviour for these actions never runs.
            override fun dismissNotification(context: Context, msg: UMessage) {
            }
        }
    }

    /**
     * 获取友盟推送-DeviceToken
     */
    fun getUmDevCode(context: Context): String {
        // 获取消息推送类实例
        val pushAgent = PushAgent.getInstance(context)
        // 获取Deviceid
        return pushAgent.registrationId
    }
}
