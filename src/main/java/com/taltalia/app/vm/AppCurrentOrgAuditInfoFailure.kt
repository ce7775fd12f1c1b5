/*
 * Posts the message to vm.errMsg when invoked; the nullable AuditCountEntity and the code are
 * ignored.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditCountEntity

internal class AppCurrentOrgAuditInfoFailure(private val vm: CenterVM) :
    (AuditCountEntity?, Int, String) -> Unit {
    override fun invoke(entity: AuditCountEntity?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
