/*
 * Holds a nullable print flag and QR code string, both mutable.
 */
package com.taltalia.app.entity

data class UserPrintEntity(
    var canPrint: Int? = null,
    var qrcode: String? = null
)
