/*
 * Keeps a stack of at most four pre-built X5WebView instances, each created on a
 * MutableContextWrapper around the application. init stores the application and schedules a fill
 * on the looper's idle queue. acquireWebViewInternal pops a cached view and rebinds its context,
 * or builds a new one when the stack is empty.
 */
package com.taltalia.app.util

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.util.Log
import com.taltalia.app.view.X5WebView
import java.util.Stack

/**
 * 简介：WebView缓存管理类
 */
object WebViewCacheHolder {


    private const val CACHED_WEB_VIEW_MAX_NUM = 4
    private lateinit var application: Application
    private val webViewCacheStack = Stack<X5WebView>()

    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    /**
     * 在主线程空闲时，若缓存的WebView数量未达到CACHED_WEB_VIEW_MAX_NUM，则创建一个WebView放入缓存
     */
    private fun prepareWebView() {
        if (webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
            // Looper.myQueue() is the calling thread's queue, so init needs a looper thread.
            // Returning false runs the handler once, adding at most one view per call; the size is
            // checked again when it fires.
            Looper.myQueue().addIdleHandler {
                Log.d("xxtt","WebViewCacheStack Size: "+webViewCacheStack.size.toString() )
                if (webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
                    webViewCacheStack.push(
                        createWebView(
                            MutableContextWrapper(
                                application
                            )
                        )
                    )
                }
                false
            }
        }
    }

    fun acquireWebViewInternal(context: Context): X5WebView {
        if (webViewCacheStack.isEmpty()) {
            return createWebView(context)
        }
        // Cached views wrap a MutableContextWrapper, so swapping its base context rebinds the view
        // to the caller's context.
        return webViewCacheStack.pop()!!.apply {
            (this.context as MutableContextWrapper).baseContext = context
        }
    }


    private fun createWebView(context: Context) = X5WebView(context)
}
