/*
 * Shows a paged, refreshable list of user audit applications and lets the reviewer pass or refuse
 * the pending ones. The page type comes from the fragment arguments. First load, pull-to-refresh
 * and load-more all call requestData, which asks CenterVM for page pageIndex of that type. Replies
 * arrive through auditUserWrap: page 1 replaces the list and later pages append. The pass and
 * refuse dialogs submit through submitAppAuditUser, and a codeStatus of 0 reloads from page 1 and
 * posts AuditActionDoneEvent on EventBus.
 */
package com.taltalia.app.ui.institutionalCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.AuditUserEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.vm.CenterVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.dsl.addTextWatcher
import org.valdarix.common.ext.toast

class AuditOfDesignersFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.simple_refresh_page
    override val viewModel by injectVMByFragment<CenterVM>()
    @Suppress("PrivatePropertyName")
    companion object {
        // Argument key written by newInstance and read back in onDataBinding, so both sides must
        // use this same constant.
        private const val PAGE_TYPE = "page_type"
        @JvmStatic
        fun newInstance(pageType: Int): AuditOfDesignersFragment {
            val fragment = AuditOfDesignersFragment()
            Bundle().apply {
                putInt(PAGE_TYPE, pageType)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
    /**
     * The default of 1 is replaced by the argument value in onDataBinding.
     */
    private var pageType = 1
    /**
     * One-based page number: 1 means the next reply replaces the list, and any other value means
     * it is appended.
     */
    private var pageIndex = 1
    override fun onPause() {
        super.onPause()
        // Resets the base class's loaded flag on every pause.
        setHasLoadData(false)
    }
    override fun lazyLoad() {
        // Every lazy load restarts from the first page.
        pageIndex = 1
        requestData()
    }

    private fun requestData(){
        viewModel.getAppOrgUserAuditPageList(pageIndex,pageType)
    }

    override fun onDataBinding() {
        pageType = requireArguments().getInt(PAGE_TYPE)
        viewModel.auditUserWrap.observe(this) { wrapEntity ->
            dataBinding.refreshLayout.finishRefresh()
            // When the last page has been reached (for example pages 3 and current 3), the footer
            // switches to no-more-data so load-more stops triggering.
            if (wrapEntity.pages == wrapEntity.current) dataBinding.refreshLayout.finishLoadMoreWithNoMoreData() else dataBinding.refreshLayout.finishLoadMore()
            // Zero pages means the list is empty; the adapter is then cleared and the empty view
            // is shown.
            if (wrapEntity.pages == 0) {
                dataBinding.rv.models = arrayListOf()
                showEmpty(true)
            } else {
                showEmpty(false)
                if (pageIndex != 1) {
                    dataBinding.rv.addModels(wrapEntity.records)
                } else {
                    dataBinding.rv.models = wrapEntity.records
                }
            }
        }
        viewModel.codeStatus.observe(this) {
            // Status 0 means an audit submission succeeded. The list reloads from page 1 so the
            // audited row shows its new status, and other screens are notified. Any other status
            // is ignored here.
            when (it) {
                0 -> {
                        toast(getString(R.string.audit_action_done))
                        pageIndex = 1
                        requestData()
                        EventBus.getDefault().post(Events.AuditActionDoneEvent)
                }
                else -> {}
            }
        }
        viewModel.errMsg.observe(this) {
            // A failed load-more rolls the page back. For example, going from page 2 to 3 fails,
            // pageIndex returns to 2, and the next load-more asks for 3 again.
            if (dataBinding.refreshLayout.isLoading) pageIndex--
            dataBinding.refreshLayout.finishRefresh(false)
            dataBinding.refreshLayout.finishLoadMore(false)
            toast(it)
        }
    }

    private var needRefreshItemPos = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees pageIndex != 1 and
            // appends the result; a failed load-more steps it back.
            pageIndex++
            requestData()
        }
        // Registers the single row type and starts with an empty model list, so the adapter exists
        // before the first reply.
        dataBinding.rv.linear().setup {
            addType<AuditUserEntity>(R.layout.item_audit_of_designer)
            onBind {
                val item = getModel<AuditUserEntity>()
                var applicationType = "${getString(R.string.application_type)}："
                // Type 1 is shown as register, and every other type is shown as log out.
                applicationType += when (item.type) {
                    1 -> getString(R.string.register)
                    else -> getString(R.string.log_out)
                }
                findView<TextView>(R.id.tvApplicationType).text = applicationType
                findView<TextView>(R.id.tvApplicant).text = "${item.nickname}" + " " + item.phone
                var applicationTime = "${getString(R.string.application_time)}："
                applicationTime += item.applyTime
                findView<TextView>(R.id.tvApplicationTime).text = applicationTime
                var applicationStatus = ""
                // The label depends on both type and status; for example, type 2 with status 1
                // gives logged_out_passed. Any other combination, including status 0, gives an
                // empty label.
                applicationStatus =
                    when {
                        item.type == 1 && item.status == 1 -> getString(R.string.register_passed)
                        item.type == 1 && item.status == 2 -> getString(R.string.register_refused)
                        item.type == 2 && item.status == 1 -> getString(R.string.logged_out_passed)
                        item.type == 2 && item.status == 2 -> getString(R.string.logged_out_refused)
                        else -> ""
                    }
                // The colour depends only on status: 1 uses text_66c, 2 uses text_ff7, and
                // anything else falls back to white.
                val applicationStatusBg =
                    when (item.status) {
                        1 -> ContextCompat.getColor(mContext, R.color.text_66c)
                        2 -> ContextCompat.getColor(mContext, R.color.text_ff7)
                        else -> Color.WHITE
                    }
                findView<TextView>(R.id.tvApplicationStatus).text = applicationStatus
                findView<TextView>(R.id.tvApplicationStatus).setTextColor(applicationStatusBg)
                // Pending items (status 0) show the action buttons instead of the status label
                val userAuditStatusVisible = if (item.status == 0) View.VISIBLE else View.GONE
                val userAuditTipView = if (item.status == 0) View.GONE else View.VISIBLE
                findView<TextView>(R.id.tvRefuse).visibility = userAuditStatusVisible
                findView<TextView>(R.id.tvPass).visibility = userAuditStatusVisible
                findView<TextView>(R.id.tvApplicationStatus).visibility = userAuditTipView
            }
            // Refusing opens a bottom sheet that asks for a reason, while passing only asks for
            // confirmation.
            onClick(R.id.tvRefuse) {
                needRefreshItemPos = layoutPosition
                showRefuseDialog(getModel<AuditUserEntity>())
            }
            onClick(R.id.tvPass) {
                needRefreshItemPos = layoutPosition
                showPassDialog(getModel<AuditUserEntity>())
            }
            models = arrayListOf()
        }
    }

    /**
     * Confirming submits the application with status 1 and no reason; the string passed to the
     * listener is not used. The outcome returns through codeStatus.
     */
    fun showPassDialog(item: AuditUserEntity) {
        MessageDialog.Builder(mContext)
            .title(getString(R.string.tip))
            .content(getString(R.string.confirm_audit_tip))
            .cancelText(getString(R.string.cancel))
            .confirmText(getString(R.string.sure))
            .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                override fun onClick(s: String) {
                    val auditUserId = item.auditUserId
                    viewModel.submitAppAuditUser(auditUserId,1)
                }
            }).show()
    }
    /**
     * Opens a bottom sheet with a reason field, a live length counter and a commit button.
     * Committing submits status 2 together with the trimmed reason.
     */
    fun showRefuseDialog(item: AuditUserEntity) {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.layout_refuse_dialog) {
            override fun onBind(dialog: BottomDialog?, v: View) {
                val etContent: EditText = v.findViewById(R.id.etContent)
                val tvInputStatistics: TextView = v.findViewById(R.id.tvInputStatistics)
                val tvCommit: TextView = v.findViewById(R.id.tvCommit)

                etContent.addTextWatcher {
                    // The counter counts the trimmed text, so input made only of spaces shows
                    // 0/100. The 100 is only displayed and is not enforced here.
                    onTextChanged { _, _, _, _ -> tvInputStatistics.text =
                        "${etContent.text.toString().trim().length}/100"
                    }
                }
                tvCommit.setOnClickListener {
                    val auditUserId = item.auditUserId
                    val auditUserInfo = etContent.text.toString().trim()
                    // An empty or blank reason keeps the dialog open and shows a toast instead of
                    // submitting.
                    if (auditUserInfo.isEmpty()) {
                        toast(getString(R.string.refuse_reason_empty))
                        return@setOnClickListener
                    }else{
                        viewModel.submitAppAuditUser(auditUserId,2,auditUserInfo)
                        // The dialog closes as soon as the request is sent, without waiting for
                        // its result.
                        dialog?.dismiss()
                    }
                }
            }
        }).setAllowInterceptTouch(false)
    }
    /**
     * Toggles the empty-state view; it is called only from the auditUserWrap observer.
     */
    private fun showEmpty(visible: Boolean) {
        dataBinding.clEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
