/*
 * Sends startup and home-screen requests through one lazily created StoneHallApi service: version
 * check, home data, recommendations, device registration and extra info. Each method builds a
 * small JSON body, often empty, and passes the service's response to the inherited convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ExtraInfoEntity
import com.taltalia.app.entity.HomeEntity
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class HomeModel : BaseModel() {

    private val api: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    suspend fun getLatestVersion(appName: String): BaseResult<VersionInfoEntity?> {
        val json = JsonObject()
        json.addProperty("appName", appName)
        // The client type is fixed to ANDROID in upper case, while changeUserDevice sends its
        // device type in lower case.
        json.addProperty("clientType", "ANDROID")
        return convert(api.getLatestVersion(getRequestBody(json)))
    }

    suspend fun getHomeData(): BaseResult<HomeEntity?> {
        val json = JsonObject()
        // An empty JSON object is still sent as the request body.
        return convert(api.home(getRequestBody(json)))
    }

    /**
     * userId is null for a visitor, and is then sent as a JSON null.
     */
    suspend fun getRecommendList(userId: String?): BaseResult<MutableList<RecommendEntity>?> {
        val json = JsonObject()
        json.addProperty("userId", userId)
        return convert(api.getRecommendList(getRequestBody(json)))
    }

    suspend fun changeUserDevice(deviceCode: String?): BaseResult<String?> {
        val json = JsonObject()
        json.addProperty("deviceType", "android")
        // A null deviceCode is not dropped, because Gson's addProperty stores it as a JSON null.
        json.addProperty("deviceCode", deviceCode)
        return convert(api.changeUserDevice(getRequestBody(json)))
    }

    suspend fun getExtraInfo(): BaseResult<ExtraInfoEntity?> {
        val json = JsonObject()
        return convert(api.getExtraInfo(getRequestBody(json)))
    }
}
