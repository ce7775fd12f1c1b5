/*
 * Posts the whole received WrapEntity<AuditOrgEntity> to vm.auditOrgWrap as one value; the message
 * argument is ignored.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditOrgEntity
import com.taltalia.app.entity.WrapEntity

internal class AppOrgAuditPageListSuccess(private val vm: CenterVM) :
    (WrapEntity<AuditOrgEntity>, String) -> Unit {
    override fun invoke(entity: WrapEntity<AuditOrgEntity>, message: String) {
        vm.auditOrgWrap.postValue(entity)
    }
}
