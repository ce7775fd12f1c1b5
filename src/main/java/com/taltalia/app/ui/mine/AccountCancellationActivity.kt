/*
 * Confirms account deletion: a runnable posted on the confirm button rewrites its label each
 * second with the remaining seconds, and a click asks SettingVM to delete the user. The outcome
 * comes back through errMsg, which is shown as a toast, and codeStatus, where 0 triggers logout
 * cleanup and a return to HomeActivity.
 */
package com.taltalia.app.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityAccountCancellationBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.SettingVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class AccountCancellationActivity : BaseMVVMActivity<ActivityAccountCancellationBinding,SettingVM>() {

    override val viewModel: SettingVM by lazy { ViewModelProvider(this).get(SettingVM::class.java).also { it.setLifecycleOwner(this) }  }

    override val layoutResId: Int get() =  R.layout.activity_account_cancellation

    /**
     * Starts at 30, and the label shows 30 down to 1 before the plain text appears, so the
     * countdown takes about 30 seconds.
     */
    private var second = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.tvLoginOut.text = "${getString(R.string.confirm_log_out)}(${second})s"
        // Posting runs the first tick right away on the UI thread, and each later tick reposts
        // itself.
        dataBinding.tvLoginOut.post(r)


        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvCancel.avoidDoubleClick {
            finish()
        }

        dataBinding.tvLoginOut.avoidDoubleClick {
            viewModel.deleteUser()
        }

        viewModel.errMsg.observe(this) {
            toast(it)
        }

        viewModel.codeStatus.observe(this) {
            // Only a status of exactly 0 is acted on; null and other codes leave the screen open.
            if (it != null && it == 0) {
                QiYUKfHelper.logoutKf()
                UserHelper.clearAllUserCache()
                EventBus.getDefault().post(Events.LogoutEvent())
                // The flag is set before HomeActivity is started.
                HomeActivity.loginStatusChanged = true
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }

    }


    // Counts down once per second, then enables the confirm button
    var r = object : Runnable {
        override fun run() {
            // At zero it returns without reposting, which ends the loop.
            if (second == 0) {
                dataBinding.tvLoginOut.isEnabled = true
                dataBinding.tvLoginOut.text = getString(R.string.confirm_log_out)
                return
            } else {
                dataBinding.tvLoginOut.text = "${getString(R.string.confirm_log_out)}(${second})s"
            }
            // The decrement happens after the label is drawn, so the number shown is the one
            // before the decrement.
            second--
            dataBinding.tvLoginOut.postDelayed(this, 1000)
        }
    }
}
