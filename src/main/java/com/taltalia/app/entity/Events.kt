/*
 * Declares event types as nested classes under Events; nothing here sends or handles them. Events
 * without a payload are objects, so each has one shared instance and is matched by type alone.
 */
package com.taltalia.app.entity

import com.taltalia.app.wxapi.AuthUserInfo

class Events {
    class TestUserLoginEvent(var phone: String, var verifyCode: String)
    class LogoutEvent(code: Int? = 0, var msg: String? = null, var jumpToLogin: Boolean? = false)
    object IdentityChangeEvent
    object LoginEvent
    class WeChatEvent(var code: Int) {
        companion object {
            @JvmStatic
            var wxUser: AuthUserInfo? = null
        }
    }

    class WeChatLoginEvent(var msg: String? = null,
                           var unionId: String? = null,
                           var accessToken: String? = null,
                           var openid: String? = null)

    class CollectionKeyWordChangeEvent(var keyword: String)
    class HomeTabChangeEvent(var index: Int)
    class QuitAuthorizationPageEvent
    class UserInfoChangeEvent {

    }
    class ApplyForExitingEvent

    class PersonInChargeChangedEvent

    object DesignerKickOutEvent
    object AuditActionDoneEvent
    object RelieveCompanyEvent
}
