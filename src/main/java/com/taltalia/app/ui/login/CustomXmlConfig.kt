package com.taltalia.app.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.taltalia.app.R
import com.taltalia.app.databinding.LayoutOnKeyLoginBinding

/**
 * 一键登录授权页: lays the app's own layout_on_key_login over the carrier's auth page. Back closes
 * the page; the other entries switch to the phone login.
 */
class CustomXmlConfig(private val activity: Activity, private val authHelper: PhoneNumberAuthHelper?) {

    fun configAuthPage(fromWeb: Boolean) {
        // Clears the earlier layout first, so repeated calls leave one registered layout carrying
        // the latest fromWeb.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_on_key_login, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        val binding = LayoutOnKeyLoginBinding.bind(view)
                        // authHelper cannot be null here: the delegate is only registered through
                        // a non-null authHelper.
                        binding.btnBack.setOnClickListener { authHelper.quitLoginPage() }
                        binding.btnPhoneInputLogin.setOnClickListener { openPhoneLogin(fromWeb) }
                        binding.tvSwitch.setOnClickListener { openPhoneLogin(fromWeb) }
                        binding.tvSwitchNumber.setOnClickListener { openPhoneLogin(fromWeb) }
                    }
                })
                .build()
        )
    }

    /**
     * Nothing to restore: the auth page keeps its configuration while the screen is away.
     */
    fun onResume() {
    }

    private fun openPhoneLogin(fromWeb: Boolean) {
        // The auth page is closed before the phone login opens, so it does not stay behind that
        // screen.
        authHelper?.quitLoginPage()
        // fromWeb goes on to LoginActivity as the "from_web" extra.
        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("from_web", fromWeb))
    }
}
