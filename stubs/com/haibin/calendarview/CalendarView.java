// Stand-in for com.haibin.calendarview (calendar library, not served): weekday bar over the month
// pager; pages are drawn by the MonthView subclass named in app:month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;


/**
 * Builds a weekday bar and month, week and year pagers over one shared delegate, taking the month
 * page class from the app:month_view attribute (an unknown name throws IllegalArgumentException).
 * A selection, by tap or scrollToCalendar, goes through the delegate's inner listener, which
 * records it and, for clicks, refreshes its scheme, scrolls the month pager and tells the select
 * listener.
 */
public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelected(Calendar calendar);
    }

    public interface OnInnerDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    public final MonthViewPager mMonthPager;
    public final WeekViewPager mWeekPager;
    public final YearViewPager mYearViewPager;
    public final WeekBar mWeekBar;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("month_view", "attr", context.getPackageName())});
        try {
            mDelegate.monthViewClass = Class.forName(array.getString(0));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("app:month_view names no class", e);
        } finally {
            array.recycle();
        }
        mWeekBar = new WeekBar(context, mDelegate.weekStart);
        mMonthPager = new MonthViewPager(context, mDelegate);
        mWeekPager = new WeekViewPager(context, mDelegate);
        mYearViewPager = new YearViewPager(context, mDelegate);
        addView(mWeekBar);
        addView(mMonthPager);
        addView(mWeekPager);
        addView(mYearViewPager);
        mDelegate.innerListener = (calendar, isClick) -> {
            mDelegate.selectedCalendar = calendar;
            mDelegate.indexCalendar = calendar;
            if (!isClick) return;
            mDelegate.refreshSelection();
            mMonthPager.scrollTo(calendar);
            if (mDelegate.calendarSelectListener != null) mDelegate.calendarSelectListener.onCalendarSelected(calendar);
        };
    }

    /** Whether calendar lies between the minimum and maximum month. */
    public boolean isInRange(Calendar calendar) {
        int month = calendar.getYear() * 12 + calendar.getMonth();
        return month >= mDelegate.minYear * 12 + mDelegate.minYearMonth && month <= mDelegate.maxYear * 12 + mDelegate.maxYearMonth;
    }

    public int getCurYear() { return mDelegate.currentDay.getYear(); }

    public int getCurMonth() { return mDelegate.currentDay.getMonth(); }

    public int getCurDay() { return mDelegate.currentDay.getDay(); }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mDelegate.monthChangeListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { mDelegate.yearChangeListener = listener; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mDelegate.calendarSelectListener = listener; }

    /** Marks the days in the map (keyed by Calendar.toString()) with their schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemeDates = schemeDates;
        mDelegate.refreshSelection();
        mMonthPager.redraw();
    }

    /** Selects the given day, shows its month and tells the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(calendar.equals(mDelegate.currentDay));
        if (isInRange(calendar)) mDelegate.innerListener.onDateSelected(calendar, true);
    }
}
