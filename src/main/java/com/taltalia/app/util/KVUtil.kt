/*
 * Stores and reads simple values in the default MMKV instance through static companion functions,
 * and rebuilds typed lists from a JSON array string saved under a key. put and get choose the MMKV
 * encode or decode call by the runtime type of the value or the default. A key should therefore be
 * read with a default of the same type it was written with.
 */
package com.taltalia.app.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

class KVUtil {

    /**
     * Any attempt to construct KVUtil throws, so only the companion functions can be used.
     */
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        /**
         * Put.
         *
         * put() 和 get() 支持一下数据类型：
         * - string
         * - int
         * - boolean
         * - float
         * - long
         *
         * @param key the key
         * @param obj the obj
         */
        fun put(key: String?, obj: Any?) {
            // A null key or value is ignored silently, so put cannot clear a key; removeListData
            // does that.
            if (key == null || obj == null) return
            var kv = MMKV.defaultMMKV()
            when (obj) {
                is String -> {
                    kv.encode(key, obj)
                }
                is Int -> {
                    kv.encode(key, obj)
                }
                is Boolean -> {
                    kv.encode(key, obj)
                }
                is Float -> {
                    kv.encode(key, obj)
                }
                is Long -> {
                    kv.encode(key, obj)
                }
                else -> {
                    // Other types are stored as their toString text; e.g. a Double 1.5 is saved as
                    // the string "1.5" and must be read back with a String default.
                    kv.encode(key, obj.toString())
                }
            }
        }

        /**
         * Get object.
         *
         * @param key             the key
         * @param defaultObject   the default object
         * @return the object
         */
        operator fun get(key: String?, defaultObject: Any?): Any? {
            var kv = MMKV.defaultMMKV()
            // The default's type decides the decoder; a null default, or one of any other type, is
            // returned without reading storage.
            if (defaultObject is String) {
                return kv.decodeString(key, defaultObject)
            } else if (defaultObject is Int) {
                return kv.decodeInt(key, defaultObject)
            } else if (defaultObject is Boolean) {
                return kv.decodeBool(key, defaultObject)
            } else if (defaultObject is Float) {
                return kv.decodeFloat(key, defaultObject)
            } else if (defaultObject is Long) {
                return kv.decodeLong(key, defaultObject)
            } else {
                return defaultObject
            }
        }

        /** 清除某个数据 */
        fun <T> removeListData(key: String?): Boolean {
            var kv = MMKV.defaultMMKV()
            var result: Boolean
            try {
                kv.remove(key)
                result = true
            } catch (e: Exception) {
                result = false
                e.printStackTrace()
            }
            return result
        }

        /** 获取ListData */
        fun <T> getListData(key: String?, cls: Class<T>?): List<T> {
            var list = ArrayList<T>()
            // A missing key decodes to the empty-string default, which skips parsing and returns
            // an empty list.
            var json = MMKV.defaultMMKV().decodeString(key, "")
            if (json != "") {
                if (json!!.length > 0) {
                    val gson = Gson()
                    // The stored text must be a JSON array; Gson converts each element to cls.
                    val array = JsonParser().parse(json).asJsonArray
                    for (elem in array) {
                        list.add(gson.fromJson<T>(elem, cls))
                    }
                }
            }
            return list
        }

    }
}
