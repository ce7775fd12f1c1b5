/*
 * Error callback for the center statistics request: the payload and code are ignored, and msg goes
 * to errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.CenterStatisticsEntity

class StatisticsInfoError(private val vm:CenterVM) : (CenterStatisticsEntity?, Int, String) -> Unit {
    override fun invoke(data: CenterStatisticsEntity?,code: Int,msg:String) {
        vm.errMsg.postValue(msg)
    }
}
