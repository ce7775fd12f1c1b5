/*
 * Success callback that posts the loaded BranchEntity to branchEntity and ignores the message.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.BranchEntity

class AppOrgDetailSuccess(private val vm:CenterVM) : (BranchEntity, String) -> Unit {
    override fun invoke(data: BranchEntity,msg:String) {
        vm.branchEntity.postValue(data)
    }
}
