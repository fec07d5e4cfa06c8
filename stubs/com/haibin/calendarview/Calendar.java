// Stand-in for com.haibin.calendarview (calendar library, not served): one day of the calendar
// with its scheme text.
package com.haibin.calendarview;

/**
 * A day keyed by year, month and day, which equality, the hash and the scheme-map key all use.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme = "";

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public String getScheme() { return scheme; }
    /**
     * Null becomes "" in this stub; the library's setter stores it as given.
     */
    public void setScheme(String scheme) { this.scheme = scheme == null ? "" : scheme; }

    /** Midnight of this day in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() { return year * 10000 + month * 100 + day; }

    /** The day's key in scheme maps, e.g. "20240305". */
    @Override
    public String toString() { return String.valueOf(year * 10000 + month * 100 + day); }
}
