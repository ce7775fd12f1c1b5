package com.taltalia.app.util

import com.google.gson.Gson
import com.google.gson.JsonParser

object GSONUtil {

    private val gson = Gson()

    /**
     * A null bean gives the text "null".
     */
    fun BeanToJson(bean: Any?): String = gson.toJson(bean)

    /**
     * null for a null or malformed text.
     */
    fun <T> jsonToBean(json: String?, clazz: Class<T>): T? =
        runCatching { gson.fromJson(json, clazz) }.getOrNull()

    /**
     * Each element of a JSON array read as clazz.
     */
    fun <T> jsonToList(json: String, clazz: Class<T>): List<T> =
        JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
}
