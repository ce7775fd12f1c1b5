/*
 * Error callback that drops the payload and code and posts only msg to errMsg via postValue.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.BranchEntity

class AppOrgDetailError(private val vm:CenterVM) : (BranchEntity?, Int, String) -> Unit {
    override fun invoke(data: BranchEntity?,code: Int,msg:String) {
        vm.errMsg.postValue(msg)
    }
}
