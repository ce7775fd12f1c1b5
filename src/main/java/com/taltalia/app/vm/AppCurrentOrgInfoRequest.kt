/*
 * Defers vm.orgModel.getAppCurrentOrgInfo to a suspend invoke and returns its IResult<OrgEntity>
 * as is.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import org.valdarix.common.core.IResult

internal class AppCurrentOrgInfoRequest(private val vm: CenterVM) {
    suspend operator fun invoke(): IResult<OrgEntity> {
        return vm.orgModel.getAppCurrentOrgInfo()
    }
}
