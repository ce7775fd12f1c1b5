/*
 * Success callback that posts the DesignerEntity page wrapper to centerVM.designerWrap.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerEntity
import com.taltalia.app.entity.WrapEntity

class AppOrgUserPageListSuccessHandler(private val centerVM: CenterVM): (WrapEntity<DesignerEntity>?, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<DesignerEntity>?, successMsg: String?) {
        // The wrapper is posted even when null, and successMsg is not used.
        centerVM.designerWrap.postValue(wrapEntity)
    }
}
