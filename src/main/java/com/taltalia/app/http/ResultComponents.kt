package com.taltalia.app.http

import org.valdarix.common.http.response.EntityComponents

/**
 * Builds the app's BaseResult for BaseModel: failures the request itself met, and plain values.
 */
object ResultComponents : EntityComponents {

    override fun <T> processErrorMessage(msg: String, code: Int, bizCode: String) =
        BaseResult<T>(code, msg, null, bizCode)

    override fun processData(result: Any) = BaseResult(0, "", result, "")
}
