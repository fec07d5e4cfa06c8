package com.lanterel.dymyjjl.module.period

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseApplication
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import db.DatabaseProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The period tab's state: the selected day ("year-month-day", no zero padding) and its records as
 * FragmentPeriodBinding shows them, and the edits of its period status.
 */
class PeriodViewModel : ViewModel() {
    var fragment: PeriodFragment? = null
    var selectedDate = ""
    val periodRecordDao = DatabaseProvider.getDatabase(BaseApplication.application).periodRecordDao()
    val basicRecordDao = DatabaseProvider.getDatabase(BaseApplication.application).basicRecordDao()
    private val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())

    @JvmField val periodStatus = MutableLiveData(0)
    @JvmField val oCurrentYear = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))
    @JvmField val oCurrentMonth = MutableLiveData(Calendar.getInstance().get(Calendar.MONTH) + 1)
    @JvmField val selectedTongfang = MutableLiveData("")
    /** True asks whether the period started on the day, false whether it ended. */
    @JvmField val showComeTip = MutableLiveData(true)
    /** The answer shown for that question. */
    @JvmField val switchStatus = MutableLiveData(false)
    @JvmField val futureDay = MutableLiveData(false)
    @JvmField val weight = MutableLiveData("")
    @JvmField val temp = MutableLiveData("")
    @JvmField val blood = MutableLiveData(0f)
    @JvmField val pain = MutableLiveData(0f)

    /** Records the saved last period as a period start. */
    fun setLastPeriod(date: String) {
        if (date.isNotEmpty()) startPeriod(date)
    }

    /** Shows the records of date and marks the calendar with all records. */
    fun loadSelectedDate(date: String) {
        selectedDate = date
        val record = periodRecordDao.findByDate(date)
        val status = record?.status ?: 0
        val previousStatus = periodRecordDao.findByDate(offsetDate(-1, date))?.status ?: 0
        periodStatus.value = status
        blood.value = record?.blood ?: 0f
        pain.value = record?.pain ?: 0f
        // A start day, or a day with no period on it or the day before, asks about a start.
        showComeTip.value = status == 1 || (status == 0 && previousStatus == 0)
        switchStatus.value = status == 1 || status == 3
        val basic = basicRecordDao.findByDate(date)
        selectedTongfang.value = basic?.sex ?: ""
        weight.value = basic?.weight ?: ""
        temp.value = basic?.temperature ?: ""
        futureDay.value = dateFormat.parse(date)!!.after(Date())
        fragment?.markSchemeDates(periodRecordDao.getAll())
    }

    fun refresh(date: String) = loadSelectedDate(date)

    /**
     * Marks date as a start (1), the next PERIOD_DAYS - 2 days as mid (2) and the last as end (3),
     * and clears what follows of an older run.
     */
    fun startPeriod(date: String) {
        val days = com.bumptech.glide.AppUtils.preferences(BaseApplication.application).getInt("PERIOD_DAYS", 7)
        updateStatus(1, date)
        for (i in 1 until days) {
            updateStatus(if (i == days - 1) 3 else 2, offsetDate(i, date))
        }
        // After the end day, the rest of an older run (consecutive statuses 1-3) goes back to 0.
        var next = offsetDate(days, date)
        while ((periodRecordDao.findByDate(next)?.status ?: 0) in 1..3) {
            updateStatus(0, next)
            next = offsetDate(1, next)
        }
    }

    fun updateStatus(status: Int, date: String) {
        val record = periodRecordDao.findByDate(date)
        if (record == null) {
            periodRecordDao.insertRecord(PeriodRecord(date = date, status = status))
        } else {
            record.status = status
            periodRecordDao.update(record)
        }
    }

    fun offsetDate(days: Int, date: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(date)!!
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return dateFormat.format(calendar.time)
    }
}
