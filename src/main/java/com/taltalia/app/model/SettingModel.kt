/*
 * Wraps the account settings endpoints of StoneHallApi as suspend calls. Each method builds a
 * request, calls the service and passes the response through convert from BaseModel. The calls are
 * independent of each other and share only the lazily created service.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.PushHelper
import com.taltalia.app.entity.UserPrintEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

/**
 * @description 设置相关接口
 */
class SettingModel : BaseModel() {

    /**
     * Created by HttpUtil on first access, then reused for every call on this model instance.
     */
    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }


    /**
     * 登出当前账号
     */
    suspend fun logout(): BaseResult<String> {
        val requestMap = JsonObject()
        //登出时将友盟deviceCode作为设备号上传
        requestMap.addProperty("deviceCode", PushHelper.getUmDevCode(AbstractBaseApp.mContext))
        return convert(tinyMallApi.logOut(requestMap.getRequestBody()))
    }

    /**
     * 删除账号
     */
    suspend fun deleteUser(): BaseResult<String> {
        // Unlike the other calls, this one sends no request body.
        return convert(tinyMallApi.deleteUser())
    }

    /**
     * 获取打印设置信息
     */
    suspend fun getPrintInfo(): BaseResult<UserPrintEntity> {
        val requestMap = JsonObject()
        // Sends an empty JSON object as the body, and addSysCustomerConsultLog does the same.
        return convert(tinyMallApi.getPrintInfo(requestMap.getRequestBody()))
    }

    /**
     * 客户咨询
     */
    suspend fun addSysCustomerConsultLog(): BaseResult<String> {
        val requestMap = JsonObject()
        return convert(tinyMallApi.addSysCustomerConsultLog(requestMap.getRequestBody()))
    }

}
