/*
 * BaseDao for PeriodRecord that adds no queries of its own.
 */
package dao

import com.lanterel.dymyjjl.data.bean.PeriodRecord

interface PeriodRecordRepository : BaseDao<PeriodRecord>
