/*
 * Carries the period screen's calendar container, calendar, switch icon and the blood and pain
 * rating bars as public final fields. The constructor fills them once from the views the concrete
 * binding located. The page and view model are kept in protected bindable fields. The getters
 * return those fields directly, null until they are set, and writing them is left to the abstract
 * setters. The only factory, inflate, inflates fragment_period through the data binding runtime
 * without a parent.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.period.PeriodFragment;
import com.lanterel.dymyjjl.module.period.PeriodViewModel;

/**
 * This is the base binding for fragment_period: the calendar, the start/end switch and the two
 * rating bars, with the page and its view model as bindable variables.
 */
public abstract class FragmentPeriodBinding extends ViewDataBinding
{
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final RatingBar rbBlood;
    @NonNull
    public final RatingBar rbPain;
    @Bindable
    protected PeriodFragment mPage;
    @Bindable
    protected PeriodViewModel mViewModel;

    /**
     * The constructor arguments follow the order of the fields above, so a concrete binding must
     * pass its views in that sequence.
     */
    public FragmentPeriodBinding(final Object object, final View view, final int localFieldCount, final CalendarLayout calendarLayout, final CalendarView calendarView, final ImageView ivSwitch, final RatingBar rbBlood, final RatingBar rbPain) {
        super(object, view, localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.ivSwitch = ivSwitch;
        this.rbBlood = rbBlood;
        this.rbPain = rbPain;
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<FragmentPeriodBinding>inflateInternal(layoutInflater, R.layout.fragment_period, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PeriodFragment getPage() {
        return this.mPage;
    }

    /**
     * Returns the field as held, which is null until a subclass assigns it.
     */
    @Nullable
    public PeriodViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setPage(@Nullable final PeriodFragment page);

    public abstract void setViewModel(@Nullable final PeriodViewModel viewModel);
}
