/*
 * Captures a page index and page type, then on each suspend invoke forwards both unchanged to
 * vm.orgModel.getAppOrgAuditPageList and returns its IResult.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditOrgEntity
import com.taltalia.app.entity.WrapEntity
import org.valdarix.common.core.IResult

internal class AppOrgAuditPageListRequest(
    private val vm: CenterVM,
    private val pageIndex: Int,
    private val pageType: Int
) {
    suspend operator fun invoke(): IResult<WrapEntity<AuditOrgEntity>> {
        return vm.orgModel.getAppOrgAuditPageList(pageIndex, pageType)
    }
}
