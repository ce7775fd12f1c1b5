/*
 * Hosts a web page in a WebView taken from WebViewCacheHolder and connects it to native features:
 * customer-support chat, login, image upload, batch image download and fullscreen video. startWeb
 * packs the extras, and onCreate reads them, configures the title bar and support button, loads
 * the page and registers JsInteraction under the name "control". Image uploads share state: the
 * picker callbacks reset the counters, the view-model observers add results, and
 * answerPageIfAllUploaded reports to the page function named by callbackFc. Login results post a
 * LoginEvent, and onEvent then pushes user info into the page.
 */
package com.taltalia.app.ui.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.taltalia.app.FilePathConstant
import com.taltalia.app.JsInteraction
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityWebBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.ui.login.BaseOneKeyLoginActivity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.WebViewCacheHolder
import com.taltalia.app.view.X5WebView
import com.taltalia.app.view.dialog.DownloadProgressDialog
import com.taltalia.app.vm.SettingVM

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image

class WebActivity : BaseOneKeyLoginActivity<ActivityWebBinding, SettingVM>(),
    ImagePicker.OnImagePickerListener {
    /**
     * Kept here because the permission callback only receives a boolean. downloadFiles sets this
     * before it launches the request, so the granted branch can start the same download.
     */
    private lateinit var downloadJson: String
    companion object {
        /**
         * No activity starts when url is null. An omitted url defaults to "" and still launches.
         * Only type 1 shows the title bar, and onCreate reads a missing type as -1.
         */
        fun startWeb(
            context: Context,
            url: String? = "",
            title: String? = "",
            type: Int? = null,
            kfShow: Boolean? = false
        ) {
            val intent = android.content.Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("name", title)
            intent.putExtra("type", type)
            intent.putExtra("kfShow", kfShow)
            if (url != null) {
                context.startActivity(intent)
            }
        }
    }

    private lateinit var mWebView: X5WebView

    /**
     * mCustomView and mCustomViewCallback are non-null only while fullscreen content from the page
     * is attached to flContent. hideCustomView clears both of them.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    override val viewModel: SettingVM by injectVMByActivity()
    /**
     * The expected number of uploads in the current batch. The batch is complete when successes
     * plus failures reach it.
     */
    private var uploadSize: Int = 0
    private var uploadFailSize: Int = 0//失败的图片数量
    override val layoutResId: Int = R.layout.activity_web
    private val listUploadUrl = mutableListOf<UploadCallbackEntity>()
    /**
     * Set through setJsCallBack and read when a batch completes. It must be assigned before then,
     * because reading an unassigned lateinit property throws.
     */
    private lateinit var callbackFc: String
    /**
     * Public flags checked in onResume. Each flag triggers one page refresh and is then cleared.
     */
    var openCart:Boolean = false
    var openPlaceOrder:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHardwareAccelerate()
        var url = intent.getStringExtra("url")
        val name = intent.getStringExtra("name")
        val type = intent.getIntExtra("type", -1)
        val kfShow = intent.getBooleanExtra("kfShow", false)
        // Type 1 shows the title bar and also lets its back button step through history. For other
        // types the back button just finishes the activity.
        if (type == 1) {
            dataBinding.titleBar.visibility = View.VISIBLE
            dataBinding.tvTitle.text = name
        } else {
            dataBinding.titleBar.visibility = View.GONE
        }
        dataBinding.kf.visibility = if (kfShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

        dataBinding.back.avoidDoubleClick {
            if (mWebView.canGoBack() && type == 1) mWebView.goBack() else finish()
        }
        dataBinding.kf.avoidDoubleClick {
            if (UserHelper.getUser() != null) {
                QiYUKfHelper.openKfChat(mContext)
            } else {
                LoginActivity.launch(mContext)
            }
        }
        // The clients are attached before loadUrl, so the first page load already goes through
        // them.
        mWebView = WebViewCacheHolder.acquireWebViewInternal(mContext)
        mWebView.webViewClient = webViewClient
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                if (newProgress == 100) {
                    if (this@WebActivity.isDestroyed) return
                }
            }

            override fun onShowCustomView(
                view: View,
                customViewCallback: CustomViewCallback
            ) {
                // Fullscreen handling runs before the super call in both overrides.
                showCustomView(view, customViewCallback)
                super.onShowCustomView(view, customViewCallback)
            }

            override fun onHideCustomView() {
                hideCustomView()
                super.onHideCustomView()
            }

        }
        // -1 is MATCH_PARENT for both width and height.
        dataBinding.flContent.addView(mWebView, ViewGroup.LayoutParams(-1, -1))
        // After recreation the WebView restores its history instead of reloading. On first
        // creation the url extra must be present, which startWeb ensures whenever it launches.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState)
        } else
            mWebView.loadUrl(url!!)
        mWebView.addJavascriptInterface(JsInteraction(this), "control")
        initObservable()
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. On grant, the dialog opens first and then the stored downloadJson is
     * downloaded.
     */
    private val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                initDownloadProgressDialog()
                initDownload(downloadJson)
            } else {
                toast(getString(R.string.permission_deny))
            }
        }
    private fun initObservable() {
        // Every upload success and every failure triggers a completion check. Results can
        // therefore arrive in any order.
        viewModel.fileUploadCallBack.observe(this) {
            listUploadUrl.add(it)
            answerPageIfAllUploaded()
        }
        viewModel.uploadErrMsg.observe(this) {
            uploadFailSize++
            answerPageIfAllUploaded()
        }
        // The user is saved and the support user info is refreshed. Then LoginEvent is posted, and
        // onEvent forwards the user info to the page.
        viewModel.loginInfo.observe(this) {
            UserHelper.saveAll(it)
            QiYUKfHelper.setUserInfo()
            EventBus.getDefault().post(Events.LoginEvent)
        }
    }

    /**
     * The token goes to viewModel.login. Its result arrives through the loginInfo observer.
     */
    override fun loginWithToken(token: String?) {
        viewModel.login(token)
    }

    //从购物车跳转过来之后刷新购物车
    override fun onResume() {
        super.onResume()
        // At most one refresh runs per resume. If both flags are set, the cart refresh wins and
        // openPlaceOrder stays set for a later resume.
        if (openCart) {
            openCart = false
            performJs("refreshItem")
        }else if (openPlaceOrder){
            openPlaceOrder = false
            performJs("reLoadPage")
        }
    }

    private fun performJs(js: String) {
        mWebView.performJs(js)
    }

    // Once every picked image has either uploaded or failed, the page gets the uploaded URLs.
    private fun answerPageIfAllUploaded() {
        // Example: 3 images picked, 2 uploaded and 1 failed gives 2 + 1 == 3. The page then gets
        // the JSON of the 2 entries as a single-quoted argument, e.g. cb('[...]').
        if (listUploadUrl.size + uploadFailSize == uploadSize) {
            //全部上传完毕
            hideProgressView()
            performJs("$callbackFc('${escapeJsString(GSONUtil.BeanToJson(listUploadUrl))}');")
        }
    }

    //转义后放进单引号字符串参数
    private fun escapeJsString(s: String?): String {
        // Backslashes are escaped first, so the backslashes added by the later replacements are
        // not doubled. Example: a'b becomes a\'b. A null input becomes the text null.
        return s.toString().replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
    }

    private fun hideCustomView() {
        // The guard makes repeated hide calls no-ops. After hiding, the orientation is forced back
        // to portrait.
        if (mCustomView == null) {
            return
        }
        mCustomView?.visibility = View.GONE
        dataBinding.flContent.removeView(mCustomView)
        mCustomView = null
        try {
            // The callback is stored together with the view in showCustomView. Any exception from
            // the callback is only printed.
            mCustomViewCallback!!.onCustomViewHidden()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun showCustomView(
        view: View,
        customViewCallback: WebChromeClient.CustomViewCallback
    ) {
        // A second show request while one is displayed is refused at once by telling its own
        // callback that it is hidden.
        if (mCustomView != null) {
            customViewCallback.onCustomViewHidden()
            return
        }
        mCustomView = view
        mCustomViewCallback = customViewCallback
        dataBinding.flContent.addView(mCustomView)
        // Lets fullscreen content rotate with the device until hideCustomView restores portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
            Log.d("xxtt", "onPageStarted: url=$s")
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
            Log.d("xxtt", "onPageFinished: url=$s")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // weixin: links are handed to the system as ACTION_VIEW. If nothing can handle them,
            // the exception is printed. Returning true stops the WebView from loading them, while
            // other URLs return false and load in place.
            if (request?.url?.scheme == "weixin") {
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                try {
                    this@WebActivity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            return false
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any SSL error cancels the load. There is no path that proceeds.
            handler?.cancel()
        }
    }

    override fun onDestroy() {
        // The WebView is emptied, destroyed and detached from flContent before super.onDestroy
        // runs.
        mWebView.removeAllViews()
        mWebView.destroy()
        dataBinding.flContent.removeAllViews()
        super.onDestroy()
    }

    //选择多张图片回调
    override fun onImagesPicked(imgPaths: MutableList<Image>, isOriginalImage: Boolean) {
        // Counters and results are reset before the uploads start. All uploads are started
        // together, and their results come back through the observers.
        showProgressView()
        uploadSize = imgPaths.size
        uploadFailSize = 0
        listUploadUrl.clear()
        imgPaths.forEach {
            viewModel.uploadImg(File(it.path))
        }
    }

    //调用相机回调
    override fun onCameraCallBack(imgPath: String) {
        // A camera shot is a batch of exactly one image.
        showProgressView()
        uploadSize = 1
        uploadFailSize = 0
        listUploadUrl.clear()
        viewModel.uploadImg(File(imgPath))
    }

    private fun initHardwareAccelerate() {
        try {
            // Passing the same flag as both value and mask turns hardware acceleration on for this
            // window.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    private var dpDialog: DownloadProgressDialog? = null

    /**
     * The action log is sent first. On Android 11 (R) and later the download starts directly.
     * Below that, WRITE_EXTERNAL_STORAGE is requested and requestPermission continues the
     * download.
     */
    fun downloadFiles(productPhaseId: String, downloadJson: String) {
        this@WebActivity.downloadJson = downloadJson
        viewModel.addActionUserLog(productPhaseId)
        // 判断是否获取读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            initDownloadProgressDialog()
            initDownload(downloadJson)
        } else {
            requestPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun setJsCallBack(callbackFc: String) {
        this.callbackFc = callbackFc
    }

    /**
     * The chosen images come back through onImagesPicked, and a camera shot comes back through
     * onCameraCallBack.
     */
    fun showImagePicker(maxPickNum: Int) {
        ImagePicker.Builder()
            .maxPictureNumber(maxPickNum) //支持调用相机
            .openCamera(true)
            .build()
            .show(supportFragmentManager, "imagePicker")
    }

    /**
     * downloadJson is a JSON list of URL strings. Empty entries are skipped, and anything from the
     * first "?" on is dropped, so a.jpg?w=100 becomes a.jpg. Files are named timestamp_index.jpg,
     * where index is the position in the list. Tasks run one after another via startOnSerial.
     */
    private fun initDownload(downloadJson: String) {
        //批量下载
        val imageList = GSONUtil.jsonToList(downloadJson, String::class.java)
        Log.d("xxtt", "批量下载 转换后是imageList数据大小:" + imageList.size)
        val parentFile = File(FilePathConstant.photoPath)
        //专门下载源图
        val urlList = mutableListOf<String>()
        //源图下载的文件名
        val filenameList = mutableListOf<String>()
        val count = imageList.size
        // Progress callbacks are throttled to at most one every 150 ms.
        val bilder: DownloadContext.Builder = DownloadContext.QueueSet()
            .setParentPathFile(parentFile)
            .setMinIntervalMillisCallbackProcess(150)
            .commit()
        for (i in 0 until count) {
            var url = imageList[i]// 源图
            Log.d("xxtt", "源图url = $url")
            if (url.isNotEmpty()) {
                if (url.contains("?")) {
                    val split = url.split("?").toTypedArray()
                    url = split[0]
                    Log.d("xxtt", "移除压缩参数后newUrl = $url")
                    urlList.add(url)
                } else {
                    urlList.add(url)
                }
                val filename:String = "${System.currentTimeMillis()}_$i.jpg"
                filenameList.add(filename)
                bilder.bind(
                    //文件名用时间戳加序号
                    DownloadTask.Builder(url, FilePathConstant.photoPath, filename)
                )
            }
        }
        bilder.setListener(object : DownloadContextListener {
            override fun taskEnd(
                context: DownloadContext,
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                remainCount: Int
            ) {
                //最后一张下载结束后关闭进度框
                if (task.filename == filenameList.lastOrNull()) {
                    dpDialog?.dismiss()
                }
            }

            override fun queueEnd(context: DownloadContext) {
            }
        }).build()
            .startOnSerial(null)
    }

    private fun initDownloadProgressDialog() {
        // A new dialog is created for each download request and kept so that taskEnd can dismiss
        // it.
        dpDialog = DownloadProgressDialog(this@WebActivity)
        dpDialog?.show()
    }


    override fun onBackPressed() {
       // Unlike the title-bar back button, the system back key always goes back through page
       // history first.
       if (mWebView.canGoBack()){
           mWebView.goBack()
       }else{
           super.onBackPressed()
       }
    }

    //登录成功后把用户信息传给web页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "web页面接收到登录成功事件需要刷新web页面")
        val webPageNeededInfo = UserHelper.getWebPageNeededInfo()
        Log.d("xxtt", "web页面接收的用户信息：$webPageNeededInfo")
        // The user info is escaped and passed to the page's receiveInfoFromApp as a single-quoted
        // string.
        performJs("receiveInfoFromApp('"+escapeJsString(webPageNeededInfo)+"');")
    }
}
