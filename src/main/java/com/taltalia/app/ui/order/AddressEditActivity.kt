/*
 * Edits a delivery address and submits it through AddressVM. onCreate reads the AddressEntity
 * passed under the "data" extra, or starts a blank one, and fills the fields from it. From then on
 * the text watchers and the map result write straight into that one shared address object, and
 * that object is what gets submitted. The submit button checks the required fields in order and
 * then hands the object to addOrUpdatePayAddress. A codeStatus of 0 sets the result and closes the
 * screen, while errMsg is shown as a toast.
 */
package com.taltalia.app.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityAddressEditBinding
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.AddressSimpleEntity
import com.taltalia.app.ui.MapActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.AddressVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.dsl.addTextWatcher
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

/**
 * 描述：编辑地址界面
 */
class AddressEditActivity : BaseMVVMActivity<ActivityAddressEditBinding, AddressVM>() {

    /**
     * Created lazily, so the view model is fetched and given this activity through
     * setLifecycleOwner on first access.
     */
    override val viewModel: AddressVM by lazy {
        ViewModelProvider(this)[AddressVM::class.java].apply { setLifecycleOwner(this@AddressEditActivity) }
    }
    override val layoutResId = R.layout.activity_address_edit
    /**
     * Shared editing state: set once in onCreate, then changed by the text watchers and by
     * fillView, and passed whole to the view model on submit.
     */
    lateinit var address: AddressEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //监听请求结果
        viewModel.codeStatus.observe(this@AddressEditActivity) {
            // Only a status of exactly 0 closes the screen; null or any other code leaves it open
            // so the user can try again. The -1 passed to setResult is the value of
            // Activity.RESULT_OK.
            if (it != null && it == 0) {
                setResult(-1)
                finish()
            }
        }
        viewModel.errMsg.observe(this@AddressEditActivity) {
            toast(this@AddressEditActivity, it)
        }
        //取地址参数
        address = intent.getParcelableExtra("data") ?: AddressEntity()
        //电话号码、联系人、收货地址、门牌号
        address.contactPhone?.let { dataBinding.etPhone.setText(it) } ?: kotlin.run {
            // When the passed address has no phone, both the field and the entity fall back to the
            // logged-in user's phone, which can itself be null.
            dataBinding.etPhone.setText(UserHelper.getUser()?.phone)
            address.contactPhone = UserHelper.getUser()?.phone
        }

        dataBinding.etConsignee.setText(address.contact ?: "")
        dataBinding.tvAddress.setText(address.address ?: "")
        // Province, city, district and street are joined without separators, and missing parts
        // become empty strings; for example, a null district gives province, city and street run
        // together.
        val detailAddress = (address.province ?: "") + (address.city
                ?: "") + (address.district ?: "") + (address.street ?: "")
        dataBinding.tvDetailAddress.setText(detailAddress)
        dataBinding.etHouseNumber.setText(address.addressDetail ?: "")

        // Picking a location needs coarse and fine location permission. MapActivity is opened only
        // once permission is granted, and its result comes back through locationPick.
        dataBinding.clDetailAddress.avoidDoubleClick {
            XXPermissions.with(mContext).permission(
                Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION
            )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        //选择详细地址
                        locationPick.launch(Intent(mContext, MapActivity::class.java))
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        toast(
                            this@AddressEditActivity,
                            getString(R.string.location_permission_deny_tip)
                        )
                        if (never) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext as Activity, permissions)
                        }
                    }
                })
        }
        //监听门牌，即楼层输入框内容变化
        dataBinding.etHouseNumber.addTextWatcher {
            // Each watcher copies the trimmed text into address and rechecks the button; for
            // example, typing "  12  " stores "12".
            afterTextChanged {
                address.addressDetail = dataBinding.etHouseNumber.text.toString().trim()
                setCommitBtnEnableState()
            }
        }
        dataBinding.etConsignee.addTextWatcher {
            afterTextChanged {
                address.contact = dataBinding.etConsignee.text.toString().trim()
                setCommitBtnEnableState()
            }
        }
        dataBinding.etPhone.addTextWatcher {
            afterTextChanged {
                address.contactPhone = dataBinding.etPhone.text.toString().trim()
                setCommitBtnEnableState()
            }
        }
        setCommitBtnEnableState() //设置提交按钮的初始状态

        dataBinding.back.avoidDoubleClick {
            finish()
        }
        // The checks run in this order, and the first empty value shows its toast and stops the
        // submit. address.address has no text watcher here, so it comes only from the passed
        // entity or a map pick.
        dataBinding.tvCommit.avoidDoubleClick {
            if (address.contact.isNullOrEmpty()) {
                return@avoidDoubleClick toast(
                    this@AddressEditActivity,
                    getString(R.string.fill_contact_tip)
                )
            }
            if (address.contactPhone.isNullOrEmpty()) {
                return@avoidDoubleClick toast(
                    this@AddressEditActivity,
                    getString(R.string.fill_phone_tip)
                )
            }
            if (address.address.isNullOrEmpty()) {
                return@avoidDoubleClick toast(
                    this@AddressEditActivity,
                    getString(R.string.address_tip)
                )
            }
            if (address.addressDetail.isNullOrEmpty()) {
                return@avoidDoubleClick toast(
                    this@AddressEditActivity,
                    getString(R.string.door_no_tip)
                )
            }
            Log.d("xxtt", "编辑后的地址：${GSONUtil.BeanToJson(address)}")
            viewModel.addOrUpdatePayAddress(address)
        }
    }

    //设置提交按钮的可用状态
    fun setCommitBtnEnableState() {
        val hasEmpty = isEditTextEmpty()
        dataBinding.tvCommit.isEnabled = !hasEmpty
    }

    /**
     * Returns true only when house number, consignee and phone are all empty, so one filled field
     * enables the button; the submit handler still checks each field on its own.
     */
    private fun isEditTextEmpty(): Boolean {
        if (dataBinding.etHouseNumber.text.isEmpty() && dataBinding.etConsignee.text.isEmpty() && dataBinding.etPhone.text.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Copies the picked region parts and address into the shared entity and into the two address
     * views. The detail line joins province, city, district and street with no separators.
     */
    private fun fillView(addSimple: AddressSimpleEntity) {
        address.province = addSimple.province
        address.city = addSimple.city
        address.district = addSimple.district
        address.street = addSimple.street
        address.address = addSimple.address
        dataBinding.tvAddress.setText(addSimple.address)
        val detailAddress = addSimple.province + addSimple.city + addSimple.district + addSimple.street
        dataBinding.tvDetailAddress.setText(detailAddress)
    }

    //地图返回值
    val locationPick =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered as a property initializer, so registration happens during construction,
            // before the activity starts, as the result API requires. Only RESULT_OK is handled; a
            // cancelled pick leaves the address unchanged. The !! calls throw if an OK result
            // arrives without an AddressSimpleEntity under "data".
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data!!
                val addSimple = data.getParcelableExtra<AddressSimpleEntity>("data")!!
                fillView(addSimple)
            }
        }

    companion object {
        /**
         * Passes the address under the same "data" key that onCreate reads back.
         */
        fun launch(context: Context, address: AddressEntity) {
            context.startActivity(Intent(context, AddressEditActivity::class.java).apply {
                putExtra("data", address)
            })
        }
    }
}
