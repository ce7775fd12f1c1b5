/*
 * Settings screen where the user edits profile and app preferences, opens legal pages, and signs
 * out. On create it asks SettingVM for print info, then shows the custom-print entry and keeps its
 * QR code URL based on what comes back. A personalized-recommendation switch is read from and
 * written to KVUtil under one key. Logout runs through a confirm dialog, and SettingVM's
 * codeStatus LiveData drives the cleanup and the return to HomeActivity.
 */
package com.taltalia.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySettingBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.PathUtils
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.SettingVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class SettingActivity : BaseMVVMActivity<ActivitySettingBinding, SettingVM>() {

    /**
     * Built lazily on first access through the viewModel override, so the same instance is shared
     * with the base class, with this activity as its lifecycle owner.
     */
    private val settingVM: SettingVM by lazy {
        ViewModelProvider(this).get(SettingVM::class.java)
            .apply { setLifecycleOwner(this@SettingActivity) }
    }

    private var personalizedRecommendation = true//个性化推荐开关，默认状态打开

    override val layoutResId: Int get() = R.layout.activity_setting

    override val viewModel: SettingVM get() = settingVM;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is fired before the observer below is attached; LiveData hands the latest
        // value to an observer once it becomes active, so the result is not lost.
        viewModel.getPrintInfo()
        // Shared by the print observer and the print click; it stays null until the first
        // userPrintEntity arrives.
        var qrCodeUrl:String? = null
        viewModel.userPrintEntity.observe(this, Observer { userPrintEntity->
            dataBinding.tvCustomPrint.visibility=if (userPrintEntity.canPrint==1) View.VISIBLE else
                View.GONE
            qrCodeUrl=userPrintEntity.qrcode
        })
        // Falls back to true when the key has never been written; the switch handler writes the
        // same key.
        personalizedRecommendation = KVUtil.get(
            "personalizedRecommendation", true
        ) as Boolean

        dataBinding.ivSwitch.setImageResource(
            if(personalizedRecommendation) R.drawable.icon_switch else R.drawable.icon_switch_nor
        )

        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.tvUserInfo.avoidDoubleClick {
            UserInfoActivity.launch(mContext)
        }

        // Flips, persists, then redraws in one step so the icon and the stored value never drift
        // apart.
        dataBinding.ivSwitch.avoidDoubleClick {
            personalizedRecommendation = !personalizedRecommendation
            KVUtil.put("personalizedRecommendation", personalizedRecommendation)
            dataBinding.ivSwitch.setImageResource(
                if(personalizedRecommendation) R.drawable.icon_switch else R.drawable.icon_switch_nor
            )
        }

        dataBinding.tvUserProtocol.avoidDoubleClick {
            WebActivity.startWeb(mContext, PathUtils.getUrl("/userAgreement"))
        }

        dataBinding.tvPrivacyPolicy.avoidDoubleClick {
            WebActivity.startWeb(mContext, PathUtils.getUrl("/privacyPolicy"))
        }

        dataBinding.tvAccountCancellation.avoidDoubleClick {
            startActivity(Intent(mContext, AccountCancellationActivity::class.java))
        }

        dataBinding.tvLanguageSetting.avoidDoubleClick {
            LanguageSettingActivity.lunch(mContext)
        }
        dataBinding.tvCustomPrint.avoidDoubleClick {
            var intent = Intent(mContext,PrintCustomActivity::class.java)
            // If no print info has arrived yet, the "data" extra is null.
            intent.putExtra("data",qrCodeUrl)
            startActivity(intent)
        }
        dataBinding.tvLogout.avoidDoubleClick {
            MessageDialog.Builder(mContext)
                .title(getString(R.string.logout_title))
                .content(getString(R.string.logout_content))
                .cancelText(getString(R.string.cancel))
                .confirmText(getString(R.string.sure))
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                    // The dialog's string argument is ignored; confirming only triggers logout.
                    override fun onClick(str: String) {
                         viewModel.logout()
                    }
                }).show()
        }

        viewModel.errMsg.observe(this) {
            toast(it)
        }
        // Only a status of 0 starts the sign-out chain. Customer-service logout, cache clearing,
        // the LogoutEvent broadcast and the Home flag all run before HomeActivity is started and
        // this screen finishes.
        viewModel.codeStatus.observe(this) {
            if (it==0){
                QiYUKfHelper.logoutKf()
                UserHelper.clearAllUserCache()
                EventBus.getDefault().post(Events.LogoutEvent())
                HomeActivity.setLoginStatusChanged(true)
                startActivity(Intent(mContext, HomeActivity::class.java))
                finish()
            }
        }

    }

}
