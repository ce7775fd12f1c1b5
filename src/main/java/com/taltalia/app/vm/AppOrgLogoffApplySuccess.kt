/*
 * Unlike the other success handlers here, posts the message argument to vm.successMsg; data is
 * ignored.
 */
package com.taltalia.app.vm

internal class AppOrgLogoffApplySuccess(
    private val vm: CenterVM
) : (String?, String) -> Unit {
    override fun invoke(data: String?, message: String) {
        vm.successMsg.postValue(message)
    }
}
