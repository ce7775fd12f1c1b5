/*
 * Suspending delegate passing phone and countryNum to loginModel.sendSmsVerifyCode, returning its
 * result.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

suspend fun CenterVM.sendSmsCodeRequest(phone: String, countryNum: String): IResult<String?> {
    return loginModel.sendSmsVerifyCode(phone,countryNum)
}
