/*
 * Shows the center screen for the user's current organization: a header, a grid of action tabs
 * and, for managers, a statistics grid. onCreate requests data, sets up both adapters, observes
 * the CenterVM LiveData and wires the click listeners, in that order. Each org emission is cached
 * in org and rebuilds the header, the exit buttons and tabList. Poster-setting results and the
 * three EventBus handlers only set needRefresh, and onResume later turns that flag into a single
 * reload. The exit application flow runs a dialog that sends an SMS code and then submits the
 * logoff request, whose result toggles exiting.
 */
package com.taltalia.app.ui.institutionalCenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.divider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityInstitutionalCenterBinding
import com.taltalia.app.dialog.AuthorizationSignOutDialog
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.CenterStatisticsEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.ICTopEntity
import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.PosterEntity
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.entity.StatisticsEntity
import com.taltalia.app.ui.share.PosterShareActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.CenterVM
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class InstitutionalCenterActivity: BaseMVVMActivity<ActivityInstitutionalCenterBinding,CenterVM>() {
    companion object {
        /**
         * Starts the screen with no extras, because everything it shows is loaded in onCreate.
         */
        fun launch(context: Context) =
            context.startActivity(Intent(context, InstitutionalCenterActivity::class.java))
    }

    /**
     * Null until the first org response arrives, so tab clicks made before then see a null org:
     * orgLevel checks fail and posters count as missing.
     */
    private var org: OrgEntity? = null
    /**
     * Set only by the statistics observer, and statistics are requested only for managers, so for
     * other users "see more" does nothing.
     */
    private var centerStatistics: CenterStatisticsEntity? = null
    override val layoutResId: Int = R.layout.activity_institutional_center

    /**
     * ViewModelProvider(this) returns the same CenterVM instance across configuration changes of
     * this activity.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also { it.setLifecycleOwner(this) }
    }
    /**
     * True when the org reports a logoff pending audit, or after a successful apply. It selects
     * which of the two exit buttons is visible.
     */
    private var exiting = false
    /**
     * Deferred-reload flag. Several events in a row still cause only one request, made in the next
     * onResume.
     */
    private var needRefresh = false
    /**
     * Taken from the org response in fillInfo, while requestData checks the cached user's
     * isManager. The tabs and the statistics request therefore use different sources.
     */
    private var isManager = false
    /**
     * Shared with the rv adapter as its models. It is cleared and refilled in place by fillInfo.
     */
    private val tabList = mutableListOf<ICTopEntity>()
    private val statisticsList = mutableListOf<StatisticsEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is requested before the observers exist. LiveData hands the latest value to an
        // observer once its owner is active, so early results are not lost.
        requestData()
        initView()
        onDataBinding()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate. needRefresh is false then, so the first load is
        // not repeated.
        if(needRefresh) {
            requestData()
            needRefresh = false
        }
    }

    private fun requestData() {
        viewModel.getAppCurrentOrgInfo()
        val user = UserHelper.getUser()
        // Only an isManager value of exactly 1 fetches statistics. A null user skips the request.
        if(user?.isManager == 1) {
            viewModel.getAppOrgStatisticsInfo()
        }
    }

    private fun initView() {
        //机构中心列表
        dataBinding.rv.grid(4).setup {
            // Four-column grid of ICTopEntity tabs.
            addType<ICTopEntity>(R.layout.item_mine_order)
            onBind {
                val model = getModel<ICTopEntity>()
                findView<TextView>(R.id.tvTitle).text = model.name
                findView<TextView>(R.id.tvCount).run {
                    text = model.count.toString()
                    // The badge is hidden for zero or negative counts. Only the audit center tab
                    // is ever built with a non-fixed count.
                    visibility = if (model.count > 0) View.VISIBLE else View.GONE
                }
                findView<ImageView>(R.id.ivIcon).setImageResource(model.resId)
            }

            // Clicks are routed by comparing the tab's display name with string resources, so the
            // names built in fillInfo must match these resources exactly.
            onClick(R.id.flItem) {
                val model = getModel<ICTopEntity>()
                when {
                    model.name == getString(R.string.audit_center) -> {
                        // Level-1 orgs open AuditCenterActivity. All other levels, and a null org,
                        // open AuditOfDesignersActivity with 0.
                        if(this@InstitutionalCenterActivity.org?.orgLevel == 1) {
                            AuditCenterActivity.launch(mContext)
                        } else {
                            AuditOfDesignersActivity.launch(mContext, 0)
                        }
                    }
                    model.name == getString(R.string.org_list) -> {
                        OrgListActivity.launch(mContext)
                    }
                    model.name == getString(R.string.designer_list) -> {
                        // The second manager tab carries the designer_list label when orgLevel is
                        // not 1, so this branch opens the designer list with the org's id.
                        DesignerListActivity.launch(mContext, this@InstitutionalCenterActivity.org?.orgId)
                    }
                    model.name == getString(R.string.invite_org) -> {
                        orgPoster()
                    }
                    model.name == getString(R.string.invite_user) -> {
                        designerPoster()
                    }
                }
            }
            // Empty at setup time; fillInfo populates it.
            models = tabList
        }

        // Three-column statistics grid with a horizontal divider drawable.
        dataBinding.rvStatistics.grid(3).divider(R.drawable.divider_horizontal_line).setup {
            addType<StatisticsEntity>(R.layout.item_institutional_statistics)
            onBind {
                val model = getModel<StatisticsEntity>()
                findView<TextView>(R.id.tvTitle).text = model.title
                findView<TextView>(R.id.tvCount).text = model.number
                findView<TextView>(R.id.tvUnit).text = model.unit
                findView<TextView>(R.id.tvDesc).run {
                    text = model.label
                    // The description row is hidden when the label is empty.
                    visibility = if (model.label.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            models = statisticsList
        }
    }

    private fun orgPoster() {
        // isNullOrEmpty also covers a null org. Before the org loads, isManager is still false, so
        // the non-manager no-poster dialog appears.
        if (this@InstitutionalCenterActivity.org?.inviteOrgPoster.isNullOrEmpty()) {
            showNoPostDialog()
        } else {
            PosterShareActivity.launch(
                mContext,
                ShareCommonEntity(
                    coverImage = this@InstitutionalCenterActivity.org?.inviteOrgPoster,
                    qrCodeUrl = this@InstitutionalCenterActivity.org?.inviteOrgUrl
                )
            )
        }
    }
    private fun designerPoster() {
        // Same as orgPoster, but uses the user-invitation poster and URL.
        if (this@InstitutionalCenterActivity.org?.inviteUserPoster.isNullOrEmpty()) {
            showNoPostDialog()
        } else {
            PosterShareActivity.launch(
                mContext,
                ShareCommonEntity(
                    coverImage = this@InstitutionalCenterActivity.org?.inviteUserPoster,
                    qrCodeUrl = this@InstitutionalCenterActivity.org?.inviteUserUrl
                )
            )
        }
    }

    private fun onDataBinding() {
        // Each emission caches the org and redraws the header and tabs.
        viewModel.org.observe(this) {
            org = it
            fillInfo(it)
        }
        viewModel.centerStatisticsEntity.observe(this) {
            centerStatistics = it
            // Replaces the statistics adapter's models with the entity's list directly; tabList is
            // not involved.
            dataBinding.rvStatistics.bindingAdapter.models = it.statisticsList
        }
        viewModel.sendSmsCode.observe(this) {
            // Only 0 means the code was sent. Any other value is silent here.
            if (it == 0) {
                toast(this, getString(R.string.verify_code_sent))
            }
        }
        viewModel.logoffApply.observe(this) {
                // A null or nonzero result shows errMsg, or an empty toast if errMsg is null. A
                // result of 0 marks the org as exiting, swaps the buttons, shows the notice and
                // posts ApplyForExitingEvent.
                if (it == null || it != 0) {
                    toast(this, viewModel.errMsg.value.orEmpty())
                } else {
                    exiting = true
                    switchBtnVisible()
                    showTipDialog()
                    EventBus.getDefault().post(Events.ApplyForExitingEvent())
                }

        }
    }

    /**
     * Registered as a property initializer, before the activity is started, as the Activity Result
     * API requires. RESULT_OK only sets needRefresh, and the onResume that follows on return
     * reloads the data.
     */
    private val changePosters = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            needRefresh = true
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvOrgName.avoidDoubleClick {
            // Tapping the org name opens the company info screen only for managers, as reported by
            // the org response.
            if(org?.isManager == 1) {
                CompanyInfoActivity.launch(mContext)
            }
        }
        dataBinding.exiting.avoidDoubleClick {
            showTipDialog()
        }
        dataBinding.applyForExiting.avoidDoubleClick {
            showSignOutDialog()
        }
        dataBinding.tvSeeMore.avoidDoubleClick {
            // Taps are ignored until statistics have loaded.
            if(centerStatistics != null) {
                WebActivity.startWeb(mContext, centerStatistics?.more)
            }
        }
    }

    private fun fillInfo(it: OrgEntity) {
        // A null commission shows "0.0", but the next line hides the whole row when the commission
        // is null or empty.
        dataBinding.tvCommission.text = it.userCommission ?: "0.0"
        dataBinding.clCommission.visibility = if(it.userCommission.isNullOrEmpty()) View.GONE else View.VISIBLE
        dataBinding.tvOrgName.text = it.orgName
        isManager = it.isManager == 1
        if(isManager) {
            dataBinding.tvOrgName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_edit_white, 0)
        } else {
            dataBinding.tvOrgName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0 )
        }
        exiting = it.isLogoffWaitAudit == 1
        // Sets the second manager tab's label: org_list for level 1, designer_list otherwise. The
        // label decides which click branch runs.
        val orgListString = getString(if(it.orgLevel == 1) R.string.org_list else R.string.designer_list)
        switchBtnVisible()
        // Cleared and rebuilt on every org emission so repeated loads do not duplicate tabs. A
        // manager at level 1 gets four tabs (audit, org list, invite org, invite user). A
        // non-manager at level 2 gets only invite user.
        tabList.clear()
        if(isManager) {
            tabList.add(ICTopEntity(it.orgAuditCount, getString(R.string.audit_center), R.drawable.my_audit_center))
            tabList.add(
                ICTopEntity(
                    0,
                    orgListString,
                    R.drawable.my_org_list
                )
            )
        }
        if(it.orgLevel == 1) {//总部机构可发布机构邀请海报
            tabList.add(
                ICTopEntity(
                    0,
                    getString(R.string.invite_org),
                    R.drawable.my_org_invitation
                )
            )
        }
        //所有机构都可发布用户邀请海报
        tabList.add(
            ICTopEntity(
                0,
                getString(R.string.invite_user),
                R.drawable.my_user_invitation
            )
        )
        dataBinding.rv.bindingAdapter.models = tabList
        // The statistics block is hidden for non-managers.
        dataBinding.lcStatistics.visibility = if(!isManager) View.GONE else View.VISIBLE
    }

    /**
     * Managers never see either exit button. Other users see exactly one, chosen by exiting.
     */
    private fun switchBtnVisible() {
        if(isManager) {
            dataBinding.exiting.visibility = View.GONE
            dataBinding.applyForExiting.visibility = View.GONE
        } else {
            dataBinding.exiting.visibility = if (exiting) View.VISIBLE else View.GONE
            dataBinding.applyForExiting.visibility = if (!exiting) View.VISIBLE else View.GONE
        }

    }

    private fun showSignOutDialog() {
        AuthorizationSignOutDialog.Builder(this)
            .title(getString(R.string.apply_for_exiting_title))
            .content(getString(R.string.phone) + "：" + UserHelper.getUser()?.phone)
            .onSendSmsCodeListener(object : AuthorizationSignOutDialog.OnSendSmsCodeListener {
                override fun onClick() {
                    // Sends the stored phone with country code "86". The !! throws if there is no
                    // user or no phone.
                    viewModel.sendSmsCode(UserHelper.getUser()?.phone!!, "86")
                }
            })
            .onStringInputConfirmListener(object :
                AuthorizationSignOutDialog.OnStringInputConfirmListener {
                override fun onClick(input: String) {
                    // input is the SMS code typed into the dialog, submitted together with the
                    // phone.
                    viewModel.orgUserLogoffApply(UserHelper.getUser()?.phone!!, input)
                }
            })
            .show()
    }
    private fun showNoPostDialog() {
        // Managers get a button that opens poster settings. Everyone else gets an acknowledgement
        // dialog only.
        if(isManager) {

            MessageDialog.Builder(this)
                .title(getString(R.string.tip))
                .content(getString(R.string.no_poster_tip_for_manager))
                .cancelText(getString(R.string.okay))
                .confirmText(getString(R.string.go_to_configuration))
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener{
                    override fun onClick(input: String) {
                        val intent = Intent(mContext, PosterSettingActivity::class.java)
                        // The current posters go as an ArrayList under "data". Launching through
                        // changePosters lets a RESULT_OK trigger a reload.
                        intent.putExtra("data", ArrayList(generatePosters()) as Serializable)
                        changePosters.launch(intent)
                    }
                })
                .show()
        } else {

            MessageDialog.Builder(this)
                .title(getString(R.string.tip))
                .content(getString(R.string.no_poster_tip))
                .cancelVisible(false)
                .confirmText(getString(R.string.i_know))
                .show()
        }
    }
    private fun showTipDialog() {
        MessageDialog.Builder(this)
            .title(getString(R.string.notice_of_application))
            .content(getString(R.string.notice_of_application_content))
            .cancelVisible(false)
            .confirmText(getString(R.string.i_know))
            .show()
    }

    /**
     * Builds the list: the org poster (type 1) only for level-1 orgs, and the user poster (type 2)
     * always. Null org fields are passed through as null.
     */
    private fun generatePosters(): List<PosterEntity> {
        val posters = mutableListOf<PosterEntity>()
        if (org?.orgLevel == 1) {
            posters.add(
                PosterEntity(
                    org?.inviteOrgPoster, org?.inviteOrgImg, org?.inviteOrgUrl, 1
                )
            )
        }
        posters.add(
            PosterEntity(
                org?.inviteUserPoster,
                org?.inviteUserImg,
                org?.inviteUserUrl,
                2
            )
        )
        return posters
    }

    /**
     * 负责人变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: Events.PersonInChargeChangedEvent) {
        Log.d("xxtt", "InstitutionCenterActivity:PersonInChargeChangedEvent")
        // Confirms the change with a toast. Like the other handlers, it leaves the reload to the
        // next onResume.
        toast(this, getString(R.string.action_done))
        needRefresh = true
    }
    /**
     * 审核操作完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: Events.AuditActionDoneEvent) {
        Log.d("xxtt", "InstitutionCenterActivity:AuditActionDoneEvent")
        needRefresh = true
    }
    /**
     * 解除附属公司事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: Events.RelieveCompanyEvent) {
        Log.d("xxtt", "InstitutionCenterActivity:RelieveCompanyEvent")
        needRefresh = true
    }

}
