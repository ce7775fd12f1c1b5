/*
 * Lets the user pick one of four identities from a list and saves it as their user category.
 * Tapping an item opens a confirm dialog, and confirming calls updateUserCategory on the view
 * model with a number from 1 to 4. Each value the view model posts to loginInfo is stored as JSON
 * under "user_info", after which an IdentityChangeEvent is posted and the screen closes, going to
 * HomeActivity first when it was opened from login outside the web flow.
 */
package com.taltalia.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityIdentityChooseBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class IdentityChooseActivity : BaseMVVMActivity<ActivityIdentityChooseBinding, LoginVM>() {
    override val viewModel: LoginVM by lazy {
        ViewModelProvider(this).get(LoginVM::class.java).apply {
            lifecycleOwner = this@IdentityChooseActivity
        }
    }

    override val layoutResId: Int get() = R.layout.activity_identity_choose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.back.avoidDoubleClick { finish() }
        dataBinding.rvIdentity.linear().setup {
            addType<Int>(R.layout.item_identity_choose)
            onBind {
                findView<TextView>(R.id.tvIdentity).text = getString(getModel<Int>())
                // The list items are the string ids of the labels themselves; any id not listed,
                // here im_designer, gets the fourth background.
                val background = when (getModel<Int>()) {
                    R.string.im_developer -> R.drawable.bg_identity1
                    R.string.im_decoration_company -> R.drawable.bg_identity2
                    R.string.im_stone_peers -> R.drawable.bg_identity3
                    else -> R.drawable.bg_identity4
                }
                findView<View>(R.id.clItem).setBackgroundResource(background)
            }
            onClick(R.id.clItem) {
                val resId = when (getModel<Int>()) {
                    R.string.im_decoration_company -> R.string.decoration_company
                    R.string.im_developer -> R.string.developer
                    R.string.im_stone_peers -> R.string.stone_peers
                    else -> R.string.designer
                }
                // Category numbers by label: developer 1, decoration company 2, stone peers 3, and
                // anything else (designer) 4; tapping the decoration company item shows the
                // decoration_company text and sends 2.
                val catetory = when (getModel<Int>()) {
                    R.string.im_decoration_company -> 2
                    R.string.im_developer -> 1
                    R.string.im_stone_peers -> 3
                    else -> 4
                }
                showConfirmDialog(getString(resId), catetory)
            }
        }.models = mutableListOf(R.string.im_developer, R.string.im_decoration_company, R.string.im_stone_peers, R.string.im_designer)

        viewModel.errMsg.observe(this) {
            toast(it)
        }
        // The saved JSON replaces any earlier user_info, and the screen moves on only once
        // loginInfo emits, not when the dialog is confirmed.
        viewModel.loginInfo.observe(this) {
            val json = Gson().toJson(it)
            KVUtil.put("user_info", json)
            afterIdentityChoose()
        }
    }

    fun showConfirmDialog(identity: String, catetory: Int) {
        MessageDialog.Builder(this)
                .title(getString(R.string.your_identity))
                .content(identity)
                .contentColor("#FF3967A2")
                .contentSize(18)
                .cancelText(getString(R.string.cancel))
                .confirmText(getString(R.string.sure))
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                    // The dialog's input text is ignored; the category was fixed when the item was
                    // tapped.
                    override fun onClick(input: String) {
                        viewModel.updateUserCategory(catetory)
                    }
                }).show()
    }

    private fun afterIdentityChoose() {
        val fromPage = intent.getStringExtra("from_page") as String
        EventBus.getDefault().post(Events.IdentityChangeEvent)
        // HomeActivity is started with FLAG_ACTIVITY_CLEAR_TASK only on the login path when
        // from_web is false; in every other case this screen just closes back to its caller.
        if ("login" == fromPage) {
            val fromweb = intent.getBooleanExtra("from_web", false)
            if (!fromweb) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
        finish()
    }
}
