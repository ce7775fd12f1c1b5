/*
 * Defers vm.orgModel.getAppCurrentOrgAuditInfo to a parameterless suspend invoke and returns its
 * IResult unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditCountEntity
import org.valdarix.common.core.IResult

internal class AppCurrentOrgAuditInfoRequest(private val vm: CenterVM) {
    suspend operator fun invoke(): IResult<AuditCountEntity> {
        return vm.orgModel.getAppCurrentOrgAuditInfo()
    }
}
