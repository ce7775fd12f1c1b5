/*
 * Builds a full page address by prefixing UrlConstant.H5_URL to the given path.
 */
package com.taltalia.app.util

import com.taltalia.app.UrlConstant

object PathUtils {

    fun getUrl(url: String): String {
        return UrlConstant.H5_URL + url
    }

}
