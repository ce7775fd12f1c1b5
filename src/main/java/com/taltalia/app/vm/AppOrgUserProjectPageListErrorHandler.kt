/*
 * Error callback for DesignerProjectEntity page lists; like the other error handlers, it posts
 * only errMsg to centerVM.errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerProjectEntity
import com.taltalia.app.entity.WrapEntity

class AppOrgUserProjectPageListErrorHandler(private val centerVM: CenterVM): (WrapEntity<DesignerProjectEntity>?, Int, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<DesignerProjectEntity>?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
    }
}
