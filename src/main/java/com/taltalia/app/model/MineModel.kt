/*
 * Fetches and updates user profile data through a lazily created StoneHallApi service, returning
 * every result through the inherited convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class MineModel : BaseModel() {
    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    suspend fun getUserInfo(): BaseResult<UserEntity?> {
        val json = JsonObject()
        // The user info request sends an empty JSON object as its body.
        return convert(tinyMallApi.getUserInfo(getRequestBody(json)))
    }

    suspend fun updateUserCategory(category: Int): BaseResult<UserEntity?> {
        val json = JsonObject()
        json.addProperty("category", category)
        return convert(tinyMallApi.updateUserCategory(getRequestBody(json)))
    }

    suspend fun updateUser(
        nickname: String?,
        avatar: String?
    ): BaseResult<UserEntity?> {
        val json = JsonObject()
        // Gson writes a null nickname or avatar as a JSON null instead of leaving the key out.
        json.addProperty("nickname", nickname)
        json.addProperty("avatar", avatar)
        return convert(tinyMallApi.updateUser(getRequestBody(json)))
    }
}
