/*
 * Response contract that BaseModel.convert reads: success flag, payload and error details.
 */
package org.valdarix.common.core

interface IResult<out T> {
    fun code(): Int?
    fun success(): Boolean
    fun msg(): String?
    fun data(): T
    fun bizCode(): String?
}
