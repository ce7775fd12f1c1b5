/*
 * Provides a static key-value store and weight log on top of a Room database. build opens the
 * database, and every other call goes through the DAOs it returns. Each put or deleteX writes a
 * fresh KVBean row that has only one field set, and get reads that row back by the reified type
 * the caller asks for. Weight records are tagged with, and filtered by, the user id stored under
 * the "userId" key, falling back to "Global". build must run before any other call, because
 * dataBaseCreator is lateinit.
 */
package org.valdarix.common.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import org.valdarix.common.ext.now

/**
 * 数据中心
 */
class KV private constructor() {

    companion object {

        /**
         * Keeps the database, built from the Context handed to build, for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var dataBaseCreator: DataBaseCreator

        fun build(context: Context) {
            // allowMainThreadQueries lets every call below run synchronously on whichever thread
            // invokes it, including the UI thread.
            dataBaseCreator = Room.databaseBuilder(context, DataBaseCreator::class.java, "wan_room")
                .allowMainThreadQueries()
                .build()
        }

        fun getKVDao(): KVDao = dataBaseCreator.kvDao()

        val kvDao: KVDao get() = getKVDao()

        fun getWRDao(): WeightDao = dataBaseCreator.wrDao()

        /**
         * KVDao.put replaces the whole row, so storing one type under a key clears any value of
         * another type held there; for example, put("a", 1) then put("a", "x") leaves intValue
         * null.
         */
        fun put(key: String, value: String) {
            val bean = KVBean().apply {
                beanKey = key
                stringValue = value
            }
            getKVDao().put(bean)
        }

        fun put(key: String, value: Int) {
            val bean = KVBean().apply {
                beanKey = key
                intValue = value
            }
            getKVDao().put(bean)
        }

        fun put(key: String, value: Boolean) {
            val bean = KVBean().apply {
                beanKey = key
                boolValue = value
            }
            getKVDao().put(bean)
        }

        fun put(key: String, value: Long) {
            val bean = KVBean().apply {
                beanKey = key
                longValue = value
            }
            getKVDao().put(bean)
        }

        fun put(key: String, value: Float) {
            val bean = KVBean().apply {
                beanKey = key
                floatValue = value
            }
            getKVDao().put(bean)
        }

        fun put(key: String, value: ByteArray) {
            val bean = KVBean().apply {
                beanKey = key
                byteArray = value
            }
            getKVDao().put(bean)
        }

        /**
         * The list is saved as JSON through KVConverter, so after a round trip its numeric
         * elements come back as Double.
         */
        fun put(key: String, value: ArrayList<*>) {
            val bean = KVBean().apply {
                beanKey = key
                arrayList = value
            }
            getKVDao().put(bean)
        }

        /**
         * Removes the row itself, unlike the deleteX methods, which leave behind a row with every
         * field null.
         */
        fun delete(key: String) {
            getKVDao().delete(key)
        }

        /**
         * Writes a row holding only the key, so through the replace it clears every typed value
         * for that key, not just the string.
         */
        fun deleteString(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                stringValue = null
            }
            getKVDao().put(bean)
        }

        fun deleteBool(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                boolValue = null
            }
            getKVDao().put(bean)
        }

        fun deleteInt(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                intValue = null
            }
            getKVDao().put(bean)
        }

        fun deleteFloat(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                floatValue = null
            }
            getKVDao().put(bean)
        }

        fun deleteLong(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                longValue = null
            }
            getKVDao().put(bean)
        }

        fun deleteByteArray(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                byteArray = null
            }
            getKVDao().put(bean)
        }

        fun deleteArrayList(key: String) {
            val bean = KVBean().apply {
                beanKey = key
                arrayList = null
            }
            getKVDao().put(bean)
        }

        /**
         * Picks the field by comparing the Java class name of T with each supported type. A
         * missing row, a null field, an empty string, an empty list, an unsupported type or any
         * exception thrown along the way all yield defaultValue.
         */
        inline fun <reified T> get(key: String, defaultValue: T): T {
            try {
                val bean = getKVDao().get(key) ?: return defaultValue
                val typeName = T::class.java.name
                when {
                    typeName == String::class.java.name -> {
                        // Empty strings fall back to the default value
                        if (!bean.stringValue.isNullOrEmpty()) {
                            return bean.stringValue as T
                        }
                    }

                    // Primitive types are matched by their boxed Java class name.
                    typeName == Boolean::class.javaObjectType.name -> {
                        return bean.boolValue as? T ?: defaultValue
                    }

                    typeName == Int::class.javaObjectType.name -> {
                        return bean.intValue as? T ?: defaultValue
                    }

                    typeName == Float::class.javaObjectType.name -> {
                        return bean.floatValue as? T ?: defaultValue
                    }

                    typeName == Long::class.javaObjectType.name -> {
                        return bean.longValue as? T ?: defaultValue
                    }

                    typeName == ArrayList::class.java.name -> {
                        // Empty lists fall back to the default value
                        if (!bean.arrayList.isNullOrEmpty()) {
                            return bean.arrayList as T
                        }
                    }

                    typeName == ByteArray::class.java.name -> {
                        return bean.byteArray as? T ?: defaultValue
                    }

                    else -> throw RuntimeException("【KV】没有找到对应的类型，请检查")
                }
            } catch (e: Exception) {
                // Also covers a database that has not been built yet and the RuntimeException
                // thrown for unsupported types.
                return defaultValue
            }
            // Reached only when the String or ArrayList field is null or empty.
            return defaultValue
        }

        /**
         * Reads the current user id straight from the store; a missing, empty or unreadable value
         * files the record under "Global".
         */
        fun addWeightRecord(weight: Float) {
            val record = WeightRecordBean().apply {
                userId = try {
                    getKVDao().get("userId")?.stringValue?.let {
                        if (it.isEmpty()) "Global" else it
                    } ?: "Global"
                } catch (e: Exception) {
                    "Global"
                }
                weightValue = weight
                recordTime = now()
            }
            getWRDao().insert(record)
        }

        /**
         * Uses the same "userId" lookup as addWeightRecord, so a list only includes records added
         * while that stored value was the same.
         */
        fun weightRecordList(): List<WeightRecordBean> {
            val wrDao = getWRDao()
            val userid = try {
                getKVDao().get("userId")?.stringValue?.let {
                    if (it.isEmpty()) "Global" else it
                } ?: "Global"
            } catch (e: Exception) {
                "Global"
            }
            return wrDao.queryWeightRecordList(userid)
        }
    }
}
