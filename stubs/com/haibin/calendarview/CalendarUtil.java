// Stand-in for com.haibin.calendarview (calendar library, not served): week arithmetic.
package com.haibin.calendarview;

public final class CalendarUtil {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Days from the start of its week, e.g. a Monday with weekStart 1 (Sunday) gives 1. */
    static int weekOffset(int year, int month, int day, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** 1-based number of the week holding calendar, counted from the week of the minimum day. */
    public static int getWeekIndexFromMin(Calendar calendar, int minYear, int minYearMonth, int minYearDay, int weekStart) {
        Calendar min = new Calendar();
        min.setYear(minYear);
        min.setMonth(minYearMonth);
        min.setDay(minYearDay);
        long firstWeekStart = min.getTimeInMillis() - weekOffset(minYear, minYearMonth, minYearDay, weekStart) * DAY;
        return (int) (Math.round((calendar.getTimeInMillis() - firstWeekStart) / (double) DAY) / 7) + 1;
    }

    /** 1-based row of calendar in its month. */
    public static int getWeekPositionInMonth(Calendar calendar, int weekStart) {
        return (weekOffset(calendar.getYear(), calendar.getMonth(), 1, weekStart) + calendar.getDay() - 1) / 7 + 1;
    }
}
