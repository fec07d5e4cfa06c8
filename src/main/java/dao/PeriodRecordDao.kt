/*
 * Reads and writes PeriodRecord rows in the record table through a Room database. Blocking insert,
 * update and delete each run in their own transaction through the matching adapter. Two blocking
 * reads, one for all rows and one by date, map the status column as an int and the blood and pain
 * columns as floats. The suspend insert overloads pass a callable holding this DAO to
 * CoroutinesRoom.execute with a transaction requested. None of the blocking methods may run inside
 * a suspending transaction.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import com.lanterel.dymyjjl.data.db.dao.PeriodRecordDeleteAdapter
import com.lanterel.dymyjjl.data.db.dao.PeriodRecordInsertAdapter
import com.lanterel.dymyjjl.data.db.dao.PeriodRecordUpdateAdapter

class PeriodRecordDao(val db: RoomDatabase) : PeriodRecordRepository {

    val insertAdapter = PeriodRecordInsertAdapter(db)

    val deleteAdapter = PeriodRecordDeleteAdapter(db)

    val updateAdapter = PeriodRecordUpdateAdapter(db)

    /**
     * 增
     */
    fun insertRecord(record: PeriodRecord): Long {
        // The insert commits only if setTransactionSuccessful is reached; if the adapter throws,
        // endTransaction rolls it back.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val id = insertAdapter.insertAndReturnId(record)
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    /**
     * 查
     */
    fun getAll(): ArrayList<PeriodRecord> {
        // The query takes no arguments and has no ORDER BY, so the rows come back in whatever
        // order SQLite returns them; an empty table gives an empty list.
        val query = RoomSQLiteQuery.acquire("select * from record", 0)
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status")
            val bloodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blood")
            val painIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pain")
            // The list is presized to the cursor's row count, so adding the rows does not grow it.
            val list = ArrayList<PeriodRecord>(cursor.count)
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while (cursor.moveToNext()) {
                list.add(
                    PeriodRecord(
                        cursor.getLong(idIndex),
                        cursor.getString(dateIndex),
                        cursor.getInt(statusIndex),
                        cursor.getFloat(bloodIndex),
                        cursor.getFloat(painIndex)
                    )
                )
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released after the list is built.
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns the first row with exactly this date, or null; later rows with the same date are
     * never read.
     */
    fun findByDate(date: String): PeriodRecord? {
        val query = RoomSQLiteQuery.acquire("select * from record where date = ?", 1)
        query.bindString(1, date)
        db.assertNotSuspendingTransaction()
        var record: PeriodRecord? = null
        val cursor = DBUtil.query(db, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status")
            val bloodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blood")
            val painIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pain")
            // An empty result leaves record null.
            if (cursor.moveToFirst()) {
                record = PeriodRecord(
                    cursor.getLong(idIndex),
                    cursor.getString(dateIndex),
                    cursor.getInt(statusIndex),
                    cursor.getFloat(bloodIndex),
                    cursor.getFloat(painIndex)
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
        return record
    }

    /**
     * 删
     */
    override fun delete(item: PeriodRecord) {
        // The delete is committed only when the adapter returns normally.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            deleteAdapter.handle(item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * 改
     */
    override fun update(item: PeriodRecord) {
        // The update is committed only when the adapter returns normally; otherwise it is rolled
        // back.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            updateAdapter.handle(item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Room runs the insert in a transaction on its own executor and resumes with the new row id.
     */
    override suspend fun insert(record: PeriodRecord): Long {
        return CoroutinesRoom.execute(db, true, InsertPeriodRecordCallable(this, record))
    }

    /**
     * The vararg array goes to the callable unchanged, and the result holds one id per record.
     */
    override suspend fun insert(vararg records: PeriodRecord): Array<Long> {
        return CoroutinesRoom.execute(db, true, InsertPeriodRecordsCallable(this, records))
    }

    override suspend fun insert(list: List<PeriodRecord>): List<Long> {
        return CoroutinesRoom.execute(db, true, InsertPeriodRecordListCallable(this, list))
    }
}
