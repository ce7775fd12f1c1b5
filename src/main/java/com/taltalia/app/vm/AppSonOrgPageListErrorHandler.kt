/*
 * Error callback for OrgEntity page lists that forwards only errMsg to centerVM.errMsg; wrapEntity
 * and errCode go unused.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.WrapEntity

class AppSonOrgPageListErrorHandler(private val centerVM: CenterVM): (WrapEntity<OrgEntity>?, Int, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<OrgEntity>?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
    }
}
