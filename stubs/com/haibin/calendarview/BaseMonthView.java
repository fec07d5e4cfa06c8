// Stand-in for com.haibin.calendarview (calendar library, not served): a month page, six rows of
// seven days, with the cell sizes its subclasses draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;


public class BaseMonthView extends View {
    protected CalendarViewDelegate delegate;
    /** The 42 days shown, from the first column of the month's first week. */
    public List<Calendar> mItems = new ArrayList<>();
    /** Cell width. */
    protected int mItemWidth;
    /** Cell height. */
    protected int mItemHeight;
    /** Text baseline inside a cell. */
    protected float mTextBaseLine;
    /** Text paint for days outside the month. */
    protected Paint mOtherMonthTextPaint = new Paint();

    public BaseMonthView(Context context) {
        super(context);
        mItemHeight = Math.round(56 * context.getResources().getDisplayMetrics().density);
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        this.delegate = delegate;
        mItems.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -((cursor.get(java.util.Calendar.DAY_OF_WEEK) - delegate.weekStart + 7) % 7));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(cursor.get(java.util.Calendar.YEAR));
            day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(day.equals(delegate.currentDay));
            mItems.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setSelectedCalendar(Calendar calendar) {
        delegate.selectedCalendar = calendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = new Paint.FontMetrics();
        Paint text = new Paint();
        text.setTextSize(15 * getResources().getDisplayMetrics().density);
        text.getFontMetrics(metrics);
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }
}
