/*
 * Hosts a web view taken from WebViewCacheHolder inside flContent and loads the url passed by
 * startWeb. The floating button and the system back key share one rule: go back while there is
 * history, otherwise close. The web view client set in onCreate handles weixin links and SSL
 * errors, and onDestroy tears the view down.
 */
package com.taltalia.app.ui.web

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityWebWithFloatingBackBinding
import com.taltalia.app.util.WebViewCacheHolder
import com.taltalia.app.view.X5WebView
import com.taltalia.app.vm.SettingVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

/**
 * A web page that fills the screen, with no title bar; a floating back button goes back in the
 * page history and closes the screen at its start.
 */
class WebWithFloatingBackActivity : BaseMVVMActivity<ActivityWebWithFloatingBackBinding, SettingVM>() {

    companion object {
        fun startWeb(context: Context, url: String?) {
            val intent = Intent(context, WebWithFloatingBackActivity::class.java)
            intent.putExtra("url", url)
            // A null url never starts the screen, which is what the non-null read of the extra in
            // onCreate depends on.
            if (url != null) {
                context.startActivity(intent)
            }
        }
    }

    override val viewModel: SettingVM by injectVMByActivity()
    override val layoutResId: Int = R.layout.activity_web_with_floating_back

    private lateinit var mWebView: X5WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        mWebView = WebViewCacheHolder.acquireWebViewInternal(mContext)
        // This client is set on the cached view each time, so this screen's link and SSL handling
        // apply to it.
        mWebView.webViewClient = object : WebViewClient() {
            // Links to the WeChat app are handed to the system, as in WebActivity.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url?.scheme == "weixin") {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // true is returned even when no app takes the intent, so the web view never
                    // tries to load the weixin address itself.
                    return true
                }
                // Any other scheme loads inside this web view.
                return false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load of a page whose certificate check fails.
                handler?.cancel()
            }
        }
        // -1 is MATCH_PARENT for both width and height.
        dataBinding.flContent.addView(mWebView, ViewGroup.LayoutParams(-1, -1))
        mWebView.loadUrl(url!!)
        dataBinding.back.avoidDoubleClick {
            if (mWebView.canGoBack()) mWebView.goBack() else finish()
        }
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) mWebView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The view is destroyed before it is detached from flContent, and all of this runs before
        // super.onDestroy.
        mWebView.removeAllViews()
        mWebView.destroy()
        dataBinding.flContent.removeAllViews()
        super.onDestroy()
    }
}
