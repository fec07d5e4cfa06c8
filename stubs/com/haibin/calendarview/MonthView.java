// Stand-in for com.haibin.calendarview (calendar library, not served): draws each day through the
// subclass's hooks and turns a tap on a day into a selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selection of a selected day. */
    protected abstract void g(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the scheme of a day that has one. */
    protected abstract void f(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void h(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            delegate.applyScheme(day);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = !day.getScheme().isEmpty();
            boolean isSelected = day.equals(delegate.selectedCalendar);
            if (isSelected) g(canvas, day, x, y);
            if (hasScheme) f(canvas, day, x, y);
            h(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size() && delegate.innerListener != null) {
                delegate.innerListener.onDateSelected(mItems.get(index), true);
            }
        }
        return true;
    }
}
