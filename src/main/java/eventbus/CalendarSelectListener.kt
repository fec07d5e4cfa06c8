package eventbus

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanterel.dymyjjl.module.period.PeriodFragment

/**
 * Calendar select listener; kind 15 is PeriodFragment's: the picked day ("year-month-day", no
 * zero padding) becomes the selected date and its record is loaded.
 */
class CalendarSelectListener(private val kind: Int, private val target: Any) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelected(calendar: Calendar) {
        val viewModel = (target as PeriodFragment).viewModel
        viewModel.selectedDate = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
        viewModel.loadSelectedDate(viewModel.selectedDate)
    }
}
