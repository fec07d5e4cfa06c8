// Stand-in for com.haibin.calendarview (calendar library, not served): one page per month from
// the minimum month on; reports month and year changes when the page changes.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


/**
 * Maps page position p to month index minYearMonth − 1 + p counted from January of minYear, so
 * with minYearMonth 3, page 10 is January of the next year; positionOf inverts this for a day.
 */
public class MonthViewPager extends ViewPager {
    public CalendarViewDelegate mDelegate;
    /** Set while the pager is moved to a given day, so the page change keeps that selection. */
    public boolean isUsingScrollToCalendar;
    public CalendarLayout mParentLayout;
    private int shownYear;

    public MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 12 * (mDelegate.maxYear - mDelegate.minYear) + mDelegate.maxYearMonth - mDelegate.minYearMonth + 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView page;
                try {
                    page = (MonthView) mDelegate.monthViewClass.getConstructor(Context.class).newInstance(getContext());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("month_view must name a MonthView with a (Context) constructor", e);
                }
                int month = mDelegate.minYearMonth - 1 + position;
                page.setup(mDelegate, mDelegate.minYear + month / 12, month % 12 + 1);
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        shownYear = mDelegate.currentDay.getYear();
        setCurrentItem(positionOf(mDelegate.currentDay), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int month = mDelegate.minYearMonth - 1 + position;
                int year = mDelegate.minYear + month / 12;
                isUsingScrollToCalendar = false;
                if (mDelegate.monthChangeListener != null) mDelegate.monthChangeListener.onMonthChange(year, month % 12 + 1);
                if (year != shownYear && mDelegate.yearChangeListener != null) mDelegate.yearChangeListener.onYearChange(year);
                shownYear = year;
            }
        });
    }

    int positionOf(Calendar day) {
        return day.getMonth() + 12 * (day.getYear() - mDelegate.minYear) - mDelegate.minYearMonth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at six 56 dp rows here, unlike the library, which sizes the pager from
        // the delegate's calendar item height.
        int height = Math.round(6 * 56 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Shows the month of day and redraws the pages around it. */
    void scrollTo(Calendar day) {
        isUsingScrollToCalendar = true;
        int position = positionOf(day);
        if (getCurrentItem() == position) isUsingScrollToCalendar = false;
        setCurrentItem(position, false);
        redraw();
    }

    void redraw() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }
}
