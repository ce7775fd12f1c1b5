/*
 * Builds the single shared OkHttpClient: interceptors from CommonHttpConfig come first, then a
 * body-level logger, with retry on connection failure, fixed timeouts and a disk cache. A second
 * client for response progress is derived lazily from it and kept for reuse. Each later request
 * for that client rebinds its progress listener instead of building a new client.
 */
package org.valdarix.common.http

import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.http.response.ProgressResponseListener
import org.valdarix.common.http.response.ResponseProgressInterceptor

class OKHttpUtil private constructor() {

    companion object {
        val util: OKHttpUtil
            get() = Holder.util

        /**
         * 带进度效果的OKHttpClient
         */
        fun getClientWithProgressListener(l: ProgressResponseListener?): OkHttpClient {
            // The derived client keeps the base interceptors and cache and adds a network
            // interceptor; because later calls rebind it, only the most recent caller's listener
            // gets progress.
            return if (util.responseProgressOkHttpClient == null) {
                util.responseProgressOkHttpClient = util.okHttpClient.newBuilder()
                    .addNetworkInterceptor(ResponseProgressInterceptor(l))
                    .build()
                util.responseProgressOkHttpClient!!
            } else {
                util.responseProgressOkHttpClient!!.networkInterceptors
                    .forEach {
                        if (it is ResponseProgressInterceptor) {
                            it.setProgressListener(l)
                        }
                    }
                util.responseProgressOkHttpClient!!
            }
        }
    }

    private object Holder {
        var util: OKHttpUtil = OKHttpUtil()
    }

    val okHttpClient: OkHttpClient

    private var responseProgressOkHttpClient: OkHttpClient? = null

    init {
        val loggingInterceptor =
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.w("OkHttp", message)
                }
            })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()

        CommonHttpConfig.interceptors?.let {
            it.forEach { interceptor ->
                if (interceptor != null) builder.addInterceptor(interceptor)
            }
            // The list is consumed here once, so interceptors given to CommonHttpConfig afterwards
            // never reach any client.
            CommonHttpConfig.interceptors?.clear()
            CommonHttpConfig.interceptors = null
        }

        // The cache size is in bytes (about 69 MiB); a null externalCacheDir makes "NetWorkCache"
        // a relative path.
        okHttpClient = builder.addInterceptor(loggingInterceptor)
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .cache(
                Cache(
                    File(AbstractBaseApp.mContext?.externalCacheDir, "NetWorkCache"),
                    72480800L
                )
            )
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
