/*
 * Covers the SMS verification and login flow plus two account calls, all posted through one lazily
 * created StoneHallApi service. The SMS send and check requests both carry bizType
 * VERIFICATION_CODE, so a code is checked under the same type it was sent with. login applies two
 * rules for nulls: its core fields are always written, as JSON null when absent, while the WeChat
 * fields are omitted when null.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class LoginModel : BaseModel() {
    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    suspend fun sendSmsVerifyCode(phone: String, countryNumber: String): BaseResult<String?> {
        val json = JsonObject()
        json.addProperty("phone", phone)
        json.addProperty("bizType", "VERIFICATION_CODE")
        json.addProperty("countryNumber", countryNumber)
        return convert(tinyMallApi.sendSmsVerifyCode(getRequestBody(json)))
    }

    suspend fun checkSmsVerifyCode(phone: String, countryNumber: String, smsCode: String): BaseResult<String?> {
        val json = JsonObject()
        json.addProperty("phone", phone)
        json.addProperty("bizType", "VERIFICATION_CODE")
        json.addProperty("countryNumber", countryNumber)
        json.addProperty("smsCode", smsCode)
        return convert(tinyMallApi.checkSmsVerifyCode(getRequestBody(json)))
    }

    /**
     * With no arguments the body holds phone, smsCode and accessCode as null, devType "android",
     * countryNumber "86" and loginType 2.
     */
    suspend fun login(phone: String? = null,
                      countryNumber: String = "86",
                      smsCode: String? = null,
                      loginType: Int? = 2,
                      accessCode: String? = null,
                      wechatUnionId: String? = null,
                      wechatAccessToken: String? = null,
                      wechatOpenId: String? = null): BaseResult<UserEntity?> {
        val json = JsonObject()
        json.addProperty("phone", phone)
        json.addProperty("devType", "android")
        json.addProperty("countryNumber", countryNumber)
        json.addProperty("smsCode", smsCode)
        // Passing loginType = null sends an explicit null instead of the default 2.
        json.addProperty("loginType", loginType)
        json.addProperty("accessCode", accessCode)

        wechatUnionId?.let {
            json.addProperty("wechatUnionId", wechatUnionId)
        }

        wechatAccessToken?.let {
            json.addProperty("wechatAccessToken", wechatAccessToken)
        }

        wechatOpenId?.let {
            json.addProperty("wechatOpenId", wechatOpenId)
        }
        return convert(tinyMallApi.login(getRequestBody(json)))
    }

    /**
     * Builds the same request as MineModel.updateUserCategory and calls the same endpoint.
     */
    suspend fun updateUserCategory(category: Int): BaseResult<UserEntity?> {
        val json = JsonObject()
        json.addProperty("category", category)
        return convert(tinyMallApi.updateUserCategory(getRequestBody(json)))
    }

    suspend fun getUserPhoneByAuthInfo(unionId: String): BaseResult<String?> {
        val json = JsonObject()
        // accountType is a fixed number, 2, and only unionId varies.
        json.addProperty("accountType", 2)
        json.addProperty("unionId", unionId)
        return convert(tinyMallApi.getUserPhoneByAuthInfo(getRequestBody(json)))
    }
}
