/*
 * Suspending call passing orgUserId to vm.orgModel's order statistics fetch and returning its
 * IResult unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerOrderStatisticsEntity

import org.valdarix.common.core.IResult

suspend fun appOrgUserOrderStatisticsInfo(vm: CenterVM, orgUserId: String?): IResult<DesignerOrderStatisticsEntity> {
    return vm.orgModel.getAppOrgUserOrderStatisticsInfo(orgUserId)
}
