/*
 * Mutable phone number and verification code pair; both must be non-null.
 */
package com.taltalia.app.entity

data class TestUserEntity(
    var phone: String,
    var verifyCode: String
)
