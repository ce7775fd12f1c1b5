/*
 * Posts the message to uploadErrMsg, kept separate from errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.UploadCallbackEntity

fun CenterVM.uploadImgError(result : UploadCallbackEntity, code : Int, msg: String)
{
    uploadErrMsg.postValue(msg)
}
