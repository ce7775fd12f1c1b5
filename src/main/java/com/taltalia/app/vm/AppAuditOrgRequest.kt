/*
 * Holds an audit id, status and reject reason, nullables included, and passes them unchanged to
 * vm.orgModel.appAuditOrg on each suspend invoke.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

internal class AppAuditOrgRequest(
    private val vm: CenterVM,
    private val orgAuditId: String?,
    private val status: Int,
    private val rejectReason: String?
) {
    suspend operator fun invoke(): IResult<String> {
        return vm.orgModel.appAuditOrg(orgAuditId, status, rejectReason)
    }
}
