/*
 * Posts the non-null OrgEntity it receives to vm.org; the message is ignored.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

internal class AppCurrentOrgInfoSuccess(private val vm: CenterVM) : (OrgEntity, String) -> Unit {
    override fun invoke(entity: OrgEntity, message: String) {
        vm.org.postValue(entity)
    }
}
