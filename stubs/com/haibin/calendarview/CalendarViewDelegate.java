// Stand-in for com.haibin.calendarview (calendar library, not served): the state shared by the
// calendar view and its pagers (range, today, selection, listeners, scheme dates).
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    public int minYear = 1971;
    public int minYearMonth = 1;
    public int minYearDay = 1;
    public int maxYear = 2055;
    public int maxYearMonth = 12;
    /** First column of a week, as java.util.Calendar counts days: 1 is Sunday. */
    public int weekStart = 1;
    public Calendar currentDay = createCurrentDate();
    public Calendar selectedCalendar = createCurrentDate();
    public Calendar indexCalendar = selectedCalendar;
    public Map<String, Calendar> schemeDates = new HashMap<>();
    public CalendarView.OnCalendarSelectListener calendarSelectListener;
    public CalendarView.OnInnerDateSelectedListener innerListener;
    public CalendarView.OnMonthChangeListener monthChangeListener;
    public CalendarView.OnYearChangeListener yearChangeListener;
    /** The MonthView subclass each month page is drawn by. */
    public Class<?> monthViewClass;

    public Calendar createCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        applyScheme(today);
        return today;
    }

    /** Gives the selected day the scheme set for its date. */
    public void refreshSelection() {
        applyScheme(selectedCalendar);
    }

    public void applyScheme(Calendar day) {
        Calendar marked = schemeDates == null ? null : schemeDates.get(day.toString());
        day.setScheme(marked == null ? "" : marked.getScheme());
    }
}
