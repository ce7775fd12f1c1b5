/*
 * Error callback for the OEM order statistics request that posts only msg to errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.StatisticsEntity

class OemOrderStatisticsError(private val vm:CenterVM) : (List<StatisticsEntity>?, Int, String) -> Unit {
    override fun invoke(data: List<StatisticsEntity>?,code: Int,msg:String) {
        vm.errMsg.postValue(msg)
    }
}
