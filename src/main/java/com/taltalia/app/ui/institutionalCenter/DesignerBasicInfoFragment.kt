/*
 * Shows one designer's profile as a page of the designer info screen and lets the user remove that
 * designer. The organisation-user id arrives in the arguments under "data" and is read in
 * onDataBinding. CenterVM then uses it both to load details and to kick the user. Details come
 * back through designerDetail and are drawn by fillInfo. A confirmed kick comes back through
 * codeStatus, where 0 posts an EventBus event and closes the host activity.
 */
package com.taltalia.app.ui.institutionalCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentDesignerBasicInfoBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.DesignerDetailEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.vm.CenterVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.toast

class DesignerBasicInfoFragment : BaseMVVMFragment<FragmentDesignerBasicInfoBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.fragment_designer_basic_info
    /**
     * Starts empty and is replaced from the arguments in onDataBinding, and both view-model calls
     * read it. If lazyLoad runs before that step, it sends the initial empty value.
     */
    private var orgUserId: String? = ""
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }

    override fun lazyLoad() {
        viewModel.getAppOrgUserInfo(orgUserId)
    }

    override fun onDataBinding() {
        orgUserId = requireArguments().getString("data")
        // These observers are bound to the host activity's lifecycle, taken from mContext, rather
        // than to this fragment's view.
        viewModel.designerDetail.observe(mContext as LifecycleOwner) {
            fillInfo(it)
        }
        viewModel.codeStatus.observe(mContext as LifecycleOwner) {
            // Only a status of exactly 0 counts as success. The toast, the kick-out event for
            // other screens and the finish then run in that order. Null or any other value is
            // ignored.
            if (it != null && it == 0) {
                toast(getString(R.string.action_done))
                EventBus.getDefault().post(Events.DesignerKickOutEvent)
                requireActivity().finish()
            }
        }
        viewModel.errMsg.observe(mContext as LifecycleOwner) {
            toast(it)
        }
    }

    private fun fillInfo(entity: DesignerDetailEntity?) {
        if (entity != null) {
            dataBinding.apply {
                Glide.with(mContext as FragmentActivity)
                    .load(entity.avatar)
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(ivAvatar)
                tvDesignerName.text = entity.nickname
                tvDesignerPhone.text = entity.phone
                // Status 1 reads as registered, and any other value, such as 0 or 2, reads as
                // logged out. In the same way, only isManager 1 shows the in-charge label and only
                // showKickBtn 1 shows the remove bar.
                tvCertificationStatus.text = getString(if (entity.status != 1) R.string.logged_out else R.string.registered)
                tvIdentify.text = if (entity.isManager != 1) "" else getString(R.string.person_in_charge)
                tvJoinDate.text = entity.createTime
                llBottom.visibility = if (entity.showKickBtn != 1) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        dataBinding.tvRemove.setOnClickListener {
            MessageDialog.Builder(mContext)
                .title(getString(R.string.tip))
                .content(getString(R.string.moving_out_of_the_company_tip))
                .cancelText(getString(R.string.cancel))
                .confirmText(getString(R.string.sure))
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                    override fun onClick(res: String) {
                        // The dialog only starts the request. Its outcome arrives later through
                        // the codeStatus observer set up in onDataBinding.
                        viewModel.appKickUser(orgUserId)
                    }
                })
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orgUserId: String?) = DesignerBasicInfoFragment().apply {
            arguments = Bundle().apply {
                putString("data", orgUserId)
            }
        }
    }
}
