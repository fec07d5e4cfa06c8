// Stand-in for com.haibin.calendarview (calendar library, not served): the year pager, one page
// per year; hidden, as the stand-in shows months only.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import calendar.ActionCallback;

public class YearViewPager extends ViewPager {
    public ActionCallback r;

    public YearViewPager(Context context, ActionCallback delegate) {
        super(context);
        r = delegate;
        setVisibility(GONE);
    }
}
