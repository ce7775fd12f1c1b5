/*
 * Holds one optional url, which Gson maps to and from the JSON key "url".
 */
package com.taltalia.app.entity

import com.google.gson.annotations.SerializedName

data class To(
    /**
     * url
     */
    @SerializedName("url")
    val url: String? = null
)
