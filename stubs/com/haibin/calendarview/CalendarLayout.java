// Stand-in for com.haibin.calendarview (calendar library, not served): the container that would
// fold the month to the selected week; it keeps the row and week to fold to.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    int selectedPosition;
    int selectedWeek;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).mMonthPager.mParentLayout = this;
                ((CalendarView) child).mWeekPager.mParentLayout = this;
            }
        }
    }

    /** The selected day's index on the month page. */
    public void updateSelectPosition(int position) {
        selectedPosition = position;
    }

    /** The selected day's week row in its month. */
    public void updateSelectWeek(int week) {
        selectedWeek = week;
    }
}
