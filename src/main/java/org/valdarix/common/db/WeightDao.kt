/*
 * Room DAO that adds weight records and lists those whose bindUserId column equals the given user
 * id.
 */
package org.valdarix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WeightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: WeightRecordBean): Long

    @Query("select * from weight_record where bindUserId = :userId")
    fun queryWeightRecordList(userId: String): List<WeightRecordBean>
}
