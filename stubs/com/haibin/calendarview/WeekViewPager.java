// Stand-in for com.haibin.calendarview (calendar library, not served): the week pager. The
// stand-in shows months only, so this pager stays hidden and holds no pages.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;


public class WeekViewPager extends ViewPager {
    public CalendarViewDelegate mDelegate;
    public boolean isUsingScrollToCalendar;
    public CalendarLayout mParentLayout;

    public WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setVisibility(GONE);
    }

    /** Moves to the week of calendar. */
    public void updateSelected(Calendar calendar) {
        setCurrentItem(CalendarUtil.getWeekIndexFromMin(calendar, mDelegate.minYear, mDelegate.minYearMonth, mDelegate.minYearDay, mDelegate.weekStart) - 1, false);
    }
}
