/*
 * Holds the host table that DynamicUrlInterceptor reads. It looks up a request's ConfigHost value
 * here and swaps the "Base" entry out of the URL. Until init runs, every lookup returns null.
 */
package com.taltalia.app.http

import com.taltalia.app.UrlConstant
import java.util.HashMap

object HttpHostManager {

    private val map = HashMap<String, String>()

    fun init() {
        map["Base"] = UrlConstant.API
        map["SQQ"] = UrlConstant.API
        map["CSSHOW"] = UrlConstant.CS_API
        map["ORG"] = UrlConstant.ORG_API
        map["OEM"] = UrlConstant.OEM_API
    }

    /**
     * Base keeps its init value.
     */
    fun resetHost() {
        map["SQQ"] = UrlConstant.API
        map["CSSHOW"] = UrlConstant.CS_API
        map["ORG"] = UrlConstant.ORG_API
        map["OEM"] = UrlConstant.OEM_API
    }

    fun getHost(key: String): String? {
        return map[key]
    }

}
