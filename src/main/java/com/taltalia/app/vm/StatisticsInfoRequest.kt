/*
 * Suspend request for the center statistics that takes no arguments beyond vm and calls orgModel
 * on each invoke.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.CenterStatisticsEntity
import org.valdarix.common.core.IResult

class StatisticsInfoRequest(private val vm:CenterVM) : suspend () -> IResult<CenterStatisticsEntity> {
    override suspend fun invoke() = vm.orgModel.getAppOrgStatisticsInfo()
}
