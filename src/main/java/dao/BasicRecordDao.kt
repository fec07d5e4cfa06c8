/*
 * Reads and writes BasicRecord rows in the basic_record table through a Room database. Blocking
 * insert, update and delete each run in their own transaction through the matching adapter. The
 * blocking lookup by date maps cursor columns into a record by hand. The suspend insert overloads
 * pass a callable holding this DAO to CoroutinesRoom.execute with a transaction requested. Room's
 * assertion rejects the blocking methods when they are called inside a suspending transaction.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.lanterel.dymyjjl.data.bean.BasicRecord
import com.lanterel.dymyjjl.data.db.dao.BasicRecordDeleteAdapter
import com.lanterel.dymyjjl.data.db.dao.BasicRecordInsertAdapter
import com.lanterel.dymyjjl.data.db.dao.BasicRecordUpdateAdapter

class BasicRecordDao(val db: RoomDatabase) : BaseDao<BasicRecord> {

    val insertAdapter = BasicRecordInsertAdapter(db)

    val deleteAdapter = BasicRecordDeleteAdapter(db)

    val updateAdapter = BasicRecordUpdateAdapter(db)

    /**
     * Returns the new row id. setTransactionSuccessful must run before endTransaction for the
     * insert to commit; if the adapter throws, that step is skipped and endTransaction rolls the
     * insert back.
     */
    fun insertRecord(record: BasicRecord): Long {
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
     * Returns the first row whose date equals the argument exactly, or null if none does; when
     * several rows share a date, the rest are ignored. The pooled query is released in the finally
     * block together with the cursor.
     */
    fun findByDate(date: String): BasicRecord? {
        val query = RoomSQLiteQuery.acquire("select * from basic_record where date = ?", 1)
        query.bindString(1, date)
        db.assertNotSuspendingTransaction()
        var record: BasicRecord? = null
        val cursor = DBUtil.query(db, query, false, null)
        try {
            // getColumnIndexOrThrow fails if the table lacks a named column, before any row is
            // read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex")
            val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
            val temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature")
            // On an empty result moveToFirst is false and record stays null.
            if (cursor.moveToFirst()) {
                record = BasicRecord(
                    cursor.getLong(idIndex),
                    cursor.getString(dateIndex),
                    cursor.getString(sexIndex),
                    cursor.getString(weightIndex),
                    cursor.getString(temperatureIndex)
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
        return record
    }

    /**
     * The delete runs in a transaction, and an adapter failure rolls it back through the same
     * commit-or-rollback pattern as insertRecord.
     */
    override fun delete(item: BasicRecord) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            deleteAdapter.handle(item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun update(item: BasicRecord) {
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
     * Room runs the callable off the caller's thread inside a transaction and resumes with its
     * result, so this overload does not trip the blocking assertion.
     */
    override suspend fun insert(record: BasicRecord): Long {
        return CoroutinesRoom.execute(db, true, InsertBasicRecordCallable(this, record))
    }

    /**
     * The result holds one id per record, from the callable built over the same array.
     */
    override suspend fun insert(vararg records: BasicRecord): Array<Long> {
        return CoroutinesRoom.execute(db, true, InsertBasicRecordsCallable(this, records))
    }

    override suspend fun insert(list: List<BasicRecord>): List<Long> {
        return CoroutinesRoom.execute(db, true, InsertBasicRecordListCallable(this, list))
    }
}
