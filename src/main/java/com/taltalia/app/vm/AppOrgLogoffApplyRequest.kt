/*
 * Keeps the non-null phone and smsCode and passes both to vm.orgModel.appOrgLogoffApply on each
 * suspend invoke.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

internal class AppOrgLogoffApplyRequest(
    private val vm: CenterVM,
    private val phone: String,
    private val smsCode: String
) {
    suspend operator fun invoke(): IResult<String> {
        return vm.orgModel.appOrgLogoffApply(phone, smsCode)
    }
}
