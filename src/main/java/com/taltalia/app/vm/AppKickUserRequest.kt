/*
 * Holds an orgUserId, possibly null, and passes it to vm.orgModel.appKickUser when invoked.
 */
package com.taltalia.app.vm

import org.valdarix.common.core.IResult

internal class AppKickUserRequest(private val vm: CenterVM, private val orgUserId: String?) {
    suspend operator fun invoke(): IResult<String> {
        return vm.orgModel.appKickUser(orgUserId)
    }
}
