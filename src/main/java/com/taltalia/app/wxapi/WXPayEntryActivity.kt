package com.taltalia.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.taltalia.app.R
import com.taltalia.app.entity.Events
import com.taltalia.app.util.ShareUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls this screen back with the result of a payment. It posts [Events.WeChatEvent] with
 * WeChat's code (0 paid, -2 cancelled, other values failed), shows the result and finishes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ShareUtil.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val msg = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> R.string.pay_success
                BaseResp.ErrCode.ERR_USER_CANCEL -> R.string.pay_cancel
                else -> R.string.pay_failed
            }
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(Events.WeChatEvent(resp.errCode))
        }
        finish()
    }
}
