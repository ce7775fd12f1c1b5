/*
 * Success callback that stores the project page wrapper in centerVM.designerProjectWrap.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerProjectEntity
import com.taltalia.app.entity.WrapEntity

class AppOrgUserProjectPageListSuccessHandler(private val centerVM: CenterVM): (WrapEntity<DesignerProjectEntity>?, String?) -> Unit {

    override fun invoke(wrapEntity: WrapEntity<DesignerProjectEntity>?, successMsg: String?) {
        // A null wrapper is posted too, and successMsg is ignored.
        centerVM.designerProjectWrap.postValue(wrapEntity)
    }
}
