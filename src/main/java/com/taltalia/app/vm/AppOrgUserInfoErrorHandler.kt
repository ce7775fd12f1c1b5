/*
 * Error callback for DesignerDetailEntity results: only errMsg reaches centerVM.errMsg, while
 * entity and errCode are dropped.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerDetailEntity

class AppOrgUserInfoErrorHandler(private val centerVM: CenterVM): (DesignerDetailEntity?, Int, String?) -> Unit {

    override fun invoke(entity: DesignerDetailEntity?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
    }
}
