/*
 * Posts the message to vm.errMsg; the nullable WrapEntity<AuditOrgEntity> and the code are not
 * used, and this handler leaves vm.auditOrgWrap untouched.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditOrgEntity
import com.taltalia.app.entity.WrapEntity

internal class AppOrgAuditPageListFailure(private val vm: CenterVM) :
    (WrapEntity<AuditOrgEntity>?, Int, String) -> Unit {
    override fun invoke(entity: WrapEntity<AuditOrgEntity>?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
