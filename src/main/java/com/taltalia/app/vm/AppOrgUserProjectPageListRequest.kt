/*
 * Suspending request for one page of DesignerProjectEntity items, passing currentPage and
 * orgUserId through to vm.orgModel.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerProjectEntity
import com.taltalia.app.entity.WrapEntity

import org.valdarix.common.core.IResult

suspend fun appOrgUserProjectPageList(vm: CenterVM, currentPage: Int, orgUserId: String?): IResult<WrapEntity<DesignerProjectEntity>> {
    return vm.orgModel.getAppOrgUserProjectPageList(currentPage, orgUserId)
}
