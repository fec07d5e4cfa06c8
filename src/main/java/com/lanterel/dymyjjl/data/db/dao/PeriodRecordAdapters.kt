/*
 * Binds PeriodRecord fields to the positional parameters of Room's insert, delete and update
 * statements on the record table. Insert and update share bindRecord, which fills parameters 1 to
 * 5 in column order.
 */
package com.lanterel.dymyjjl.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanterel.dymyjjl.data.bean.PeriodRecord

/** Room statement adapters for the table record; an id of 0 binds as null so SQLite generates it. */
class PeriodRecordInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<PeriodRecord>(db) {
    /**
     * A non-zero id is inserted as given; OR ABORT makes the statement fail when a row with that
     * id already exists.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `record` (`id`,`date`,`status`,`blood`,`pain`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: PeriodRecord) = bindRecord(stmt, value)
}

class PeriodRecordDeleteAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<PeriodRecord>(db) {
    override fun createQuery() = "DELETE FROM `record` WHERE `id` = ?"

    /**
     * Deletion matches on id alone; the date, status, blood and pain of the passed record play no
     * part.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: PeriodRecord) = stmt.bindLong(1, value.id)
}

class PeriodRecordUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<PeriodRecord>(db) {
    override fun createQuery() =
        "UPDATE OR ABORT `record` SET `id` = ?,`date` = ?,`status` = ?,`blood` = ?,`pain` = ? WHERE `id` = ?"

    override fun bind(stmt: SupportSQLiteStatement, value: PeriodRecord) {
        bindRecord(stmt, value)
        // Parameter 6 is the WHERE id. Because bindRecord also sets id to the same value, the
        // update rewrites only the other four columns.
        stmt.bindLong(6, value.id)
    }
}

private fun bindRecord(stmt: SupportSQLiteStatement, value: PeriodRecord) {
    stmt.bindLong(1, value.id)
    stmt.bindString(2, value.date)
    // Values are widened to the long and double that the statement binders take, matching the
    // INTEGER and REAL columns.
    stmt.bindLong(3, value.status.toLong())
    stmt.bindDouble(4, value.blood.toDouble())
    stmt.bindDouble(5, value.pain.toDouble())
}
