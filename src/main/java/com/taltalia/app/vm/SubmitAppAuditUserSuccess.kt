/*
 * Posts 0 to codeStatus, the same value both org update handlers post.
 */
package com.taltalia.app.vm

fun CenterVM.submitAppAuditUserSuccess(result : String?, msg: String)
{
    codeStatus.postValue(0)
}
