/*
 * Lazily fetches a service from HttpUtil.util and casts it to T.
 */
package org.valdarix.common.core

import org.valdarix.common.http.HttpUtil

inline fun <reified T> injectApi(name: Class<*> = Any::class.java) = lazy<T> {
    HttpUtil.util.getService(name) as T
}
