/*
 * Error callback for the user audit page request: whatever page data and code arrive, only msg is
 * posted to errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditUserEntity
import com.taltalia.app.entity.WrapEntity

class UserAuditPageListError(private val vm: CenterVM) : (WrapEntity<AuditUserEntity>?, Int, String) -> Unit {
    override fun invoke(data: WrapEntity<AuditUserEntity>?,code: Int,msg:String) {
        vm.errMsg.postValue(msg)
    }
}
