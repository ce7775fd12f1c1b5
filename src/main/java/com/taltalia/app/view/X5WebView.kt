/*
 * Provides a WebView subclass that sets itself up at construction and can run JavaScript snippets.
 * The init block applies a white background, then the settings, then a 100 percent initial scale.
 * The settings turn on JavaScript, DOM storage and app cache at a path from FilePathConstant, turn
 * off zoom, scroll edges, mixed content and cross-origin access from file URLs, and append a
 * marker to the user agent. performJs turns a bare function name or call into a javascript: URL
 * and loads it through post.
 */
package com.taltalia.app.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.taltalia.app.FilePathConstant

class X5WebView(context: Context, attributeSet: AttributeSet? = null) : WebView(context, attributeSet) {

    init {
        setBackgroundColor(Color.WHITE)

        initWebViewSettings()
        initWebView()
    }

    private fun initWebView() {

        setInitialScale(100)

    }

    private fun initWebViewSettings() {

        setVerticalFadingEdgeEnabled(false)
        setFadingEdgeLength(0)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        setScrollBarSize(0)

        settings.let {

            it.javaScriptEnabled = true

            it.javaScriptCanOpenWindowsAutomatically = true

            it.allowFileAccess = true

            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.setSupportZoom(false)
            it.displayZoomControls = false
            it.builtInZoomControls = false
            it.allowContentAccess = true

            it.useWideViewPort = true
            it.setSupportMultipleWindows(false)

            // mixedContentMode exists only from API 21, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            settings.loadsImagesAutomatically = true

            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)

            settings.loadWithOverviewMode = true

            settings.setAppCacheMaxSize(Long.MAX_VALUE)

            settings.pluginState = WebSettings.PluginState.ON_DEMAND

            //设置 缓存模式
            settings.cacheMode = WebSettings.LOAD_DEFAULT

            settings.setAppCachePath(FilePathConstant.getWebCachePath())

            settings.setAllowUniversalAccessFromFileURLs(false)

            settings.setAllowFileAccessFromFileURLs(false)

            // This is appended to the default agent of this instance, so each view adds it once.
            settings.userAgentString = settings.userAgentString + ";Taltalia_Android;"

            //不需要用户触发，直接可以播放媒体
            settings.mediaPlaybackRequiresUserGesture = false

        }

    }

    fun performJs(fc:String){
        if (TextUtils.isEmpty(fc)) return
        var jsContent = fc

        var startNo = 0
        var endNo = jsContent.length-1

        var isStart = false
        var flag:Boolean

        // The loop trims characters up to and including space from both ends. It first advances
        // startNo past leading ones, then moves endNo back over trailing ones. For example, "  foo
        // " gives startNo 2 and endNo 4, which yields "foo".
        while (startNo <= endNo){
            flag = jsContent[if (!isStart) startNo else endNo] <= ' '
            if (!isStart){
                if (!flag) isStart = true else startNo++
            }else{
                if (!flag) break
                endNo--
            }
        }

        jsContent = jsContent.subSequence(startNo,(endNo+1)).toString()

        // All-whitespace input leaves startNo past endNo, so the substring is empty and nothing
        // runs.
        if (TextUtils.isEmpty(jsContent)) return

        if (!jsContent.startsWith("javascript:")){
            jsContent = "javascript:$jsContent"
        }

        // A bare name gets a call appended, so "foo" becomes "javascript:foo();", while "foo(1)"
        // is left as is.
        if (!jsContent.endsWith(");") && !jsContent.endsWith(")")){
            jsContent += "();"
        }

        Log.d("xxtt","performJs:$jsContent")
        
        val jsContentF = jsContent
        // Posting runs loadUrl on the view's thread, so callers on other threads can use this
        // method.
        this@X5WebView.post {
            loadUrl(jsContentF)
        }
    }

}
