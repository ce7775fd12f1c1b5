package com.taltalia.app.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * <pre>
 *     desc   : Dynamic domain name interceptor
 * </pre>
 */

class DynamicUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // The header is removed only when the URL is rewritten. If the host is unset or invalid it
        // is sent on as is.
        val header = request.header("ConfigHost")

        // When the ConfigHost value of the header is not empty, the URL modification is performed
        if (header != null && header.trim { it <= ' ' }.isNotEmpty()) {
            val newUrl = HttpHostManager.getHost(header)
            // Check whether the configured value is a valid URL
            if (newUrl?.startsWith("http") == true) {
                val baseUrl = HttpHostManager.getHost("Base")
                // Swaps the "Base" prefix for the mapped host. This throws if init() has not set
                // "Base".
                val requestUrl = request.url.toString().replace(baseUrl!!, newUrl)
                request = request.newBuilder().url(requestUrl)
                .removeHeader("ConfigHost")
                .build()
            }
        }
        return chain.proceed(request)
    }
}
