/*
 * Lets a developer pick which backend the app talks to, inspect the stored addresses, trigger an
 * upgrade check against a chosen version number, set the notification-prompt interval, and log in
 * as a preset test account. onCreate fills the test-account list, colours the environment labels
 * from stored settings, and wires every click handler. Picking an environment writes the URL keys
 * through KVUtil, asks the view model to log out and ends the process. The version check runs from
 * the number dialog to getLatestVersion, the versionInfo observer, showUpgradeDialog, the storage
 * permission request, and finally downloadApk.
 */
package com.taltalia.app.ui.login

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityEnvSettingBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.TestUserEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.ui.UpgradeFragment
import com.taltalia.app.util.AppUpgradeUtil
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.SettingVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast
import kotlin.system.exitProcess
import kotlin.text.trimIndent

class EnvSettingActivity : BaseMVVMActivity<ActivityEnvSettingBinding, SettingVM>() {
    override val layoutResId = R.layout.activity_env_setting

    /**
     * Built lazily on first access, so the view model gets this activity as its lifecycle owner
     * before the observer below or any click handler uses it.
     */
    override val viewModel by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).apply {
            setLifecycleOwner(this@EnvSettingActivity)
        }
    }
    /**
     * Filled in onCreate before the recycler setup assigns it as models, so the list shows all six
     * accounts on first bind.
     */
    private val testUserList: MutableList<TestUserEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testUserList.add(TestUserEntity(phone = "13900000001", verifyCode = "1234"))
        testUserList.add(TestUserEntity(phone = "18000000000", verifyCode = "1234"))
        testUserList.add(TestUserEntity(phone = "13000000000", verifyCode = "1234"))
        testUserList.add(TestUserEntity(phone = "13111111112", verifyCode = "1234"))
        testUserList.add(TestUserEntity(phone = "13900000002", verifyCode = "1234"))
        testUserList.add(TestUserEntity(phone = "13900000003", verifyCode = "1234"))
        initView()
        // 监听版本信息
        viewModel.versionInfo.observe(this) {
            if (it != null) {
                val cloudVC = it.versionCode!!
                // Compares against the typed number, not the installed build: with vc = 10, a
                // cloud versionCode of 12 opens the upgrade dialog, while 10 or 9 only shows the
                // toast.
                if (cloudVC > vc) {
                    // 有新版本，弹窗提示升级
                    showUpgradeDialog(it)
                } else {
                    toast("当前版本已是最新，无需更新2333")
                }
            }
        }
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        // Every environment button stores an ENV_MODE value that initView reads back on the next
        // visit to choose which label to highlight.
        dataBinding.tvFormal.avoidDoubleClick {
            KVUtil.put("ENV_MODE", "0")
            KVUtil.put("MY_BASE_URL", "https://api.backend.example/v1.1.5/")
            KVUtil.put("MY_BASE_CS_URL", "https://api-cshow.backend.example/v1.0.4/")
            KVUtil.put("MY_BASE_ORG_URL", "https://api-org.backend.example/v1.0.2/")
            KVUtil.put("MY_BASE_OEM_URL", "https://api-oem.backend.example/v1.0.4/")
            KVUtil.put("MY_BASE_FRONT_URL", "https://mbook.backend.example")
            viewModel.logout()
            exitProcess(0)
        }
        dataBinding.tvTest.avoidDoubleClick {
            KVUtil.put("ENV_MODE", "1")
            KVUtil.put("MY_BASE_URL", "https://api-app.test.backend.example/v1.1.5/")
            KVUtil.put("MY_BASE_CS_URL", "https://api-cshow.test.backend.example/v1.0.4/")
            KVUtil.put("MY_BASE_ORG_URL", "https://api-org.test.backend.example/v1.0.2/")
            KVUtil.put("MY_BASE_OEM_URL", "https://api-oem.test.backend.example/v1.0.4/")
            KVUtil.put("MY_BASE_FRONT_URL", "https://mbook.test.backend.example")
            viewModel.logout()
            exitProcess(0)
        }
        // Local mode writes only the main and front-end URLs, so the CS, ORG and OEM keys keep
        // whatever the previous environment stored.
        dataBinding.tvLocal.avoidDoubleClick {
            KVUtil.put("ENV_MODE", "2")
            KVUtil.put("MY_BASE_URL", "http://api.localhost.com/")
            KVUtil.put("MY_BASE_FRONT_URL", "http://h5.localhost.com")
            viewModel.logout()
            exitProcess(0)
        }
        dataBinding.tvSetAppVc.avoidDoubleClick {
            MessageDialog.Builder(mContext)
                .content("请输入app版本号")
                .showInput(true)
                .inputHint("app版本号（整数）")
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                    override fun onClick(input: String) {
                        try {
                            // Non-numeric text such as "1.2" makes toInt throw, so vc keeps its
                            // old value and no version request is sent.
                            vc = input.toInt()
                            viewModel.getLatestVersion(getString(R.string.app_name))
                        } catch (e: Exception) {
                            toast("请输入正确的版本号信息")
                        }
                    }
                }).build().show()
        }
        dataBinding.tvSetEnableNotificationDuration.avoidDoubleClick {
            MessageDialog.Builder(mContext)
                .content("请输入时间间隔单位为分钟")
                .showInput(true)
                .inputHint("通知权限弹窗弹出时间间隔（分钟）")
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                    override fun onClick(input: String) {
                        try {
                            // Minutes become milliseconds: an input of 5 stores 5 * 60 * 1000 =
                            // 300000, as the Long HomeFragment reads.
                            val duration = input.toLong() * 60 * 1000
                            KVUtil.put("time_of_notification_enable_tip", duration)
                        } catch (e: Exception) {
                            toast("请输入正确的时间")
                        }
                    }
                }).build().show()
        }
        dataBinding.recyclerView.linear().setup {
            addType<TestUserEntity>(R.layout.item_test_user)
            onBind {
                val model = getModel<TestUserEntity>()
                findView<TextView>(R.id.tvUser).text = model.phone
                findView<TextView>(R.id.tvType).text = "测试账号"
            }
            // Clears any stored session first, then posts the account sticky, so a LoginActivity
            // subscriber registering after launch still receives the phone and code.
            onClick(R.id.clItem) {
                if (UserHelper.getUser() != null) viewModel.logout()
                val model = getModel<TestUserEntity>()
                EventBus.getDefault().postSticky(Events.TestUserLoginEvent(model.phone, model.verifyCode))
                LoginActivity.launch(mContext)
            }
            models = testUserList
        }
    }

    /**
     * Reads only stored values, so it reflects the last choice saved by the environment buttons on
     * any earlier run.
     */
    private fun initView() {
        // With no stored mode the default "1" highlights the test label. An unrecognised value
        // matches no branch, and all three labels keep their layout colours.
        val envMode = KVUtil.get("ENV_MODE", "1") as String
        when (envMode) {
            "0" -> {
                dataBinding.tvFormal.setTextColor(ContextCompat.getColor(this, R.color.blue_396))
                dataBinding.tvTest.setTextColor(ContextCompat.getColor(this, R.color.text_666))
                dataBinding.tvLocal.setTextColor(ContextCompat.getColor(this, R.color.text_666))
            }

            "1" -> {
                dataBinding.tvFormal.setTextColor(ContextCompat.getColor(this, R.color.text_666))
                dataBinding.tvTest.setTextColor(ContextCompat.getColor(this, R.color.blue_396))
                dataBinding.tvLocal.setTextColor(ContextCompat.getColor(this, R.color.text_666))
            }

            "2" -> {
                dataBinding.tvFormal.setTextColor(ContextCompat.getColor(this, R.color.text_666))
                dataBinding.tvTest.setTextColor(ContextCompat.getColor(this, R.color.text_666))
                dataBinding.tvLocal.setTextColor(ContextCompat.getColor(this, R.color.blue_396))
            }
        }
        // An empty default means a missing key shows a blank address rather than failing the cast.
        val baseUrl: String = KVUtil.get("MY_BASE_URL", "") as String
        val baseFrontUrl: String = KVUtil.get("MY_BASE_FRONT_URL", "") as String
        dataBinding.tvHosts.text = """
            api环境地址为:${baseUrl}
            前端地址为:${baseFrontUrl}
        """.trimIndent()
    }

    /**
     * Starts at 0 and is only changed by the version dialog, so it holds the number the developer
     * last typed.
     */
    private var vc = 0
    /**
     * A new fragment is created and assigned on each call. The listener is attached right after
     * show, so the upgrade action reaches requestExternalPermission.
     */
    private fun showUpgradeDialog(versionInfoEntity: VersionInfoEntity) {
        upgradeDialog = UpgradeFragment(versionInfoEntity)
        upgradeDialog.show(supportFragmentManager, "upgradeDialog")
        upgradeDialog.setUpgradeListener(object : UpgradeFragment.Companion.UpgradeListener {
            override fun onUpgrade(versionInfoEntity: VersionInfoEntity) {
                requestExternalPermission(versionInfoEntity)
            }
        })
    }

    private lateinit var upgradeDialog: UpgradeFragment

    /**
     * Only onGranted is overridden, so the download starts only through that callback, and a
     * denial leaves the upgrade dialog without further action.
     */
    private fun requestExternalPermission(versionInfoEntity: VersionInfoEntity) {
        XXPermissions.with(mContext)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>?,
                    allGranted: Boolean
                ) {
                    downloadApk(versionInfoEntity)
                }
            })
    }

    /**
     * getInstance is treated as possibly null through the safe call. In that case nothing is
     * downloaded and no message is shown.
     */
    private fun downloadApk(versionInfoEntity: VersionInfoEntity) {
        val util = AppUpgradeUtil.getInstance()
        util?.noCheckVC((mContext as Activity), versionInfoEntity)
    }
}
