/*
 * Room entity for one key-value row. The key is the primary key and must be set before insertion,
 * and each value type has its own nullable column.
 */
package org.valdarix.common.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_value_store")
class KVBean {

    @PrimaryKey(autoGenerate = false)
    lateinit var beanKey: String

    var stringValue: String? = null

    var intValue: Int? = null

    var floatValue: Float? = null

    var boolValue: Boolean? = null

    var longValue: Long? = null

    var byteArray: ByteArray? = null

    var arrayList: ArrayList<*>? = null
}
