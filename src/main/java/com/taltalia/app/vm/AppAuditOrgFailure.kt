/*
 * Posts the message argument to vm.errMsg; the data and code arguments are ignored.
 */
package com.taltalia.app.vm

internal class AppAuditOrgFailure(private val vm: CenterVM) : (String?, Int, String) -> Unit {
    override fun invoke(data: String?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
