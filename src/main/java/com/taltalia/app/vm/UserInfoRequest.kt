/*
 * Suspend request that loads one org user's detail by orgUserId, forwarding a null id to orgModel
 * unchanged.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerDetailEntity
import org.valdarix.common.core.IResult

class UserInfoRequest(private val vm: CenterVM,private val orgUserId:String?) : suspend () -> IResult<DesignerDetailEntity> {
    override suspend fun invoke() = vm.orgModel.getAppOrgUserInfo(orgUserId)
}
