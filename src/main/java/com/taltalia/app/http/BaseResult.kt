package com.taltalia.app.http

import org.valdarix.common.core.IResult

/**
 * The servers' reply: {"code", "msg", "data"}; code 0 is success.
 */
class BaseResult<T>(
    var code: Int? = null,
    var msg: String? = null,
    var data: T? = null,
    var bizCode: String? = null
) : IResult<T> {

    override fun code(): Int? = code

    override fun success(): Boolean = code == 0

    override fun msg(): String? = msg

    @Suppress("UNCHECKED_CAST")
    override fun data(): T = data as T

    override fun bizCode(): String? = bizCode
}
