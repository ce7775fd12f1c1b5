/*
 * Posts the message to errMsg, then sets sendSmsCode to 1.
 */
package com.taltalia.app.vm

fun CenterVM.sendSmsCodeError(result : String?, code : Int, msg: String) {
    errMsg.postValue(msg)
    sendSmsCode.postValue(1)
}
