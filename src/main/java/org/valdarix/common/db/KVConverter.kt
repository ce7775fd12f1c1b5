/*
 * Room converter that turns ArrayList fields into Gson JSON text and back; a null or empty list is
 * stored as "[]".
 */
package org.valdarix.common.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class KVConverter {

    @TypeConverter
    fun objectToString(list: ArrayList<*>?): String {
        return if (list.isNullOrEmpty()) {
            "[]"
        } else {
            val gson = Gson()
            gson.toJson(list)
        }
    }

    @TypeConverter
    fun stringToObject(string: String?): ArrayList<*> {
        if (string.isNullOrEmpty()) {
            return ArrayList<String?>()
        }
        // Element types are left to Gson, so numbers come back as Double; for example, [1, 2]
        // reads as [1.0, 2.0].
        val listType = object : TypeToken<ArrayList<*>>() {}.type
        val gson = Gson()
        return gson.fromJson(string, listType)
    }
}
