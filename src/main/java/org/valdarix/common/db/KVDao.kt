/*
 * Room DAO for the key-value table: put inserts a row or, on a duplicate key, replaces it, and get
 * returns null when the key is absent.
 */
package org.valdarix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KVDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(bean: KVBean): Long

    @Query("select * from key_value_store where beanKey = :key")
    fun get(key: String): KVBean?

    @Query("delete from key_value_store where beanKey = :key")
    fun delete(key: String)
}
