/*
 * Wraps the two pay-address endpoints of OemApi. Each suspend method builds a Gson JsonObject,
 * turns it into a RequestBody with getRequestBody, and lets BaseModel.convert produce the
 * BaseResult.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OemApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class AddressModel : BaseModel() {
    /**
     * The service is created on first access and then reused by this model instance.
     */
    private val oemApi by lazy { HttpUtil.util.getService(OemApi::class.java) }

    suspend fun getPayAddress(): BaseResult<AddressEntity?> = convert(
        oemApi.getPayAddress(JsonObject().apply {
        }.getRequestBody())
    )

    suspend fun addOrUpdatePayAddress(addressEntity: AddressEntity?): BaseResult<String> = convert(
        oemApi.addOrUpdatePayAddress(JsonObject().apply {
            // A null entity skips every property, so an empty JSON object is sent rather than the
            // call being refused.
            addressEntity?.let {
                addProperty("contact", it.contact)
                addProperty("contactPhone", it.contactPhone)
                addProperty("country", it.country)
                addProperty("province", it.province)
                addProperty("city", it.city)
                addProperty("district", it.district)
                addProperty("street", it.street)
                addProperty("address", it.address)
                addProperty("addressDetail", it.addressDetail)
            }
        }.getRequestBody())
    )
}
