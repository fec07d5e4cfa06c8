package com.lanterel.dymyjjl.module.period

import com.lanterel.dymyjjl.data.bean.BasicRecord

/**
 * Takes a dialog's input: code 0 tongfang, 1 weight, 2 temperature (stored in the selected day's
 * BasicRecord), 3 a picked day ("year-month-day") the calendar moves to.
 */
class PeriodInputCallback(private val fragment: PeriodFragment, private val code: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        val viewModel = fragment.viewModel
        if (code == 3) {
            val (year, month, day) = value.split("-").map { it.toInt() }
            fragment.binding.calendarView.scrollToCalendar(year, month, day)
            return
        }
        val dao = viewModel.basicRecordDao
        val record = dao.findByDate(viewModel.selectedDate)
            ?: BasicRecord(date = viewModel.selectedDate).also { it.id = dao.insertRecord(it) }
        when (code) {
            0 -> record.sex = value
            1 -> record.weight = value
            else -> record.temperature = value
        }
        dao.update(record)
        viewModel.loadSelectedDate(viewModel.selectedDate)
    }
}
