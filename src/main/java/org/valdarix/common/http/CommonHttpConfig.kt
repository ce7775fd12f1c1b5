/*
 * Holds the global HTTP settings through chained setters. These must run before HttpUtil or
 * OKHttpUtil is first used, since both read them once at construction.
 */
package org.valdarix.common.http

import okhttp3.Interceptor
import org.valdarix.common.http.response.EntityComponents

object CommonHttpConfig {

    lateinit var baseUrl: String
    var interceptors: ArrayList<Interceptor>? = null
    lateinit var entityComponents: EntityComponents

    fun baseUrl(baseUrl: String): CommonHttpConfig {
        CommonHttpConfig.baseUrl = baseUrl
        return this
    }

    fun addInterceptor(vararg interceptor: Interceptor): CommonHttpConfig {
        // Each call replaces any earlier list rather than appending to it.
        interceptors = arrayListOf<Interceptor>().also { it.addAll(interceptor.asList()) }
        return this
    }

    fun entityComponents(e: EntityComponents): CommonHttpConfig {
        entityComponents = e
        return this
    }
}
