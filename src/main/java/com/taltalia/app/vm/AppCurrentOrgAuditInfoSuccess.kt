/*
 * Publishes the received AuditCountEntity to vm.auditCount via postValue; the message argument is
 * ignored.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditCountEntity

internal class AppCurrentOrgAuditInfoSuccess(private val vm: CenterVM) : (AuditCountEntity, String) -> Unit {
    override fun invoke(entity: AuditCountEntity, message: String) {
        vm.auditCount.postValue(entity)
    }
}
