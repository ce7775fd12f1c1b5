/*
 * Wraps an image file and two labels in a multipart form, posts it to either StoneHallApi or
 * OrgApi, and returns the converted upload result. The two methods build identical bodies and
 * differ only in which lazily created service receives them.
 */
package com.taltalia.app.model

import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OrgApi
import com.taltalia.app.http.StoneHallApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil
import java.io.File

class FileModel : BaseModel() {

    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    private val orgApi: OrgApi by lazy {
        HttpUtil.util.getService(OrgApi::class.java)
    }

    //图片上传
    suspend fun uploadImage(file: File, module: String, moduleSub: String): BaseResult<UploadCallbackEntity?> {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
                .addFormDataPart("module", module)
                .addFormDataPart("moduleSub", moduleSub)
                .build()

        return convert(tinyMallApi.uploadImage(requestBody))
    }

    //机构图片上传
    suspend fun uploadOrgImage(file: File, module: String, moduleSub: String): BaseResult<UploadCallbackEntity?> {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
                .addFormDataPart("module", module)
                .addFormDataPart("moduleSub", moduleSub)
                .build()

        return convert(orgApi.uploadImage(requestBody))
    }
}
