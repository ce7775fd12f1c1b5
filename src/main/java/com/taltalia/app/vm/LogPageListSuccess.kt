/*
 * Success callback that posts the whole log page wrapper to logWrap, replacing the previous page
 * value.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.LogEntity
import com.taltalia.app.entity.WrapEntity

class LogPageListSuccess(private val vm: CenterVM) : (WrapEntity<LogEntity>, String) -> Unit {
    override fun invoke(data: WrapEntity<LogEntity>,msg:String) {
        vm.logWrap.postValue(data)
    }
}
