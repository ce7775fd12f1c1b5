/*
 * Forwards the audit submission's error message to errMsg for observers.
 */
package com.taltalia.app.vm

fun CenterVM.submitAppAuditUserError(result : String?, code : Int, msg: String)
{
    errMsg.postValue(msg)
}
