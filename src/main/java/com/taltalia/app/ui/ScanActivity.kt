/*
 * Opens a QR scanner screen after an optional one-time camera tip and a camera permission request,
 * then sends any scanned web link to the in-app browser. Callers go through starter, which shows
 * the tip while the stored first_scan flag is still true. requestCameraPermission launches this
 * activity only once CAMERA is granted. onCreate configures decoding, binds the flashlight view
 * and starts the camera with this activity registered for results. onScanResultCallback then
 * handles each decoded result.
 */
package com.taltalia.app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.CameraConfig
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityScanBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.vm.SettingVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class ScanActivity : BaseMVVMActivity<ActivityScanBinding, SettingVM>(), CameraScan.OnScanResultCallback {

    /**
     * The view model is created on first access and scoped to this activity, and its lifecycle
     * owner is set once at that point.
     */
    private val viewModelDelegate by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).also { it.setLifecycleOwner(this) }
    }
    override val viewModel: SettingVM get() = viewModelDelegate

    companion object{
        fun starter(context: Context){
            // The flag defaults to true, so the tip keeps appearing until the user confirms it.
            // Only the confirm listener clears the flag and moves on to the permission request.
            val firstScan = KVUtil.get("first_scan", true) as Boolean
            if(firstScan) {
                MessageDialog.Builder(context)
                    .content(context.getString(R.string.camera_permission_tip))
                    .cancelText(context.getString(R.string.cancel))
                    .confirmText(context.getString(R.string.sure))
                    .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                        override fun onClick(s: String) {
                            KVUtil.put("first_scan", false)
                            requestCameraPermission(context)
                        }
                    })
                    .show()
            }
            else{
                requestCameraPermission(context)
            }
        }

        /**
         * context must be an Activity, because the denial path casts it both for the toast and for
         * the settings screen.
         */
        private fun requestCameraPermission(context: Context){
            XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        val intent = Intent(context, ScanActivity::class.java)
                        context.startActivity(intent)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        toast(
                            context as Activity,
                            context.getString(R.string.camera_permission_deny_tip)
                        )
                        // never is true when the user has permanently refused, so asking again
                        // cannot show a prompt. The user is sent to the permission settings page
                        // for the denied permissions instead.
                        if (never) {
                            XXPermissions.startPermissionActivity(
                                context as Activity,
                                permissions
                            )
                        }
                    }

                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(dataBinding.titleBar)
        dataBinding.ivBack.avoidDoubleClick {
            finish()
        }

        // This config decodes QR codes only, inside a scan box sized at 0.8 of the preview. Zero
        // offsets keep the box centered both ways.
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)  //设置识读的格式
            .setFullAreaScan(false) //是否全区域识读
            .setAreaRectRatio(0.8f) //设置识读区域比例
            .setAreaRectVerticalOffset(0) //设置相对于垂直方向居中的偏移量
            .setAreaRectHorizontalOffset(0)
        getCameraScan().setVibrate(true)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))

        //初始化CameraScan
        getCameraScan().setPlayBeep(true)
            .setVibrate(true)
            .setCameraConfig(CameraConfig())//设置相机配置
            .setNeedAutoZoom(false) // 二维码太小时不自动缩放
            .setNeedTouchZoom(true)
            .setDarkLightLux(45f) //设置环境变暗的流明值
            .setBrightLightLux(100f) //设置环境变亮的流明值
            .bindFlashlightView(dataBinding.ivFlashlight)
            .setOnScanResultCallback(this) //设置二维码回调
            .setAnalyzer(MultiFormatAnalyzer(DecodeConfig()))
            .setAnalyzeImage(true)
            .startCamera()

        getCameraScan().enableTorch(true)

    }

    /**
     * Each call builds a new DefaultCameraScan over the same preview view.
     */
    private fun getCameraScan(): CameraScan {
        return DefaultCameraScan(this,  dataBinding.previewView)
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        val resultText = result?.text
        Log.d("xxtt", "解析结果："+resultText)
        // The match ignores case, so http, https and HTTP links all qualify. Any other text, or a
        // null result, opens nothing.
        if(resultText?.startsWith("http", ignoreCase = true)==true){
            WebActivity.startWeb(mContext, resultText)
        }
        // Image analysis is switched off once a result has been handled.
        getCameraScan().setAnalyzeImage(false)
        return false
    }

    override val layoutResId: Int get() = R.layout.activity_scan
}
