package org.valdarix.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column name bindUserId, not the property name userId.
 */
@Entity(tableName = "weight_record")
class WeightRecordBean {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * The user the record belongs to, "Global" when none is logged in.
     */
    @ColumnInfo(name = "bindUserId")
    var userId: String = "Global"

    var weightValue: Float = 0f

    /**
     * "yyyy-MM-dd HH:mm:ss", from now().
     */
    var recordTime: String? = null
}
