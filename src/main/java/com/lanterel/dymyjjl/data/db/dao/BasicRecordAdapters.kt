/*
 * Binds BasicRecord fields to the positional parameters of the insert, delete and update
 * statements that Room runs on basic_record. Insert and update share bindBasic, which fills
 * parameters 1 to 5 in column order.
 */
package com.lanterel.dymyjjl.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanterel.dymyjjl.data.bean.BasicRecord

/** Room statement adapters for basic_record; an id of 0 binds as null so SQLite generates it. */
class BasicRecordInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<BasicRecord>(db) {
    /**
     * A non-zero id is inserted as given, and OR ABORT fails the statement when that id already
     * exists; for example, inserting id 7 twice fails the second time.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `basic_record` (`id`,`date`,`sex`,`weight`,`temperature`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: BasicRecord) = bindBasic(stmt, value)
}

class BasicRecordDeleteAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<BasicRecord>(db) {
    override fun createQuery() = "DELETE FROM `basic_record` WHERE `id` = ?"

    /**
     * Only the id is bound, so a record deletes whichever row has its id, whatever its other
     * fields hold.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: BasicRecord) = stmt.bindLong(1, value.id)
}

class BasicRecordUpdateAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<BasicRecord>(db) {
    override fun createQuery() =
        "UPDATE OR ABORT `basic_record` SET `id` = ?,`date` = ?,`sex` = ?,`weight` = ?,`temperature` = ? WHERE `id` = ?"

    override fun bind(stmt: SupportSQLiteStatement, value: BasicRecord) {
        bindBasic(stmt, value)
        // Parameter 6 fills the WHERE clause. bindBasic already wrote the same id into SET, so the
        // row keeps its id and only date, sex, weight and temperature change.
        stmt.bindLong(6, value.id)
    }
}

/**
 * Positions follow the column order in the insert and update queries; reordering columns in either
 * query needs this changed to match.
 */
private fun bindBasic(stmt: SupportSQLiteStatement, value: BasicRecord) {
    stmt.bindLong(1, value.id)
    stmt.bindString(2, value.date)
    stmt.bindString(3, value.sex)
    stmt.bindString(4, value.weight)
    stmt.bindString(5, value.temperature)
}
