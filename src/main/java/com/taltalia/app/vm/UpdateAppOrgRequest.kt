/*
 * Suspending delegate passing manageUserId to orgModel.updateAppOrg and returning the resulting
 * IResult.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import org.valdarix.common.core.IResult

suspend fun CenterVM.updateAppOrgRequest(
    manageUserId: String?
): IResult<OrgEntity> {
    return orgModel.updateAppOrg(manageUserId)
}
