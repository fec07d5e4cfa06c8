// Stand-in for com.haibin.calendarview (calendar library, not served): the year pager, one page
// per year; hidden, as the stand-in shows months only.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;


public class YearViewPager extends ViewPager {
    public CalendarViewDelegate mDelegate;

    public YearViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setVisibility(GONE);
    }
}
