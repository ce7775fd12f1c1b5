/*
 * Declares the Room database that holds the key-value and weight-record tables, and exposes one
 * DAO for each of them.
 */
package org.valdarix.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [KVBean::class, WeightRecordBean::class], version = 1, exportSchema = false)
@TypeConverters(KVConverter::class)
abstract class DataBaseCreator : RoomDatabase() {

    abstract fun kvDao(): KVDao

    abstract fun wrDao(): WeightDao
}
