// Stand-in for com.haibin.calendarview (calendar library, not served): the week pager. The
// stand-in shows months only, so this pager stays hidden and holds no pages.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import calendar.ActionCallback;
import calendar.CalendarMath;

public class WeekViewPager extends ViewPager {
    public ActionCallback s;
    public boolean u;
    public CalendarLayout t;

    public WeekViewPager(Context context, ActionCallback delegate) {
        super(context);
        s = delegate;
        setVisibility(GONE);
    }

    /** Moves to the week of calendar. */
    public void a(Calendar calendar) {
        setCurrentItem(CalendarMath.getWeekIndexFromMin(calendar, s.minYear, s.minYearMonth, s.minYearDay, s.weekStart) - 1, false);
    }
}
