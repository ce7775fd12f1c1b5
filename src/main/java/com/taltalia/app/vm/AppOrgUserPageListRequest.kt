/*
 * Suspending request for one page of DesignerEntity items; currentPage and orgId go to vm.orgModel
 * unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerEntity
import com.taltalia.app.entity.WrapEntity

import org.valdarix.common.core.IResult

suspend fun appOrgUserPageList(vm: CenterVM, currentPage: Int, orgId: String?): IResult<WrapEntity<DesignerEntity>> {
    return vm.orgModel.getAppOrgUserPageList(currentPage, orgId)
}
