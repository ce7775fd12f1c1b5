/*
 * Error callback for order statistics results that hands only errMsg to centerVM.errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerOrderStatisticsEntity

class AppOrgUserOrderStatisticsInfoErrorHandler(private val centerVM: CenterVM): (DesignerOrderStatisticsEntity?, Int, String?) -> Unit {

    /**
     * entity and errCode are ignored; a null errMsg is still posted.
     */
    override fun invoke(entity: DesignerOrderStatisticsEntity?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
    }
}
