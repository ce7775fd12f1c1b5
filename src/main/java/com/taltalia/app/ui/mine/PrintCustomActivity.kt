/*
 * Lets the user enter a variety name and ID for a custom print, alongside a QR code generated from
 * the "data" intent extra. That code image can be swapped for a picked or camera-captured image.
 * qrCodePath is the shared state: it starts as the extra's text and becomes the file path of any
 * image chosen later. Whatever value it holds when Print is tapped goes to PrintActivity as
 * imagePath.
 */
package com.taltalia.app.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.king.zxing.util.CodeUtils
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityPrintCustomBinding
import com.taltalia.app.entity.TestPrintEntity
import com.taltalia.app.ui.PrintActivity
import com.taltalia.app.vm.SettingVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import org.valdarix.common.ext.toast
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image
import java.io.File

/**
 * 自定义打印
 */
class PrintCustomActivity : BaseMVVMActivity<ActivityPrintCustomBinding, SettingVM>(),
    ImagePicker.OnImagePickerListener{

    /**
     * Holds the extra's text until an image is picked or captured, then that image's file path.
     */
    private var qrCodePath: String? = null

    override val layoutResId: Int get() = R.layout.activity_print_custom

    private val vm: SettingVM by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).apply {
            setLifecycleOwner(this@PrintCustomActivity)
        }
    }
    override val viewModel get() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrCodePath = intent.getStringExtra("data")
        // The QR side is 188 dp converted to pixels.
        val createQRCode = CodeUtils.createQRCode(qrCodePath, 188.dp.toInt())
        Glide.with(mContext).load(createQRCode)
            .placeholder(R.drawable.icon_placeholder3).into(dataBinding.ivQrCode)

        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.etVarietyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The button is enabled only while the name is non-empty, so clearing the text
            // disables it again.
            override fun afterTextChanged(p0: Editable?) {
                dataBinding.tvPrint.isEnabled = p0.toString().isNotEmpty()
            }
        })

        dataBinding.tvChangePicture.avoidDoubleClick {
            // This activity implements the picker listener methods below, which receive the chosen
            // or captured image.
            val picker = ImagePicker.Builder() // set count of maximum picture number to select
                .maxPictureNumber(1) // capture image with camera
                .openCamera(true)
                .build()

            picker.show(supportFragmentManager, "imagePicker")
        }

        dataBinding.tvPrint.avoidDoubleClick {

            val varietyName = dataBinding.etVarietyName.text.toString()
            val varietyId = dataBinding.etVarietyId.text.toString()
            // The watcher runs only after an edit, so this check still blocks printing when the
            // name is empty.
            if (varietyName.isEmpty()) {
                toast(this, getString(R.string.variety_name_fill_hint))
                return@avoidDoubleClick
            }
            val testData =
                TestPrintEntity(varietyName = varietyName, varietyId = varietyId, imagePath = qrCodePath)
            // testData carries whichever qrCodePath is current, and varietyId may be empty.
            PrintActivity.launch(mContext, 0, testData)
        }
    }

    override fun onImagesPicked(imgPaths: List<Image>, isOriginalImage: Boolean) {
        // Only the first image is used, matching the picker's limit of one.
        val path = imgPaths[0].path
        qrCodePath = path
        Glide.with(mContext).load(File(path))
            .into(dataBinding.ivQrCode)
    }

    override fun onCameraCallBack(imgPath: String) {
        // A camera capture replaces the image the same way a picked image does.
        qrCodePath = imgPath
        Glide.with(mContext).load(File(imgPath))
            .into(dataBinding.ivQrCode)
    }
}
