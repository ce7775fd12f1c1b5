/*
 * Sets sendSmsCode to 0, distinct from the 1 the error path posts.
 */
package com.taltalia.app.vm

fun CenterVM.sendSmsCodeSuccess(result : String?, msg: String) {
    sendSmsCode.postValue(0)
}
