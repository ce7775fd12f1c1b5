/*
 * Error callback for the log page request: the nullable page data and the code are ignored, and
 * only msg reaches errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.LogEntity
import com.taltalia.app.entity.WrapEntity

class LogPageListError(private val vm: CenterVM) : (WrapEntity<LogEntity>?, Int, String) -> Unit {
    override fun invoke(data: WrapEntity<LogEntity>?,code: Int,msg:String) {
        vm.errMsg.postValue(msg)
    }
}
