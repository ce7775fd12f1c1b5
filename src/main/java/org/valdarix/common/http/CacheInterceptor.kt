/*
 * Rewrites the cache headers on every response. When online it fetches from the network and marks
 * the response cacheable for 30 seconds. When offline it forces the request to be answered from
 * the HTTP cache and marks the result as usable while up to 72 hours stale.
 */
package org.valdarix.common.http

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.utils.NetUtils

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Both checks must pass to count as online; mContext!! throws if the application context
        // is not yet set.
        return if (NetUtils.isConnected(AbstractBaseApp.mContext!!) && NetUtils.networkUseful) {
            // 有网络，设置缓存时间为30秒
            val response = chain.proceed(request)
            val maxAge = 30
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public,max-age=$maxAge") //设置缓存
                .build()
        } else {
            // 无网络，从缓存拿，注意这里使用了FORCE_CACHE
            val cacheRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
            // FORCE_CACHE never touches the network, so with nothing cached OkHttp answers with an
            // unsuccessful 504 response.
            val response = chain.proceed(cacheRequest)
            // 60 * 60 * 72 = 259200 seconds.
            val maxStale = 60 * 60 * 72 // 离线时缓存保存3天
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
