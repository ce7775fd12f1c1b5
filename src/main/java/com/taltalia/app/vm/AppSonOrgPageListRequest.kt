/*
 * Suspending request for one page of OrgEntity items, handing only currentPage to vm.orgModel.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.WrapEntity

import org.valdarix.common.core.IResult

suspend fun appSonOrgPageList(vm: CenterVM, currentPage: Int): IResult<WrapEntity<OrgEntity>> {
    return vm.orgModel.getAppSonOrgPageList(currentPage)
}
