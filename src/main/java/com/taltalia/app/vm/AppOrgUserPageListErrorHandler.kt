/*
 * Error callback for DesignerEntity page lists that routes only errMsg to centerVM.errMsg, which
 * the other error handlers also post to.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerEntity
import com.taltalia.app.entity.WrapEntity

class AppOrgUserPageListErrorHandler(private val centerVM: CenterVM): (WrapEntity<DesignerEntity>?, Int, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<DesignerEntity>?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
    }
}
