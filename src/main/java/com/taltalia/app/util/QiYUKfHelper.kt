package com.taltalia.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.taltalia.app.entity.VisitCustomerService
import com.taltalia.app.model.LogModel
import com.taltalia.app.model.SettingModel
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QiYUKfHelper {
    companion object {
        private val settingModel = SettingModel()
        private val logMel = LogModel()

        @JvmStatic
        fun initSdk() {
            Unicorn.initSdk()
        }
        @JvmStatic
        fun config(context: Context) {
            Unicorn.config(
                context,
                "YOUR_QIYU_APP_KEY",
                options(),
                GlideUnicornImageLoader(context)
            )
        }

        /**
         * Builds the SDK options: notifications carry the message as their extra type, and the
         * audio input is hidden in the chat screen.
         */
        private fun options(): YSFOptions {
            val options = YSFOptions()
            val statusBarNotificationConfig = StatusBarNotificationConfig()
            statusBarNotificationConfig.notificationExtraType =
                NotificationExtraTypeEnum.MESSAGE
            options.statusBarNotificationConfig = statusBarNotificationConfig
            val uiCustomization = UICustomization()
            uiCustomization.hideAudio = true
            options.uiCustomization = uiCustomization
            return options
        }

        /**
         * The add flag is passed straight to the SDK, so the same listener is used both to
         * register and to unregister.
         */
        @JvmStatic
        fun addUnreadCountChangeListener(l:UnreadCountListener,add:Boolean){
            Unicorn.addUnreadCountChangeListener({
                l.unread(it)
            },add)
        }

        @JvmStatic
        fun openKfChat(context: Context){
            val source = ConsultSource("","石切切","")
            // Reads the saved staff id; when it is non-empty it is parsed with toLong, so a stored
            // value that isn't a number throws here before the chat opens.
            val customerId = KVUtil.get("customerId","")
            if((customerId as String).isNotEmpty()) {
                source.staffId = customerId.toLong()
            }
            Unicorn.openServiceActivity(context,
                "石切切客服",
                source)

                // The consult log and action log are written in the background after the chat
                // screen is requested, so a slow or failing log call never delays opening the
                // chat.
                GlobalScope.launch {
                    settingModel.addSysCustomerConsultLog()
                    val log = VisitCustomerService()
                    logMel.addActionUserLog(log.module,log.action)
                }

        }
        @JvmStatic
        fun openKfChatFromNotification(context: Activity,intent:Intent){
            // Only intents that carry the notification content extra open the chat; any other
            // launch intent is left untouched.
            if(intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")){
                openKfChat(context)
                // Replaces the activity's intent with an empty one so the notification extra is
                // gone and the chat is not reopened when the same intent is handled again.
                context.intent = Intent()
            }

        }

        /**
         * Sends the current user's id, nickname and phone to the SDK; the CRM entries are
         * serialized as a JSON array, and a missing user leaves each value null.
         */
        @JvmStatic
        fun setUserInfo() {
            val info = YSFUserInfo()
            val user = UserHelper.getUser()
            info.userId = user?.userId
            val ls = ArrayList<DefaultCrmBeam>()
            ls.add(
                DefaultCrmBeam(
                    "real_name",
                    UserHelper.getUser()?.nickname
                )
            )
            ls.add(
                DefaultCrmBeam(
                    "mobile_phone",
                    UserHelper.getUser()?.phone
                )
            )
            info.data = Gson().toJson(ls)

            Unicorn.setUserInfo(info)
        }

        @JvmStatic
        fun logoutKf() {
            Unicorn.logout()
        }
    }
}
