package com.taltalia.app.entity

import com.google.gson.annotations.SerializedName

/**
 * {
    "type": "go_to_page",
    "to": {}
}
 */
data class SchemeEntity(
    @SerializedName("to")
    val to: To? = null,
    @SerializedName("type")
    val type: String? = null,
)
