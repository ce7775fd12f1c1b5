/*
 * Success callback that posts the statistics list as received to branchStatistics, including when
 * the list is empty.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.StatisticsEntity

class OemOrderStatisticsSuccess(private val vm:CenterVM) : (List<StatisticsEntity>, String) -> Unit {
    override fun invoke(data: List<StatisticsEntity>,msg:String) {
        vm.branchStatistics.postValue(data)
    }
}
