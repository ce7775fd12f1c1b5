/*
 * Suspend request for one page of users under audit. pageIndex and pageType are fixed at
 * construction, so each new page or type needs a new instance.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.AuditUserEntity
import com.taltalia.app.entity.WrapEntity
import org.valdarix.common.core.IResult

class UserAuditPageListRequest(private val vm: CenterVM, private val pageIndex: Int,private val pageType:Int) : suspend () -> IResult<WrapEntity<AuditUserEntity>> {
    override suspend fun invoke() = vm.orgModel.getAppOrgUserAuditPageList(pageIndex,pageType)
}
