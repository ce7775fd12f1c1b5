package com.taltalia.app.wxapi

/**
 * The WeChat user a WeChat login brings back.
 */
class AuthUserInfo(
    var openid: String? = null,
    var unionid: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null
)
