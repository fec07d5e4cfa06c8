/*
 * Each Callable runs one insert on its DAO's insertAdapter inside db.runInTransaction. It returns
 * ids in the same form as BaseDao's matching insert overload: one Long, an Array<Long> or a
 * List<Long>. The transaction makes a multi-row insert all-or-nothing.
 */
package dao

import com.lanterel.dymyjjl.data.bean.BasicRecord
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import java.util.concurrent.Callable

/** The bodies of the suspend inserts: each runs its insert in one transaction. */
class InsertPeriodRecordCallable(val dao: PeriodRecordDao, val record: PeriodRecord) : Callable<Long> {
    /**
     * Returns the row id of the single inserted record.
     */
    override fun call(): Long = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnId(record) })
}

class InsertPeriodRecordsCallable(val dao: PeriodRecordDao, val records: Array<out PeriodRecord>) : Callable<Array<Long>> {
    /**
     * Returns boxed ids in the same order as records.
     */
    override fun call(): Array<Long> = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnIdsArrayBox(records) })
}

class InsertPeriodRecordListCallable(val dao: PeriodRecordDao, val list: List<PeriodRecord>) : Callable<List<Long>> {
    /**
     * Returns the ids in list order.
     */
    override fun call(): List<Long> = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnIdsList(list) })
}

class InsertBasicRecordCallable(val dao: BasicRecordDao, val record: BasicRecord) : Callable<Long> {
    /**
     * Same as the period version, but for BasicRecord rows.
     */
    override fun call(): Long = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnId(record) })
}

class InsertBasicRecordsCallable(val dao: BasicRecordDao, val records: Array<out BasicRecord>) : Callable<Array<Long>> {
    override fun call(): Array<Long> = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnIdsArrayBox(records) })
}

class InsertBasicRecordListCallable(val dao: BasicRecordDao, val list: List<BasicRecord>) : Callable<List<Long>> {
    override fun call(): List<Long> = dao.db.runInTransaction(Callable { dao.insertAdapter.insertAndReturnIdsList(list) })
}
