/*
 * Success callback that posts the audit user page wrapper to auditUserWrap; the message argument
 * is not used.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditUserEntity
import com.taltalia.app.entity.WrapEntity

class UserAuditPageListSuccess(private val vm: CenterVM) : (WrapEntity<AuditUserEntity>, String) -> Unit {
    override fun invoke(data: WrapEntity<AuditUserEntity>,msg:String) {
        vm.auditUserWrap.postValue(data)
    }
}
