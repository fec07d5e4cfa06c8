/*
 * Room database over the PeriodRecord and BasicRecord tables, with one DAO accessor for each. The
 * instance field is a shared slot, volatile so that a value written by one thread is seen by the
 * others.
 */
package com.lanterel.dymyjjl.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lanterel.dymyjjl.data.bean.BasicRecord
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import dao.BasicRecordDao
import dao.PeriodRecordDao

/**
 * The records store "db_record"; Room.databaseBuilder finds its implementation, MyDatabase_Impl, by name.
 */
@Database(entities = [PeriodRecord::class, BasicRecord::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun periodRecordDao(): PeriodRecordDao

    abstract fun basicRecordDao(): BasicRecordDao

    companion object {
        @Volatile
        var instance: MyDatabase? = null
    }
}
