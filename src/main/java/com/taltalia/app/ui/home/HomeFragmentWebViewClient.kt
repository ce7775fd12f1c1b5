package com.taltalia.app.ui.home

import android.webkit.WebViewClient

/**
 * The client of the home page's hidden web view, which preloads a page: links it follows load in
 * the same hidden view, so the preload never opens a browser.
 */
class HomeFragmentWebViewClient : WebViewClient()
