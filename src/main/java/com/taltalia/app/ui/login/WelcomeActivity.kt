/*
 * Chooses the first screen on each start: without stored consent it shows PDialog and waits,
 * otherwise goOn decides between the guide page and home; every path ends in openHome or finish.
 */
package com.taltalia.app.ui.login

import android.os.Bundle
import com.taltalia.app.PushHelper
import com.taltalia.app.R
import com.taltalia.app.databinding.ItemPagerBinding
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.util.AppUtils
import com.taltalia.app.util.KVUtil
import com.taltalia.app.view.dialog.PDialog
import org.valdarix.common.core.AbstractBaseActivity
import org.valdarix.common.ext.avoidDoubleClick

/**
 * 启动页: asks for the privacy consent on the first start, shows the guide page on the first start
 * of each version, then opens the home screen.
 */
class WelcomeActivity : AbstractBaseActivity() {

    override val layoutResId: Int get() = R.layout.activity_welcome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        // Once consent is stored, PushHelper.init is not called from this screen; it runs here
        // only on the start where the user confirms.
        if (AppUtils.hasShowPrivacyDialog()) {
            goOn()
            return
        }
        PDialog(this).apply {
            setOnConfirmClickListener(object : PDialog.OnConfirmClickListener {
                override fun onClick() {
                    KVUtil.put("hasShowPrivacyDialog", true)
                    PushHelper.init(applicationContext, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET")
                    goOn()
                }
            })
            // Without the consent the app does not start.
            setOnCancelClickListener(object : PDialog.OnConfirmClickListener {
                override fun onClick() {
                    finish()
                }
            })
        }.show()
    }

    private fun goOn() {
        // The guide is skipped only when the app has been used and the version is not new.
        if (AppUtils.hasAppUsed() && !AppUtils.isNewVersion(this)) {
            openHome()
            return
        }
        val guide = ItemPagerBinding.inflate(layoutInflater)
        // The guide layout replaces the welcome layout on the same activity.
        setContentView(guide.root)
        guide.btnGuide.avoidDoubleClick {
            // These values are stored only when the guide button is pressed, just before home
            // opens.
            KVUtil.put("has_used", true)
            KVUtil.put("cur_version", AppUtils.getVersionCode(this))
            openHome()
        }
    }

    private fun openHome() {
        HomeActivity.launch(this)
        // finish removes this screen, so back from home does not return to it.
        finish()
    }
}
