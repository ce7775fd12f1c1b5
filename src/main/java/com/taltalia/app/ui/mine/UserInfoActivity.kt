/*
 * Lets the user edit their nickname and avatar. The form is prefilled from the stored user. A new
 * avatar comes from the camera or the gallery, goes through a square crop, and is uploaded through
 * MineVM, whose returned URL is kept in tempAvatarPath. Saving sends the trimmed nickname and that
 * URL to updateUser, and the activity closes once the view model's user LiveData emits.
 * imageSaveUri carries the camera's output location from launch to result, and the saved instance
 * state keeps it across recreation.
 */
package com.taltalia.app.ui.mine

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityUserInfoBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.MineVM
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image

class UserInfoActivity : BaseMVVMActivity<ActivityUserInfoBinding, MineVM>(),
    ImagePicker.OnImagePickerListener {

    /**
     * Lazy, so the view model is built on first use inside the activity's lifecycle and gets this
     * activity as its lifecycle owner.
     */
    override val viewModel: MineVM by lazy {
        ViewModelProvider(this).get(MineVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }

    /**
     * Avatar URL that is sent on save. fillInfo sets it to the stored avatar, or to an empty
     * string when there is none, and each successful upload replaces it.
     */
    private var tempAvatarPath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored in onCreate because pending activity results are only delivered once the
        // activity reaches STARTED, so the camera callback sees the restored URI.
        imageSaveUri = savedInstanceState?.getParcelable("imageSaveUri")
        fillInfo()
        setListener()
        // The upload result only previews the image and updates tempAvatarPath. The server profile
        // changes only when the user taps save. hideProgressView pairs with the showProgressView
        // in the crop callback.
        viewModel.fileUploadCallBack.observe(this) {
            hideProgressView()
            tempAvatarPath = it.fileUrl
            Glide.with(this@UserInfoActivity).load(tempAvatarPath).circleCrop()
                .into(dataBinding.ivAvatar)
        }

        // Every emission of user is treated as a completed save. It notifies EventBus subscribers
        // and closes the screen.
        viewModel.user.observe(this) {
            Log.d("xxtt", "编辑信息成功返回上级页面")
            EventBus.getDefault().post(Events.UserInfoChangeEvent())
            finish()
        }
    }

    private fun fillInfo() {
        UserHelper.getUser()?.let {
            Glide.with(mContext).load(it.avatar).placeholder(R.drawable.icon_default_avatar).circleCrop()
                .into(dataBinding.ivAvatar)
            // A null nickname falls back to the default nick_name string, which is then sent on
            // save unless the user edits it.
            dataBinding.etNickName.setText(it.nickname ?: getString(R.string.nick_name))
            tempAvatarPath = it.avatar ?: ""
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.tvAvatarTag.avoidDoubleClick {
            showPhotoPickerDialog()
        }

        dataBinding.ivAvatar.avoidDoubleClick {
            showPhotoPickerDialog()
        }

        dataBinding.tvSaveUserInfo.avoidDoubleClick {

            Log.d("xxtt", "保存用户信息")
            // Surrounding whitespace is trimmed. An empty result is still passed to updateUser
            // unchanged.
            val nickName = dataBinding.etNickName.text.trim().toString()
            // 头像在tempAvatarPath中
            viewModel.updateUser(nickName, tempAvatarPath)
        }
    }

    /**
     * 拍照和图库选择
     * */
    private fun showPhotoPickerDialog() {
        val menuList = ArrayList<CharSequence>()
        menuList.add(getString(R.string.take_photo))
        menuList.add(getString(R.string.select_from_album))

        // Index 0 is the first item added (take photo). Any other index opens the gallery picker.
        BottomMenu.show(menuList).setOnMenuItemClickListener { _, _, index ->
            if (index == 0) {
                checkCameraPermission()
            } else {
                showImagePicker()
            }
            false
        }
    }

    /**
     * The picker is built with maxPictureNumber(1), so only the first entry is used.
     */
    override fun onImagesPicked(imgPaths: MutableList<Image>, isOriginalImage: Boolean) {
        val imageUri = imgPaths[0].uri
        startCropAction(imageUri)
    }

    override fun onCameraCallBack(imgPath: String?) {
    }

    override val layoutResId: Int get() = R.layout.activity_user_info

    private var imageSaveUri: Uri? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageSaveUri", imageSaveUri)
    }

    private fun checkCameraPermission() {
        XXPermissions.with(mContext)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    takePicture()
                }

                // never is true when the permission is permanently denied. In that case the system
                // permission settings screen is opened after the toast.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    toast(getString(R.string.camera_permission_deny_tip2))
                    if (never) {
                        XXPermissions.startPermissionActivity(mContext as Activity, permissions)
                    }
                }
            })
    }

    private fun showImagePicker() {
        val imagePicker = ImagePicker.Builder()
            .openCamera(false) //设置打开相机设置
            .maxPictureNumber(1) //设置最大图片选择数量
            .isPickVideo(false).build()
        imagePicker.show(supportFragmentManager,"xx")
    }

    private fun takePicture() {
        // The name has one-second resolution, so two shots taken within the same second get the
        // same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // On API 29 and later, a MediaStore row is inserted under Pictures. Earlier versions use a
        // file in the external cache directory, exposed through a FileProvider whose authority
        // must match the one declared in the manifest.
        val imageUri: Uri? = if (Build.VERSION.SDK_INT >= 29) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_$timeStamp.jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            FileProvider.getUriForFile(
                this,
                "${packageName}.fileProvider",
                File(externalCacheDir!!.absolutePath, "IMG_$timeStamp.jpg")
            )
        }
        // Stored before launch because the TakePicture contract reports only success or failure,
        // not the URI.
        imageSaveUri = imageUri
        takePicture.launch(imageUri)
    }

    /**
     * This relies on imageSaveUri having been set by takePicture() just before launch. The field
     * is kept in the saved instance state, so it survives recreation while the camera is open.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            startCropAction(imageSaveUri!!)
        } else {
            Log.d("xxtt","拍照失败")
        }
    }

    @Suppress("DEPRECATION")
    private fun startCropAction(imageUri: Uri) {
        cropImage.launch(
            options(uri = imageUri) {
                setGuidelines(CropImageView.Guidelines.ON)
                // Equal ratio values fix the crop frame to a square.
                setAspectRatio(200, 200)
                setShowCropOverlay(true)
                setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                setOutputCompressQuality(90)
                setToolbarColor(Color.parseColor("#000000"))
                setAllowRotation(false)
                setAllowFlipping(false)
            }
        )
    }

    /**
     * getUriFilePath resolves the cropped output to a local file path. When it is null, nothing is
     * uploaded and no progress view is shown.
     */
    private val cropImage = registerForActivityResult(CropImageContractCompact()) { result ->
        if (result.isSuccessful) {
            val filePath = result.getUriFilePath(mContext)
            if (filePath != null) {
                val file = File(filePath)
                showProgressView()
                viewModel.uploadImg(file)
            }
            Log.d("xxtt", "新的crop获取的截图结果：$filePath")
        } else {
            val exception = result.error
            Log.d("xxtt", exception?.message.toString())
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, since all data comes from
         * UserHelper.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
