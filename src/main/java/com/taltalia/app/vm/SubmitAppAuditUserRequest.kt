/*
 * Suspending delegate passing auditUserId, status and rejectReason straight to
 * orgModel.submitAppAuditUser, returning its IResult.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

suspend fun CenterVM.submitAppAuditUserRequest(
    auditUserId: String?,
    status: Int,
    rejectReason: String?
): IResult<String> {
    return orgModel.submitAppAuditUser(auditUserId,status, rejectReason)
}
