/*
 * Lists the people who can be made manager, marks the current one, and lets the user pick a
 * replacement after a confirmation dialog. onCreate requests the list, then attaches observers and
 * sets up the RecyclerView. managerList results fill the adapter and toggle the empty view. A
 * confirmed choice calls updateAppOrg, and a codeStatus of 0 broadcasts the change and closes with
 * RESULT_OK.
 */
package com.taltalia.app.ui.institutionalCenter

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityManagerListBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.ManagerEntity
import com.taltalia.app.vm.CenterVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

class ManagerListActivity : BaseMVVMActivity<ActivityManagerListBinding, CenterVM>() {
  override val layoutResId = R.layout.activity_manager_list
  private val centerVM: CenterVM by lazy {
    ViewModelProvider(this).get(CenterVM::class.java)
      .also { it.setLifecycleOwner(this) }
  }

  /**
   * Taken from the "data" intent extra. Rows whose userId equals it show the check mark and ignore
   * clicks.
   */
  var managerUserId: String? = null


  override val viewModel: CenterVM get() = centerVM

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    managerUserId = intent.getStringExtra("data")
    // The request is made before the observers are attached. LiveData still hands its latest value
    // to them once the activity is started.
    viewModel.searchAppNoOrgUserList()
    onDataBinding()
    setListener()
    initView()
  }

  private fun onDataBinding() {
    viewModel.managerList.observe(this, Observer {
      dataBinding.rv.models = it
      // Reads the adapter's models back rather than the emitted list, so a null list and an empty
      // list both show llEmpty.
      showEmpty()
    })
    viewModel.codeStatus.observe(this, Observer {
      // Only 0 counts as success. Any other code leaves the screen open.
      if (it == 0) {
        EventBus.getDefault().post(Events.PersonInChargeChangedEvent())
        setResult(Activity.RESULT_OK)
        finish()
      }
    })
  }

  private fun showEmpty() {
    val isEmpty = dataBinding.rv.bindingAdapter.models.isNullOrEmpty()
    dataBinding.llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
  }

  private fun setListener() {
    dataBinding.back.avoidDoubleClick {
      finish()
    }
  }

  private fun initView() {
    dataBinding.rv.linear().setup {
      addType<ManagerEntity> { R.layout.item_manager }
      onBind {
        val data = getModel<ManagerEntity>()
        Glide.with(mContext).load(data.avatar)
          .placeholder(R.drawable.icon_default_avatar)
          .into(findView<ImageView>(R.id.ivAvatar))
        findView<TextView>(R.id.tvTitle).text = data.name
        findView<TextView>(R.id.tvSubTitle).text = data.phoneNo
        // This runs on every bind, so a recycled row always resets the check mark's visibility.
        val isManager = data.userId == managerUserId
        findView<ImageView>(R.id.ivSelected).visibility = if (isManager) View.VISIBLE else View.GONE
      }
      onClick(R.id.item) {
        val data = getModel<ManagerEntity>()
        // Tapping the person who is already manager opens no dialog.
        if (data.userId == managerUserId) return@onClick

        val subContent = "${data.name} - ${data.phoneNo}"
        val keyWords = getString(R.string.manager_prefix)
        MessageDialog.Builder(mContext)
          .title(getString(R.string.tip))
          .content(keyWords.boldFont(subContent))
          .cancelText(getString(R.string.cancel))
          .confirmText(getString(R.string.sure))
          .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
            override fun onClick(inputString: String) {
              // The dialog's input string is not used. Only the tapped row's userId is sent.
              viewModel.updateAppOrg(data.userId)
            }
          })
          .show()
      }
    }.models = emptyList()
  }

  /**
   * Joins the receiver and keyWords with a newline and bolds from the newline to the end, leaving
   * the receiver plain. For example, "Set:" plus "Ann - 123" gives "Set:\nAnn - 123", with bold
   * over indices 4 to 14.
   */
  fun String.boldFont(keyWords: String): SpannableString {
    val content = "${this}\n$keyWords"
    val spannableString = SpannableString(content)
    val styleSpan = StyleSpan(Typeface.BOLD)
    spannableString.setSpan(styleSpan, this.length, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
  }
}
