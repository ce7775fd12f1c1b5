/*
 * Success callback that posts the OrgEntity page wrapper to centerVM.branchWrap.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.WrapEntity

class AppSonOrgPageListSuccessHandler(private val centerVM: CenterVM): (WrapEntity<OrgEntity>?, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<OrgEntity>?, successMsg: String?) {
        // successMsg is ignored, and a null wrapper is posted as is.
        centerVM.branchWrap.postValue(wrapEntity)
    }
}
