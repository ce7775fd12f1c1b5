/*
 * Shows a paged, pull-to-refresh list of branch audit requests for one page type and lets the user
 * pass or refuse the pending ones. onDataBinding reads the type and observes CenterVM's LiveData,
 * onViewCreated wires the refresh layout and the list adapter, and lazyLoad fetches the first
 * page. Requests go out through requestData, and results come back through auditOrgWrap (rows),
 * codeStatus (audit action outcome) and errMsg. The shared pageIndex field decides whether an
 * incoming page replaces the list or is appended to it.
 */
package com.taltalia.app.ui.institutionalCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.AuditOrgEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.vm.CenterVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.dsl.addTextWatcher
import org.valdarix.common.ext.toast

class AuditOfBranchesFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CenterVM>() {
    companion object {
        private const val PAGE_TYPE = "page_type"

        @JvmStatic
        fun newInstance(pageType: Int): AuditOfBranchesFragment {
            return AuditOfBranchesFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        PAGE_TYPE,
                        pageType
                    )
                }
            }
        }
    }

    @LayoutRes
    override val layoutResId: Int = R.layout.simple_refresh_page
    /**
     * Created on first access, with this fragment passed to the view model as its lifecycle owner.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).apply {
            setLifecycleOwner(this@AuditOfBranchesFragment)
        }
    }
    /**
     * Holds the default of 1 only until onDataBinding replaces it with the argument value.
     */
    private var pageType = 1
    private var pageIndex = 1

    override fun onPause() {
        super.onPause()
        hasLoadData = false
    }

    /**
     * Always restarts at page 1, so the observer replaces the list instead of appending to it.
     */
    override fun lazyLoad() {
        pageIndex = 1
        requestData()
    }

    private fun requestData() {
        viewModel.getAppOrgAuditPageList(pageIndex, pageType)
    }

    override fun onDataBinding() {
        pageType = requireArguments().getInt(PAGE_TYPE)
        viewModel.auditOrgWrap.observe(this) { entity: WrapEntity<AuditOrgEntity> ->
            dataBinding.refreshLayout.finishRefresh()
            // The last page stops further load-more. For example, pages 3 and current 3 marks no
            // more data, while current 2 leaves load-more enabled.
            if (entity.pages == entity.current) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            // A page count of 0 means there are no records, so the list is cleared and the empty
            // view is shown.
            if (entity.pages == 0) {
                dataBinding.rv.setModels(emptyList<AuditOrgEntity>())
                showEmpty(true)
            } else {
                showEmpty(false)
                // Any page after the first is appended. For example, after two load-mores
                // pageIndex is 3 and its records go below the rows already shown.
                if (pageIndex != 1) {
                    dataBinding.rv.addModels(entity.records)
                } else {
                    dataBinding.rv.setModels(entity.records)
                }
            }
        }
        // A code of 0 marks a successful pass or refuse. The list then reloads from page 1 so the
        // new status shows, and an event tells other subscribers that an audit was done.
        viewModel.codeStatus.observe(this) {
            if (it == 0) {
                toast(getString(R.string.audit_action_done))
                pageIndex = 1
                requestData()
                EventBus.getDefault().post(Events.AuditActionDoneEvent)
            }
        }
        // Both the refresh and the load-more are ended in their failed state, whichever one was
        // running.
        viewModel.errMsg.observe(this) { errMsg ->
            if (dataBinding.refreshLayout.isLoading) pageIndex--
            dataBinding.refreshLayout.finishRefresh(false)
            dataBinding.refreshLayout.finishLoadMore(false)
            toast(errMsg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page index is raised before the request, so the observer sees a value other than
            // 1 and appends the results; a failed load-more steps it back.
            pageIndex++
            requestData()
        }
        dataBinding.rv.linear().setup {
            addType<AuditOrgEntity> { R.layout.item_audit_of_branch }
            onBind {
                val item = getModel<AuditOrgEntity>()
                findView<TextView>(R.id.tvOrgName).text = item.orgName
                // Type 1 is labelled as register, and every other type is labelled as log out.
                val applicationType = getString(R.string.application_type) + "：" + getString(
                    if (item.type == 1) R.string.register else R.string.log_out
                )
                findView<TextView>(R.id.tvApplicationType).text = applicationType
                val applicant =
                    getString(R.string.applicant) + "：" + item.nickname + " " + item.phone
                findView<TextView>(R.id.tvApplicant).text = applicant
                val applicationTime = getString(R.string.application_time) + "：" + item.applyTime
                findView<TextView>(R.id.tvApplicationTime).text = applicationTime
                // Only type 1 or 2 combined with status 1 or 2 gets a label; any other combination
                // leaves the text empty.
                val applicationStatus =
                    if (item.type == 1 && item.status == 1) getString(R.string.register_passed)
                    else if (item.type == 1 && item.status == 2) getString(R.string.register_refused)
                    else if (item.type == 2 && item.status == 1) getString(R.string.logged_out_passed)
                    else if (item.type == 2 && item.status == 2) getString(R.string.logged_out_refused)
                    else ""
                // Status 1 and status 2 each get a theme colour; any other status falls back to
                // white.
                val statusColor =
                    if (item.status == 1) ContextCompat.getColor(mContext, R.color.text_66c) else
                        if (item.status == 2) ContextCompat.getColor(
                            mContext,
                            R.color.text_ff7
                        ) else Color.WHITE
                findView<TextView>(R.id.tvApplicationStatus).text = applicationStatus
                findView<TextView>(R.id.tvApplicationStatus).setTextColor(statusColor)
                // Status 0 is a pending request: it shows the pass and refuse buttons and hides
                // the status label, and every other status does the reverse.
                val isAuditing = item.status == 0
                findView<TextView>(R.id.tvRefuse).isVisible =
                    isAuditing
                findView<TextView>(R.id.tvPass).isVisible =
                    isAuditing
                findView<TextView>(R.id.tvApplicationStatus).isVisible =
                    !isAuditing
            }
            // Records the row's position before the dialog opens.
            onClick(R.id.tvRefuse) {
                needRefreshItemPos = layoutPosition
                showRefuseDialog(getModel())
            }
            onClick(R.id.tvPass) {
                needRefreshItemPos = layoutPosition
                showPassDialog(getModel())
            }
            // The list starts empty until the first page of results arrives.
            models = ArrayList<AuditOrgEntity>()
        }
    }

    internal var needRefreshItemPos = 0

    /**
     * Asks for confirmation, then calls appAuditOrg with status 1. The outcome reaches the
     * codeStatus observer, which reloads the list.
     */
    internal fun showPassDialog(item: AuditOrgEntity) {
        MessageDialog.Builder(mContext)
            .title(getString(R.string.tip))
            .content(getString(R.string.confirm_audit_tip))
            .cancelText(getString(R.string.cancel))
            .confirmText(getString(R.string.sure))
            .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                override fun onClick(s: String) {
                    viewModel.appAuditOrg(item.orgAuditId, 1)
                }
            }).show()
    }

    /**
     * Opens a bottom sheet that collects a refusal reason and sends it with status 2 through
     * appAuditOrg.
     */
    internal fun showRefuseDialog(item: AuditOrgEntity) {
        BottomDialog.show(object :
            OnBindView<BottomDialog>(R.layout.layout_refuse_dialog) {
            override fun onBind(dialog: BottomDialog?, v: View) {
                val etContent = v.findViewById<EditText>(R.id.etContent)
                val tvInputStatistics = v.findViewById<TextView>(R.id.tvInputStatistics)
                val tvCommit = v.findViewById<TextView>(R.id.tvCommit)
                etContent.addTextWatcher {
                    // The counter counts the trimmed text, so "  ab " shows 2/100.
                    onTextChanged { p0, start, before, count ->
                        tvInputStatistics.text = "${etContent.text.toString().trim().length}/100"
                    }
                }
                tvCommit.setOnClickListener {
                    val orgAuditId = item.orgAuditId
                    val refuseReason = etContent.text.toString().trim()
                    // A blank reason shows a toast and keeps the dialog open, so nothing is sent.
                    if (refuseReason.isEmpty()) {
                        toast(getString(R.string.refuse_reason_empty))
                        return@setOnClickListener
                    }
                    viewModel.appAuditOrg(orgAuditId, 2, refuseReason)
                    // The dialog closes as soon as the request is sent; the result still arrives
                    // through codeStatus.
                    dialog?.dismiss()
                }
            }
        }).setAllowInterceptTouch(false)
    }

    /**
     * Toggles the empty-state view that sits over the list.
     */
    private fun showEmpty(visible: Boolean) {
        dataBinding.clEmpty.isVisible = visible
    }
}
