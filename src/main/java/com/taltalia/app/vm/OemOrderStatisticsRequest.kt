/*
 * Suspend request that loads the OEM order statistics list for orgId, passing a null id through to
 * orgModel.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.StatisticsEntity
import org.valdarix.common.core.IResult

class OemOrderStatisticsRequest(private val vm:CenterVM,private val orgId:String?) : suspend () -> IResult<List<StatisticsEntity>> {
    override suspend fun invoke() = vm.orgModel.getAppOrgOemOrderStatistics(orgId)
}
