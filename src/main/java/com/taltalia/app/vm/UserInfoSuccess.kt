/*
 * Success callback that posts the loaded user detail to designerDetail and ignores the message.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.DesignerDetailEntity

class UserInfoSuccess(private val vm: CenterVM) : (DesignerDetailEntity, String) -> Unit {
    override fun invoke(data: DesignerDetailEntity,msg:String) {
        vm.designerDetail.postValue(data)
    }
}
