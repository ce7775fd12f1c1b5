/*
 * Suspending request that submits phone and smsCode to vm.orgModel's logoff apply call.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

suspend fun orgUserLogoffApply(vm: CenterVM, phone: String, smsCode: String): IResult<String> {
    return vm.orgModel.orgUserLogoffApply(phone, smsCode)
}
