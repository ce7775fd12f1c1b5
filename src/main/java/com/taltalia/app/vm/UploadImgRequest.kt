/*
 * Uploads file through fileModel.uploadOrgImage with fixed "avatar" and "jpg" arguments, returning
 * its IResult.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.UploadCallbackEntity
import org.valdarix.common.core.IResult
import java.io.File

suspend fun CenterVM.uploadImgRequest(
    file: File
): IResult<UploadCallbackEntity?> {
    return fileModel.uploadOrgImage(file,"avatar", "jpg")
}
