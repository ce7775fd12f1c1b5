/*
 * Posts the message to vm.errMsg; the nullable OrgEntity and numeric code go unused.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

internal class AppCurrentOrgInfoFailure(private val vm: CenterVM) : (OrgEntity?, Int, String) -> Unit {
    override fun invoke(entity: OrgEntity?, code: Int, message: String) {
        vm.errMsg.postValue(message)
    }
}
