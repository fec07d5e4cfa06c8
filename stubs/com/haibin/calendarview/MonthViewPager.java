// Stand-in for com.haibin.calendarview (calendar library, not served): one page per month from
// the minimum month on; reports month and year changes when the page changes.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calendar.ActionCallback;

public class MonthViewPager extends ViewPager {
    public ActionCallback s;
    /** Set while the pager is moved to a given day, so the page change keeps that selection. */
    public boolean z;
    public CalendarLayout w;
    private int shownYear;

    public MonthViewPager(Context context, ActionCallback delegate) {
        super(context);
        s = delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 12 * (s.maxYear - s.minYear) + s.maxYearMonth - s.minYearMonth + 1;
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
                    page = (MonthView) s.monthViewClass.getConstructor(Context.class).newInstance(getContext());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("month_view must name a MonthView with a (Context) constructor", e);
                }
                int month = s.minYearMonth - 1 + position;
                page.setup(s, s.minYear + month / 12, month % 12 + 1);
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        shownYear = s.currentDay.getYear();
        setCurrentItem(positionOf(s.currentDay), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int month = s.minYearMonth - 1 + position;
                int year = s.minYear + month / 12;
                z = false;
                if (s.monthChangeListener != null) s.monthChangeListener.onMonthChange(year, month % 12 + 1);
                if (year != shownYear && s.yearChangeListener != null) s.yearChangeListener.onYearChange(year);
                shownYear = year;
            }
        });
    }

    int positionOf(Calendar day) {
        return day.getMonth() + 12 * (day.getYear() - s.minYear) - s.minYearMonth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(6 * 56 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Shows the month of day and redraws the pages around it. */
    void scrollTo(Calendar day) {
        z = true;
        int position = positionOf(day);
        if (getCurrentItem() == position) z = false;
        setCurrentItem(position, false);
        redraw();
    }

    void redraw() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }
}
