/*
 * Tests the Room database reached through DatabaseProvider, using the period and basic record DAOs
 * for insert, lookup by date, update and delete, including the suspend insert overloads. The
 * provider caches its instance in MyDatabase.instance, so each test closes and clears that cache
 * before and after it runs.
 */
package db

import com.garvevia.base.base.BaseApplication
import com.lanterel.dymyjjl.data.bean.BasicRecord
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import com.lanterel.dymyjjl.data.db.MyDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    /**
     * Calls the provider on every access; the cache makes the calls return one instance.
     */
    private val db get() = DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication() as BaseApplication)

    /** The cache outlives a test's App: each test starts and leaves with none. */
    @Before
    @After
    fun closeDb() {
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    @Test
    fun periodRecordsInsertFindUpdateDelete() {
        assertSame(db, db)
        assertEquals("db_record", db.openHelper.databaseName)
        val dao = db.periodRecordDao()
        // insertRecord returns the new row id, used below to build the expected record.
        val id = dao.insertRecord(PeriodRecord(date = "2024-05-01", status = 1, blood = 2f))
        dao.insertRecord(PeriodRecord(date = "2024-05-02", status = 2))
        val found = dao.findByDate("2024-05-01")!!
        // Constructor order is id, date, status, blood, pain, with pain left at its default of 0f.
        assertEquals(PeriodRecord(id, "2024-05-01", 1, 2f, 0f), found)
        dao.update(found.copy(status = 3, pain = 4f))
        assertEquals(PeriodRecord(id, "2024-05-01", 3, 2f, 4f), dao.findByDate("2024-05-01"))
        // Sorted because the order getAll returns is not part of what is checked.
        assertEquals(listOf("2024-05-01", "2024-05-02"), dao.getAll().map { it.date }.sorted())
        // Delete finds the row by its id; after it only the 2024-05-02 row is left.
        dao.delete(found)
        assertNull(dao.findByDate("2024-05-01"))
        assertNull(dao.findByDate("2024-06-01"))
        assertEquals(1, dao.getAll().size)
    }

    @Test
    fun basicRecordsInsertFindUpdateDelete() {
        val dao = db.basicRecordDao()
        val id = dao.insertRecord(BasicRecord(date = "2024-05-01", weight = "50"))
        dao.update(BasicRecord(id, "2024-05-01", "1", "51", "36.5"))
        assertEquals(BasicRecord(id, "2024-05-01", "1", "51", "36.5"), dao.findByDate("2024-05-01"))
        // A record with only the id and date deletes the full stored row.
        dao.delete(BasicRecord(id, "2024-05-01"))
        assertNull(dao.findByDate("2024-05-01"))
    }

    @Test
    fun suspendInsertsReturnNewIds() = runBlocking {
        val periods = db.periodRecordDao()
        val one = periods.insert(PeriodRecord(date = "d1", status = 1))
        val two = periods.insert(PeriodRecord(date = "d2", status = 1), PeriodRecord(date = "d3", status = 1))
        val list = periods.insert(listOf(PeriodRecord(date = "d4", status = 0)))
        // Ids run on without a gap: one from the single insert, one+1 and one+2 from the vararg
        // insert, one+3 from the list insert.
        assertEquals(listOf(one, one + 1, one + 2, one + 3), listOf(one) + two.toList() + list)
        assertEquals(4, periods.getAll().size)
        val basics = db.basicRecordDao()
        val b = basics.insert(BasicRecord(date = "d1"))
        assertEquals(listOf(b + 1, b + 2), basics.insert(BasicRecord(date = "d2"), BasicRecord(date = "d3")).toList())
        assertEquals(listOf(b + 3), basics.insert(listOf(BasicRecord(date = "d4"))))
        assertEquals("d4", basics.findByDate("d4")!!.date)
    }
}
