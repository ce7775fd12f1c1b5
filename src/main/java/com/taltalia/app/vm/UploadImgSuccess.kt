/*
 * Posts the nullable upload callback to fileUploadCallBack, so observers may receive null.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.UploadCallbackEntity

fun CenterVM.uploadImgSuccess(result: UploadCallbackEntity?, msg: String)
{
    fileUploadCallBack.postValue(result)
}
