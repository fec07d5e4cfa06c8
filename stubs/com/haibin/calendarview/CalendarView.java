// Stand-in for com.haibin.calendarview (calendar library, not served): weekday bar over the month
// pager; pages are drawn by the MonthView subclass named in app:month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

import calendar.ActionCallback;
import selection.CalendarSelectHandler;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnInnerDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public final ActionCallback q = new ActionCallback();
    public final MonthViewPager r;
    public final WeekViewPager s;
    public final YearViewPager u;
    public final WeekBar v;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("month_view", "attr", context.getPackageName())});
        try {
            q.monthViewClass = Class.forName(array.getString(0));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("app:month_view names no class", e);
        } finally {
            array.recycle();
        }
        v = new WeekBar(context, q.weekStart);
        r = new MonthViewPager(context, q);
        s = new WeekViewPager(context, q);
        u = new YearViewPager(context, q);
        addView(v);
        addView(r);
        addView(s);
        addView(u);
        q.innerListener = (calendar, isClick) -> {
            q.selectedCalendar = calendar;
            q.indexCalendar = calendar;
            if (!isClick) return;
            q.refreshSelection();
            r.scrollTo(calendar);
            if (q.calendarSelectListener != null) q.calendarSelectListener.onCalendarSelected(calendar);
        };
    }

    /** Whether calendar lies between the minimum and maximum month. */
    public boolean a(Calendar calendar) {
        int month = calendar.getYear() * 12 + calendar.getMonth();
        return month >= q.minYear * 12 + q.minYearMonth && month <= q.maxYear * 12 + q.maxYearMonth;
    }

    public int getCurYear() { return q.currentDay.getYear(); }

    public int getCurMonth() { return q.currentDay.getMonth(); }

    public int getCurDay() { return q.currentDay.getDay(); }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { q.monthChangeListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { q.yearChangeListener = listener; }

    public void setOnCalendarSelectListener(CalendarSelectHandler listener) { q.calendarSelectListener = listener; }

    /** Marks the days in the map (keyed by Calendar.toString()) with their schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        q.schemeDates = schemeDates;
        q.refreshSelection();
        r.redraw();
    }

    /** Selects the given day, shows its month and tells the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(calendar.equals(q.currentDay));
        if (a(calendar)) q.innerListener.onDateSelected(calendar, true);
    }
}
