/*
 * Filter attribute whose fields Gson maps by the @SerializedName keys; selected and realSelected
 * are mutable flags defaulting to false in the constructor.
 */
package com.taltalia.app.entity

import com.google.gson.annotations.SerializedName

data class FilterEntity(
        @SerializedName("attributeCode") val attributeCode: String? = null,
        @SerializedName("attributeType") val attributeType: String? = null,
        @SerializedName("attributeName") val attributeName: String? = null,
        var selected: Boolean = false,
        var realSelected: Boolean = false
)
