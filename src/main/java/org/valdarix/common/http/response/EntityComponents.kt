package org.valdarix.common.http.response

import org.valdarix.common.core.IResult

/**
 * The app's result type, which BaseModel.convert casts to the caller's result class.
 */
interface EntityComponents {

    /**
     * A failed result with this message, code and tag, and no data.
     */
    fun <T> processErrorMessage(msg: String, code: Int, bizCode: String): IResult<T>

    /**
     * A successful result holding the value.
     */
    fun processData(result: Any): IResult<*>
}
