/*
 * Posts the message to vm.errMsg, discarding the data and code arguments.
 */
package com.taltalia.app.vm

internal class AppKickUserFailure(private val vm: CenterVM) : (String?, Int, String) -> Unit {
    override fun invoke(data: String?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
