/*
 * Shows the current organization's details and links to its sub-screens. onCreate asks the view
 * model for the organization, and the org observer caches the result in orgEntity and fills the
 * views. Later clicks read that cache for the manager id and the poster fields. A RESULT_OK from
 * the manager screen closes this screen, while a RESULT_OK from poster settings fetches the
 * organization again. The exit dialog sends the SMS-code and logoff requests through the view
 * model, and a successMsg posts RelieveCompanyEvent and finishes.
 */
package com.taltalia.app.ui.institutionalCenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityCompanyInfoBinding
import com.taltalia.app.dialog.AuthorizationSignOutDialog
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.PosterEntity
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.CenterVM
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class CompanyInfoActivity : BaseMVVMActivity<ActivityCompanyInfoBinding, CenterVM>() {

    override val layoutResId: Int = R.layout.activity_company_info
    /**
     * Created on first access, and its lifecycle owner is set once at that point, so LiveData it
     * drives follows this activity.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).apply {
            setLifecycleOwner(this@CompanyInfoActivity)
        }
    }

    /**
     * Both launchers are field initializers, so they are registered during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val changePersonInCharge =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 变更负责人，退出
                finish()
            }
        }

    /**
     * Re-fetching on RESULT_OK makes the org observer refill orgEntity, so the next
     * poster-settings launch carries the saved values; any other result keeps the current data.
     */
    private val changePosters =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getAppCurrentOrgInfo()
            }
        }

    /**
     * Stays null until the first org emission, so a click before that sends a null manager id and
     * posters whose fields are all null.
     */
    private var orgEntity: OrgEntity? = null

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, CompanyInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching before the observers attach loses nothing, because LiveData hands its latest
        // value to an observer once it becomes active.
        viewModel.getAppCurrentOrgInfo()

        onDataBinding()
        setListener()
    }

    private fun onDataBinding() {
        viewModel.org.observe(this) {
            orgEntity = it
            fillInfo(it)
        }
        viewModel.sendSmsCode.observe(this) {
            // Only a result of 0 shows the toast; null or any other code passes silently.
            if (it != null && it == 0) {
                toast(this, getString(R.string.verify_code_sent))
            }
        }
        viewModel.successMsg.observe(this) {
            toast(this, it)
            // The event is posted before finish so that subscribers learn of the exit while this
            // screen is closing.
            EventBus.getDefault().post(Events.RelieveCompanyEvent)
            finish()
        }
        viewModel.errMsg.observe(this) {
            toast(this, it)
        }
    }

    private fun setListener() = with(dataBinding) {
        back.avoidDoubleClick { finish() }
        llManager.avoidDoubleClick {
            val intent = Intent(mContext, ManagerListActivity::class.java)
                .putExtra("data", orgEntity?.managerUserId)
            changePersonInCharge.launch(intent)
        }
        tvCompanyLog.avoidDoubleClick {
            CompanyLogActivity.launch(mContext)
        }
        tvPostersSettings.avoidDoubleClick {
            val posters = generatePosters()
            val intent = Intent(mContext, PosterSettingActivity::class.java)
                .putExtra("data", ArrayList(posters) as Serializable)
            changePosters.launch(intent)
        }
        tvApplyForCompanyExit.setOnClickListener {
            showSignOutDialog()
        }
    }

    private fun generatePosters(): List<PosterEntity> {
        val posters = mutableListOf<PosterEntity>()
        // Only orgLevel 1 counts as a main organization, and a null entity or level counts as not
        // main; e.g. with level 1 the list holds types 1 and 2, with level 2 only type 2.
        val isMainOrg = orgEntity?.orgLevel?.equals(1) ?: false
        if (isMainOrg) {
            posters.add(
                PosterEntity(
                    orgEntity?.inviteOrgPoster, orgEntity?.inviteOrgImg,
                    orgEntity?.inviteOrgUrl, 1
                )
            )
        }
        posters.add(
            PosterEntity(
                orgEntity?.inviteUserPoster, orgEntity?.inviteUserImg,
                orgEntity?.inviteUserUrl, 2
            )
        )
        return posters
    }

    private fun fillInfo(it: OrgEntity) = with(dataBinding) {
        tvCompanyName.text = it.orgName
        tvPersonInCharge.text = "${it.managerName} ${it.managerPhone}"
        // The reject row is hidden for a null or empty reason, but the text is still assigned
        // either way.
        val isShowRefuseReason = !it.logoffRejectReason.isNullOrEmpty()
        llRefuseReason.visibility = if (isShowRefuseReason) View.VISIBLE else View.GONE
        tvRefuseReason.text = it.logoffRejectReason
    }

    private fun showSignOutDialog() {
        AuthorizationSignOutDialog.Builder(this)
            .title(getString(R.string.apply_for_exiting_title))
            .content("${getString(R.string.phone)}：${UserHelper.getUser()?.phone}")
            .onSendSmsCodeListener(object : AuthorizationSignOutDialog.OnSendSmsCodeListener {
                override fun onClick() {
                    val phone = UserHelper.getUser()?.phone
                    // The phone is read from UserHelper on each tap rather than captured when the
                    // dialog is built, and the country code is always passed as "86".
                    viewModel.sendSmsCode(phone!!, "86")
                }
            })
            .onStringInputConfirmListener(object : AuthorizationSignOutDialog.OnStringInputConfirmListener {
                override fun onClick(verifyCode: String) {
                    val phone = UserHelper.getUser()?.phone
                    // The typed code goes with the phone to the logoff request; the outcome comes
                    // back through the successMsg or errMsg observers.
                    viewModel.appOrgLogoffApply(phone!!, verifyCode)
                }
            })
            .show()
    }
}
