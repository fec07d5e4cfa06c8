/*
 * Shared Room DAO operations. The insert overloads return new row ids, and delete and update match
 * rows by primary key.
 */
package dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    suspend fun insert(record: T): Long

    @Insert
    suspend fun insert(vararg records: T): Array<Long>

    @Insert
    suspend fun insert(list: List<T>): List<Long>

    @Delete
    fun delete(item: T)

    @Update
    fun update(item: T)
}
