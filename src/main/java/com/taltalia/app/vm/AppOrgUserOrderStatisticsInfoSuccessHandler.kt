/*
 * Success callback that publishes the order statistics entity to centerVM.designerOrderStatistics.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerOrderStatisticsEntity

class AppOrgUserOrderStatisticsInfoSuccessHandler(private val centerVM: CenterVM): (DesignerOrderStatisticsEntity?, String?) -> Unit {

    override fun invoke(entity: DesignerOrderStatisticsEntity?, successMsg: String?) {
        // successMsg is dropped, and a null entity is still posted.
        centerVM.designerOrderStatistics.postValue(entity)
    }
}
