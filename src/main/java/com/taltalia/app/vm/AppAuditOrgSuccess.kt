/*
 * Posts 0 to vm.codeStatus, ignoring both the data and the message.
 */
package com.taltalia.app.vm

internal class AppAuditOrgSuccess(
    private val vm: CenterVM
) : (String?, String) -> Unit {
    override fun invoke(data: String?, message: String) {
        vm.codeStatus.postValue(0)
    }
}
