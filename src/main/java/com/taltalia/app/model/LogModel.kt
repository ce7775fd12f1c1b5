/*
 * Records a user action by posting module and action codes, plus optional user and data ids, to
 * StoneHallApi's action log endpoint.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class LogModel : BaseModel() {

    /**
     * The service is fetched from HttpUtil only on the first log call and reused afterwards.
     */
    private val api: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    /**
     * A userId is added only when one is stored, and dataId only when passed; loginApp is always
     * "TALTALIA_APP".
     */
    suspend fun addActionUserLog(module: Int, action: Int, dataId: String? = null): BaseResult<Any?> {
        val json = JsonObject()

        val userId = UserHelper.getUserId()
        userId?.let {
            json.addProperty("userId", userId)
        }

        json.addProperty("loginApp", "TALTALIA_APP")

        // module and action are added as JSON numbers, not strings.
        json.addProperty("module", module)
        json.addProperty("action", action)

        dataId?.let {
            json.addProperty("dataId", dataId)
        }

        return convert(api.addActionUserLog(getRequestBody(json)))
    }
}
