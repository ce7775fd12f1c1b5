package com.taltalia.app.entity

/**
 * Both fields are required non-null strings with no defaults.
 */
data class TestUserEntity(
    var Phone: String,
    var verifyCode: String
)
