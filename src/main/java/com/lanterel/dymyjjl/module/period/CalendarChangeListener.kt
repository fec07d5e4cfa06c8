package com.lanterel.dymyjjl.module.period

import com.haibin.calendarview.CalendarView

/** Keeps the month header on the month and year the calendar shows. */
class CalendarChangeListener(private val fragment: PeriodFragment) :
    CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        fragment.viewModel.oCurrentYear.value = year
        fragment.viewModel.oCurrentMonth.value = month
    }

    override fun onYearChange(year: Int) {
        fragment.viewModel.oCurrentYear.value = year
    }
}
