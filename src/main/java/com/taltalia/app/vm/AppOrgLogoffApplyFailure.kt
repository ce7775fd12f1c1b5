/*
 * Posts the message to vm.errMsg; the data and code are dropped.
 */
package com.taltalia.app.vm

internal class AppOrgLogoffApplyFailure(private val vm: CenterVM) : (String?, Int, String) -> Unit {
    override fun invoke(data: String?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
