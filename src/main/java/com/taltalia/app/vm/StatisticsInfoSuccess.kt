/*
 * Success callback that posts the loaded center statistics to centerStatisticsEntity and ignores
 * the message.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.CenterStatisticsEntity

class StatisticsInfoSuccess(private val vm:CenterVM) : (CenterStatisticsEntity, String) -> Unit {
    override fun invoke(data: CenterStatisticsEntity,msg:String) {
        vm.centerStatisticsEntity.postValue(data)
    }
}
