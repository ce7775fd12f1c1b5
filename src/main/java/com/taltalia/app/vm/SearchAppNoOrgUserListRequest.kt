/*
 * Suspending delegate that returns orgModel.searchAppNoOrgUserList's IResult to the caller
 * unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.ManagerEntity
import org.valdarix.common.core.IResult

suspend fun CenterVM.searchAppNoOrgUserListRequest() : IResult<List<ManagerEntity>> {
    return orgModel.searchAppNoOrgUserList()
}
