/*
 * Suspend request that fetches one branch detail for orgId from orgModel, passing a null orgId
 * through unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.BranchEntity
import org.valdarix.common.core.IResult

class AppOrgDetailRequest(private val vm:CenterVM,private val orgId:String?) : suspend () -> IResult<BranchEntity> {
    override suspend fun invoke() = vm.orgModel.getAppOrgDetail(orgId)
}
