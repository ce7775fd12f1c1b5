/*
 * Suspend request for one page of org logs. All four constructor values are captured at creation
 * and passed to orgModel in the same order on every invoke, so a different page needs a new
 * instance.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.LogEntity
import com.taltalia.app.entity.WrapEntity
import org.valdarix.common.core.IResult

class LogPageListRequest(private val vm: CenterVM,private val pageIndex: Int,private val actionBelong: Int,private val orgId: String?,private val userId: String?) : suspend () -> IResult<WrapEntity<LogEntity>> {
    override suspend fun invoke() = vm.orgModel.getAppOrgLogPageList(pageIndex, actionBelong, orgId, userId)
}
