/*
 * Keeps the period screen's views in step with a PeriodViewModel and a PeriodFragment, and handles
 * one click that moves the calendar back to today. Setting the page or view model, a change to any
 * of eleven observed LiveData fields, or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits in one step and rebuilds only the
 * values whose bits are set. It re-registers each LiveData under the local field id that
 * onFieldChange routes on, and then writes text, visibility, drawables, ratings and click handlers
 * to the views. mDirtyFlags is guarded by the object's own lock, so setters and field callbacks
 * can mark changes at any time.
 */
package com.lanterel.dymyjjl.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.base.BaseVmFragment;
import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarViewDelegate;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;
import com.lanterel.dymyjjl.BR;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.period.PeriodFragment;
import com.lanterel.dymyjjl.module.period.PeriodViewModel;

import adapters.DensityUtil;
import callback.BindingClickListener;
import click.ClickBindingAdapter;
import image.ImageBindingAdapters;
import strings.StringUtils;

/**
 * Binds the period layout and also serves as the BindingClickListener for mCallback1. The
 * mboundView fields are the unnamed views, taken from the slot of the same number in the bindings
 * array.
 */
public class FragmentPeriodBindingImpl extends FragmentPeriodBinding implements BindingClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Seven cached click handlers, created on the first pass that has a page and kept for the life
     * of the binding. Each one gets only its fragment field set on later passes.
     */
    private AddMoreAction mPageOnClickAddMoreKotlinJvmFunctionsFunction0;
    private ShowTempDialog mPageOnClickAddTempKotlinJvmFunctionsFunction0;
    private ShowTongfangDialog mPageOnClickAddTongFangKotlinJvmFunctionsFunction0;
    private ShowWeightDialog mPageOnClickAddWeightKotlinJvmFunctionsFunction0;
    private ShowDateDialog mPageOnClickSelectDateKotlinJvmFunctionsFunction0;
    private OpenSettingAction mPageOnClickSettingKotlinJvmFunctionsFunction0;
    private PeriodRecordUpdater mPageOnClickStartOrEndKotlinJvmFunctionsFunction0;
    /**
     * Bit layout: 1 to 1024 mark the eleven LiveData fields (period status, year, tongfang, show
     * tip, future day, switch, weight, blood, month, pain, temp), 2048 marks a new page, 4096 a
     * new view model and 8192 a full refresh. Bits 16384 to 524288 are set only inside
     * executeBindings to record which branch a value took. The starting value of -1 is replaced by
     * 8192 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final FrameLayout mboundView9;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // The calendar layout and calendar view have ids but no bound expressions, so they get
        // slots 19 and 20 of the 21-slot bindings array. The private constructor reads them from
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 19);
        sViewsWithIds.put(R.id.calendarView, 20);
    }

    // Scrolls the calendar back to the current day
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The page is read into a local once. A click that arrives before setPage, or after the
        // page is set to null, does nothing.
        BaseVmFragment page = this.mPage;

        if ( page != null ) {

            // The calendar is reached through the page's own binding, not through this one.
            // getBinding must therefore return a FragmentPeriodBinding, or the cast throws.
            CalendarView calendarView = ((FragmentPeriodBinding)page.getBinding()).calendarView;
            CalendarViewDelegate delegate = calendarView.mDelegate;

            // If today falls outside the calendar's allowed range, the click has no effect at all.
            if ( calendarView.isInRange(delegate.currentDay) ) {

                delegate.createCurrentDate();
                // The index and selected calendars share one new instance for today. The month or
                // week pager below then shows it.
                delegate.indexCalendar = delegate.selectedCalendar = delegate.createCurrentDate();
                delegate.refreshSelection();
                calendarView.mWeekBar.getClass();

                // Only one pager is moved directly, whichever mode is visible. In month mode the
                // week pager is updated afterwards so both agree.
                if ( calendarView.mMonthPager.getVisibility() == View.VISIBLE ) {

                    MonthViewPager monthViewPager = calendarView.mMonthPager;
                    monthViewPager.isUsingScrollToCalendar = true;
                    // Years counted from the calendar's minimum year to today's year.
                    int yearOffset = monthViewPager.mDelegate.currentDay.getYear() - monthViewPager.mDelegate.minYear;
                    // Converts today's month into the pager's zero-based page. Example: today is 2
                    // years after minYear, in month 3, with minYearMonth 1, so the position is 3 +
                    // 12 * 2 - 1 = 26.
                    int monthPosition = monthViewPager.mDelegate.currentDay.getMonth() + 12 * yearOffset - monthViewPager.mDelegate.minYearMonth;
                    int currentPosition = monthViewPager.getCurrentItem();
                    // isUsingScrollToCalendar stays true only when setCurrentItem below actually
                    // changes the page.
                    if ( currentPosition == monthPosition ) {
                        monthViewPager.isUsingScrollToCalendar = false;
                    }

                    monthViewPager.setCurrentItem(monthPosition, false);
                    // Pages are found by their tag, which is their position. The month view is
                    // null when that page has not been built yet, and then its selection and the
                    // layout's selected row are left as they were.
                    BaseMonthView monthView = (BaseMonthView)monthViewPager.findViewWithTag(monthPosition);
                    if ( monthView != null ) {
                        monthView.setSelectedCalendar(monthViewPager.mDelegate.currentDay);
                        monthView.invalidate();
                        CalendarLayout parentLayout = monthViewPager.mParentLayout;
                        if ( parentLayout != null ) {
                            // Tells the enclosing CalendarLayout where today's cell sits in the
                            // month grid, so that it can line up its collapsed row.
                            parentLayout.updateSelectPosition(monthView.mItems.indexOf(monthViewPager.mDelegate.currentDay));
                        }
                    }

                    // The select listener gets the delegate's selectedCalendar, which was set to
                    // today above. It fires only while the month pager is visible and a listener
                    // is set.
                    if ( monthViewPager.mDelegate.calendarSelectListener != null && monthViewPager.getVisibility() == View.VISIBLE ) {
                        monthViewPager.mDelegate.calendarSelectListener.onCalendarSelected(monthViewPager.mDelegate.selectedCalendar);
                    }

                    // Keeps the hidden week pager on the same day, so switching to week mode later
                    // shows today.
                    calendarView.mWeekPager.updateSelected(delegate.indexCalendar);
                } else {
                    WeekViewPager weekViewPager = calendarView.mWeekPager;
                    weekViewPager.isUsingScrollToCalendar = true;
                    CalendarViewDelegate weekDelegate = weekViewPager.mDelegate;
                    // The library's week index for today, reduced by one to give this pager's
                    // position. The range of weeks is computed from minYear, minYearMonth and
                    // minYearDay with the delegate's week start.
                    int weekPosition = CalendarUtil.getWeekIndexFromMin(weekDelegate.currentDay, weekDelegate.minYear, weekDelegate.minYearMonth, weekDelegate.minYearDay, weekDelegate.weekStart) - 1;
                    // The same pattern as the month pager: isUsingScrollToCalendar stays true only
                    // when the page actually changes.
                    if ( weekViewPager.getCurrentItem() == weekPosition ) {
                        weekViewPager.isUsingScrollToCalendar = false;
                    }

                    weekViewPager.setCurrentItem(weekPosition, false);
                    // A null week view means the page is not built yet. Then the click, the
                    // selection and the redraw for it are skipped.
                    BaseWeekView weekView = (BaseWeekView)weekViewPager.findViewWithTag(weekPosition);
                    if ( weekView != null ) {
                        // The false second argument is passed on to performClickCalendar together
                        // with today's date.
                        weekView.performClickCalendar(weekViewPager.mDelegate.currentDay, false);
                        weekView.setSelectedCalendar(weekViewPager.mDelegate.currentDay);
                        weekView.invalidate();
                    }

                    if ( weekViewPager.mDelegate.calendarSelectListener != null && weekViewPager.getVisibility() == View.VISIBLE ) {
                        weekViewPager.mDelegate.calendarSelectListener.onCalendarSelected(weekViewPager.mDelegate.selectedCalendar);
                    }

                    // The inner date-selected callback also fires only while the week pager is
                    // visible, again with false.
                    if ( weekViewPager.getVisibility() == View.VISIBLE ) {
                        weekViewPager.mDelegate.innerListener.onDateSelected(weekViewPager.mDelegate.currentDay, false);
                    }

                    // The row of today inside its month, by the same week start, is passed to the
                    // parent layout so that a later expand lines up with today's week.
                    int week = CalendarUtil.getWeekPositionInMonth(weekDelegate.currentDay, weekDelegate.weekStart);
                    weekViewPager.mParentLayout.updateSelectWeek(week);
                }

                // The year pager moves in both modes, to page current year minus minYear. It jumps
                // without animation like the others.
                YearViewPager yearViewPager = calendarView.mYearViewPager;
                int yearPosition = delegate.currentDay.getYear() - yearViewPager.mDelegate.minYear;
                yearViewPager.setCurrentItem(yearPosition, false);
            }
        }
    }

    /**
     * Public entry point: maps the root into 21 slots, 0 to 18 for bound views and 19 and 20 for
     * the calendar views, then hands them to the private constructor.
     */
    public FragmentPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The 11 passed to the parent is the number of observable local fields, ids 0 to 10, that
     * executeBindings registers and onFieldChange handles.
     */
    private FragmentPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //noinspection ConstantConditions
        super(bindingComponent, root, 11
                , (CalendarLayout) bindings[19]
                , (CalendarView) bindings[20]
                , (ImageView) bindings[6]
                , (RatingBar) bindings[10]
                , (RatingBar) bindings[12]
        );
        // The bound views' tags are set to null after mapping, once each view has been stored in
        // its field.
        this.ivSwitch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbBlood.setTag(null);
        this.rbPain.setTag(null);
        // Stores this binding on the root view with setRootTag.
        this.setRootTag(root);
        // The id 3 given here is the sourceId that _internalCallbackOnClick receives, and that
        // method does not look at it.
        this.mCallback1 = new com.yanzhenjie.album.mvp.OnClickListener(3, this);
        // Marks everything dirty, so the first executeBindings fills every view and attaches every
        // listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Only the full-refresh bit is set. Every mask tested in executeBindings includes
            // 8192, so this one bit runs every section.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Any bit, including a single LiveData change, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean handled;
        // Ids 2 and 6 match the ids passed to notifyPropertyChanged in setPage and setViewModel. A
        // value of another type throws ClassCastException from the cast. Any other id returns
        // false, so the caller can try elsewhere.
        switch ( variableId ) {
            case 2:
                this.setPage((PeriodFragment)variable);
                handled = true;
                break;
            case 6:
                this.setViewModel((PeriodViewModel)variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void setPage(@Nullable PeriodFragment page) {

        this.mPage = page;

        synchronized ( this ) {
            // Bit 2048 re-runs only the listener setup and the click handlers. It does not re-read
            // any LiveData.
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PeriodViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized ( this ) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        boolean changed;
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Each
        // case sets the one dirty bit for that field, so only the dependent views are redone.
        switch ( localFieldId ) {
            case 0:
                changed = this.onChangeViewModelPeriodStatus((MutableLiveData)object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelOCurrentYear((MutableLiveData)object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelSelectedTongfang((MutableLiveData)object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelShowComeTip((MutableLiveData)object, fieldId);
                break;
            case 4:
                changed = this.onChangeViewModelFutureDay((MutableLiveData)object, fieldId);
                break;
            case 5:
                changed = this.onChangeViewModelSwitchStatus((MutableLiveData)object, fieldId);
                break;
            case 6:
                changed = this.onChangeViewModelWeight((MutableLiveData)object, fieldId);
                break;
            case 7:
                changed = this.onChangeViewModelBlood((MutableLiveData)object, fieldId);
                break;
            case 8:
                changed = this.onChangeViewModelOCurrentMonth((MutableLiveData)object, fieldId);
                break;
            case 9:
                changed = this.onChangeViewModelPain((MutableLiveData)object, fieldId);
                break;
            case 10:
                changed = this.onChangeViewModelTemp((MutableLiveData)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelPeriodStatus( MutableLiveData<Integer> viewModelPeriodStatus, int fieldId ) {
        // Only a whole-object change (BR._all) marks the field. Any other fieldId returns false
        // and schedules no rebind. The other ten handlers follow the same rule with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOCurrentYear( MutableLiveData<Integer> viewModelOCurrentYear, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelectedTongfang( MutableLiveData<String> viewModelSelectedTongfang, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShowComeTip( MutableLiveData<Boolean> viewModelShowComeTip, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFutureDay( MutableLiveData<Boolean> viewModelFutureDay, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSwitchStatus( MutableLiveData<Boolean> viewModelSwitchStatus, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWeight( MutableLiveData<String> viewModelWeight, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBlood( MutableLiveData<Float> viewModelBlood, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOCurrentMonth( MutableLiveData<Integer> viewModelOCurrentMonth, int fieldId ) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPain(MutableLiveData<Float> viewModelPain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTemp(MutableLiveData<String> viewModelTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs on the binding pass after any of the setters or field callbacks. It works out every
     * view value first, in locals, and only then writes to the views, each write guarded by the
     * mask of the bits it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized ( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals keep one page and view model for the whole pass even if a setter runs meanwhile.
        PeriodFragment mPage = this.mPage;
        PeriodViewModel mViewModel = this.mViewModel;
        ShowDateDialog mPageOnClickSelectDateKotlinJvmFunctionsFunction0 = null;
        ShowTongfangDialog mPageOnClickAddTongFangKotlinJvmFunctionsFunction0 = null;
        ShowTempDialog mPageOnClickAddTempKotlinJvmFunctionsFunction0 = null;
        AddMoreAction mPageOnClickAddMoreKotlinJvmFunctionsFunction0 = null;
        OpenSettingAction mPageOnClickSettingKotlinJvmFunctionsFunction0 = null;
        PeriodRecordUpdater mPageOnClickStartOrEndKotlinJvmFunctionsFunction0 = null;
        ShowWeightDialog mPageOnClickAddWeightKotlinJvmFunctionsFunction0 = null;
        // 10240 is 8192 + 2048: a full refresh or a new page. The seven listener objects are
        // created once and reused, and only their fragment is pointed at the current page. With page
        // null every local stays null, and null is what reaches setOnClick below.
        if ((dirtyFlags & 10240L) != 0L && mPage != null) {
            mPageOnClickSelectDateKotlinJvmFunctionsFunction0 = this.mPageOnClickSelectDateKotlinJvmFunctionsFunction0;
            if (mPageOnClickSelectDateKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickSelectDateKotlinJvmFunctionsFunction0 = new ShowDateDialog();
                this.mPageOnClickSelectDateKotlinJvmFunctionsFunction0 = mPageOnClickSelectDateKotlinJvmFunctionsFunction0;
            }

            mPageOnClickSelectDateKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickAddTongFangKotlinJvmFunctionsFunction0 = this.mPageOnClickAddTongFangKotlinJvmFunctionsFunction0;
            if (mPageOnClickAddTongFangKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickAddTongFangKotlinJvmFunctionsFunction0 = new ShowTongfangDialog();
                this.mPageOnClickAddTongFangKotlinJvmFunctionsFunction0 = mPageOnClickAddTongFangKotlinJvmFunctionsFunction0;
            }

            mPageOnClickAddTongFangKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickAddMoreKotlinJvmFunctionsFunction0 = this.mPageOnClickAddMoreKotlinJvmFunctionsFunction0;
            if (mPageOnClickAddMoreKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickAddMoreKotlinJvmFunctionsFunction0 = new AddMoreAction();
                this.mPageOnClickAddMoreKotlinJvmFunctionsFunction0 = mPageOnClickAddMoreKotlinJvmFunctionsFunction0;
            }

            mPageOnClickAddMoreKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickSettingKotlinJvmFunctionsFunction0 = this.mPageOnClickSettingKotlinJvmFunctionsFunction0;
            if (mPageOnClickSettingKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickSettingKotlinJvmFunctionsFunction0 = new OpenSettingAction();
                this.mPageOnClickSettingKotlinJvmFunctionsFunction0 = mPageOnClickSettingKotlinJvmFunctionsFunction0;
            }

            mPageOnClickSettingKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickStartOrEndKotlinJvmFunctionsFunction0 = this.mPageOnClickStartOrEndKotlinJvmFunctionsFunction0;
            if (mPageOnClickStartOrEndKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickStartOrEndKotlinJvmFunctionsFunction0 = new PeriodRecordUpdater();
                this.mPageOnClickStartOrEndKotlinJvmFunctionsFunction0 = mPageOnClickStartOrEndKotlinJvmFunctionsFunction0;
            }

            mPageOnClickStartOrEndKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickAddWeightKotlinJvmFunctionsFunction0 = this.mPageOnClickAddWeightKotlinJvmFunctionsFunction0;
            if (mPageOnClickAddWeightKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickAddWeightKotlinJvmFunctionsFunction0 = new ShowWeightDialog();
                this.mPageOnClickAddWeightKotlinJvmFunctionsFunction0 = mPageOnClickAddWeightKotlinJvmFunctionsFunction0;
            }

            mPageOnClickAddWeightKotlinJvmFunctionsFunction0.fragment = mPage;
            mPageOnClickAddTempKotlinJvmFunctionsFunction0 = this.mPageOnClickAddTempKotlinJvmFunctionsFunction0;
            if (mPageOnClickAddTempKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickAddTempKotlinJvmFunctionsFunction0 = new ShowTempDialog();
                this.mPageOnClickAddTempKotlinJvmFunctionsFunction0 = mPageOnClickAddTempKotlinJvmFunctionsFunction0;
            }

            mPageOnClickAddTempKotlinJvmFunctionsFunction0.fragment = mPage;
        }

        // Starts at zero because the pain branch below has no else. Without a pain bit the value
        // is never written to the view anyway.
        float painRating = 0.0F;
        Boolean showComeTipValue;
        boolean futureDay;
        boolean hasTongfang;
        String comeTip;
        String tongfang;
        boolean notFutureDay;
        boolean tongfangEmpty;
        boolean weightEmpty;
        float bloodRating;
        String yearMonthText;
        Drawable switchDrawable;
        String weightText;
        int periodStarted;
        boolean hasWeight;
        boolean tempEmpty;
        LiveData viewModelShowComeTip;
        boolean hasTemp;
        String tempText;
        // 14335 is 12288 (view model or full refresh) plus all eleven field bits 1 to 2047. When
        // none of those is set, every value takes its default in the else branch at the end.
        if ((dirtyFlags & 14335L) != 0L) {
            // 12297 is 12288 plus bit 1 (period status) plus bit 8 (show tip). Both feed the panel
            // visibility, so a change in either re-reads the status.
            long periodStatusFlags = dirtyFlags & 12297L;
            if (periodStatusFlags != 0L) {
                LiveData viewModelPeriodStatus;
                if (mViewModel != null) {
                    viewModelPeriodStatus = mViewModel.periodStatus;
                } else {
                    viewModelPeriodStatus = null;
                }

                this.updateLiveDataRegistration(0, viewModelPeriodStatus);
                // A null LiveData or null value unboxes to 0, which counts as not started. Only a
                // value above zero counts as started.
                if (ViewDataBinding.safeUnbox(viewModelPeriodStatus != null ? (Integer)viewModelPeriodStatus.getValue() : null) > 0) {
                    periodStarted = 1;
                } else {
                    periodStarted = 0;
                }

                if (periodStatusFlags != 0L) {
                    if (periodStarted != 0) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
            } else {
                periodStarted = 0;
            }

            // 12546 is 12288 plus bit 2 (year) plus bit 256 (month). A change to either rebuilds
            // the same header text.
            if ((dirtyFlags & 12546L) != 0L) {
                LiveData viewModelOCurrentYear;
                LiveData viewModelOCurrentMonth;
                if (mViewModel != null) {
                    viewModelOCurrentYear = mViewModel.oCurrentYear;
                    viewModelOCurrentMonth = mViewModel.oCurrentMonth;
                } else {
                    viewModelOCurrentYear = null;
                    viewModelOCurrentMonth = null;
                }

                this.updateLiveDataRegistration(1, viewModelOCurrentYear);
                this.updateLiveDataRegistration(8, viewModelOCurrentMonth);
                Integer currentYear = viewModelOCurrentYear != null ? (Integer)viewModelOCurrentYear.getValue() : null;
                Integer currentMonth = viewModelOCurrentMonth != null ? (Integer)viewModelOCurrentMonth.getValue() : null;
                // The year, a fixed suffix, the month and a second fixed suffix, in that order.
                // Java string concatenation turns a null year or month into the text null.
                // Example: year 5 and month 7 give "5", the first suffix, "7" and then the second
                // suffix.
                String yearText = currentYear + "\u5e74";
                yearMonthText = StringUtils.concat(yearText + currentMonth, "\u6708");
            } else {
                yearMonthText = null;
            }

            if ((dirtyFlags & 12292L) != 0L) {
                LiveData viewModelSelectedTongfang;
                if (mViewModel != null) {
                    viewModelSelectedTongfang = mViewModel.selectedTongfang;
                } else {
                    viewModelSelectedTongfang = null;
                }

                this.updateLiveDataRegistration(2, viewModelSelectedTongfang);
                if (viewModelSelectedTongfang != null) {
                    tongfang = (String)viewModelSelectedTongfang.getValue();
                } else {
                    tongfang = null;
                }

                // A null value is treated as not empty. The add icon is then hidden and the text
                // view shown with null text. An empty string does the reverse.
                if (tongfang != null) {
                    tongfangEmpty = tongfang.isEmpty();
                } else {
                    tongfangEmpty = false;
                }

                // Always the opposite of tongfangEmpty, so exactly one of the add icon and the
                // text view is visible.
                hasTongfang = !tongfangEmpty;
            } else {
                tongfang = null;
                tongfangEmpty = false;
                hasTongfang = false;
            }

            long showComeTipFlags = dirtyFlags & 12296L;
            if (showComeTipFlags != 0L) {
                if (mViewModel != null) {
                    viewModelShowComeTip = mViewModel.showComeTip;
                } else {
                    viewModelShowComeTip = null;
                }

                this.updateLiveDataRegistration(3, viewModelShowComeTip);
                if (viewModelShowComeTip != null) {
                    showComeTipValue = (Boolean)viewModelShowComeTip.getValue();
                } else {
                    showComeTipValue = null;
                }

                // A null tip value unboxes to false, which picks the second of the two fixed tip
                // strings.
                boolean showComeTip = ViewDataBinding.safeUnbox(showComeTipValue);
                if (showComeTipFlags != 0L) {
                    if (showComeTip) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                // The same boolean decides both the text shown in mboundView5 and, through the
                // not-started path, whether the panels show.
                if (showComeTip) {
                    comeTip = "\u7ecf\u671f\u5f00\u59cb\u6765\u4e86\u5417";
                } else {
                    comeTip = "\u7ecf\u671f\u7ed3\u675f\u4e86\u5417";
                }
            } else {
                viewModelShowComeTip = null;
                showComeTipValue = null;
                comeTip = null;
            }

            if ((dirtyFlags & 12304L) != 0L) {
                LiveData viewModelFutureDay;
                if (mViewModel != null) {
                    viewModelFutureDay = mViewModel.futureDay;
                } else {
                    viewModelFutureDay = null;
                }

                this.updateLiveDataRegistration(4, viewModelFutureDay);
                // Null unboxes to false, so an unknown day is handled as today or past. The
                // not-future view then shows and the future view hides.
                futureDay = ViewDataBinding.safeUnbox(viewModelFutureDay != null ? (Boolean)viewModelFutureDay.getValue() : null);
                notFutureDay = ViewDataBinding.safeUnbox(Boolean.valueOf(!futureDay));
            } else {
                futureDay = false;
                notFutureDay = false;
            }

            long switchFlags = dirtyFlags & 12320L;
            if (switchFlags != 0L) {
                LiveData viewModelSwitchStatus;
                if (mViewModel != null) {
                    viewModelSwitchStatus = mViewModel.switchStatus;
                } else {
                    viewModelSwitchStatus = null;
                }

                this.updateLiveDataRegistration(5, viewModelSwitchStatus);
                boolean switchOn = ViewDataBinding.safeUnbox(viewModelSwitchStatus != null ? (Boolean)viewModelSwitchStatus.getValue() : null);
                if (switchFlags != 0L) {
                    // 32768 and 16384 record the switch state taken on this pass.
                    dirtyFlags |= switchOn ? 32768L : 16384L;
                }

                Context context;
                int drawableId;
                if (switchOn) {
                    context = this.ivSwitch.getContext();
                    drawableId = R.drawable.ic_yes;
                } else {
                    context = this.ivSwitch.getContext();
                    drawableId = R.drawable.ic_no;
                }

                switchDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                switchDrawable = null;
            }

            if ((dirtyFlags & 12352L) != 0L) {
                LiveData viewModelWeight1;
                if (mViewModel != null) {
                    viewModelWeight1 = mViewModel.weight;
                } else {
                    viewModelWeight1 = null;
                }

                this.updateLiveDataRegistration(6, viewModelWeight1);
                String weightValue;
                if (viewModelWeight1 != null) {
                    weightValue = (String)viewModelWeight1.getValue();
                } else {
                    weightValue = null;
                }

                // Same null rule as tongfang. A null weight is treated as present, so the weight
                // text view shows and the add icon hides.
                if (weightValue != null) {
                    weightEmpty = weightValue.isEmpty();
                } else {
                    weightEmpty = false;
                }

                // The weight text gets the kg suffix through StringUtils.concat, before the
                // emptiness check decides which view shows.
                weightText = StringUtils.concat(weightValue, "kg");
                hasWeight = !weightEmpty;
            } else {
                weightText = null;
                weightEmpty = false;
                hasWeight = false;
            }

            if ((dirtyFlags & 12416L) != 0L) {
                LiveData viewModelBlood;
                if (mViewModel != null) {
                    viewModelBlood = mViewModel.blood;
                } else {
                    viewModelBlood = null;
                }

                this.updateLiveDataRegistration(7, viewModelBlood);
                // A missing LiveData or a null value gives a rating of 0.
                bloodRating = ViewDataBinding.safeUnbox(viewModelBlood != null ? (Float)viewModelBlood.getValue() : null);
            } else {
                bloodRating = 0.0F;
            }

            if ((dirtyFlags & 12800L) != 0L) {
                LiveData viewModelPain;
                if (mViewModel != null) {
                    viewModelPain = mViewModel.pain;
                } else {
                    viewModelPain = null;
                }

                this.updateLiveDataRegistration(9, viewModelPain);
                // Same rule as blood: null gives 0.
                painRating = ViewDataBinding.safeUnbox(viewModelPain != null ? (Float)viewModelPain.getValue() : null);
            }

            if ((dirtyFlags & 13312L) != 0L) {
                LiveData viewModelTemp;
                if (mViewModel != null) {
                    viewModelTemp = mViewModel.temp;
                } else {
                    viewModelTemp = null;
                }

                this.updateLiveDataRegistration(10, viewModelTemp);
                String tempValue;
                if (viewModelTemp != null) {
                    tempValue = (String)viewModelTemp.getValue();
                } else {
                    tempValue = null;
                }

                // The temperature text gets a fixed suffix through StringUtils.concat. An empty
                // value keeps the text hidden, because hasTemp is false.
                tempText = StringUtils.concat(tempValue, "\u2103");
                if (tempValue != null) {
                    tempEmpty = tempValue.isEmpty();
                } else {
                    tempEmpty = false;
                }

                hasTemp = !tempEmpty;
            } else {
                tempText = null;
                tempEmpty = false;
                hasTemp = false;
            }
        } else {
            // Defaults for a pass with only the page bit or branch bits. The view writes below are
            // masked off in that case, so none of these defaults reach a view.
            bloodRating = 0.0F;
            painRating = 0.0F;
            tempText = null;
            switchDrawable = null;
            weightText = null;
            tempEmpty = false;
            hasTemp = false;
            hasWeight = false;
            weightEmpty = false;
            viewModelShowComeTip = null;
            yearMonthText = null;
            notFutureDay = false;
            showComeTipValue = null;
            periodStarted = 0;
            futureDay = false;
            tongfang = null;
            tongfangEmpty = false;
            hasTongfang = false;
            comeTip = null;
        }

        // The panels show while the period is running or no start/end tip is shown
        boolean showPanels;
        // Reached only when the period is not started. The tip flag is read again here because
        // that branch needs it, and if the LiveData is missing it falls back to the value read
        // earlier.
        if ((dirtyFlags & 262144L) != 0L) {
            if (mViewModel != null) {
                viewModelShowComeTip = mViewModel.showComeTip;
            }

            this.updateLiveDataRegistration(3, viewModelShowComeTip);
            // Example: status 0 and tip false make showPanels true. Status 0 and tip true make it
            // false.
            boolean showComeTip = ViewDataBinding.safeUnbox(viewModelShowComeTip != null ? (Boolean)viewModelShowComeTip.getValue() : showComeTipValue);
            if ((dirtyFlags & 12296L) != 0L) {
                if (showComeTip) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            showPanels = !showComeTip;
        } else {
            showPanels = false;
        }

        long periodStatusFlags = dirtyFlags & 12297L;
        if (periodStatusFlags != 0L) {
            if (periodStarted != 0) {
                showPanels = true;
            }
        } else {
            showPanels = false;
        }

        // 12320 is 12288 plus the switch bit.
        if ((dirtyFlags & 12320L) != 0L) {
            ImageBindingAdapters.setImage(this.ivSwitch, switchDrawable, null);
        }

        if ((dirtyFlags & 10240L) != 0L) {
            DensityUtil.setOnClick(this.ivSwitch, mPageOnClickStartOrEndKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView13, mPageOnClickAddWeightKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView14, mPageOnClickAddWeightKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView15, mPageOnClickAddTempKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView16, mPageOnClickAddTempKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView17, mPageOnClickAddMoreKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView2, mPageOnClickSelectDateKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView3, mPageOnClickSettingKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView7, mPageOnClickAddTongFangKotlinJvmFunctionsFunction0);
            DensityUtil.setOnClick(this.mboundView8, mPageOnClickAddTongFangKotlinJvmFunctionsFunction0);
        }

        // mCallback1 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 8192L) != 0L) {
            ClickBindingAdapter.bindClick(this.mboundView1, this.mCallback1);
        }

        // Both panels, mboundView11 and mboundView9, always share one visibility.
        if (periodStatusFlags != 0L) {
            DensityUtil.setVisible(this.mboundView11, showPanels);
            DensityUtil.setVisible(this.mboundView9, showPanels);
        }

        if ((dirtyFlags & 12352L) != 0L) {
            // Weight add icon and weight text are a pair. The icon shows when the weight is empty,
            // the text when it is not, and both open the weight dialog.
            DensityUtil.setVisible(this.mboundView13, weightEmpty);
            TextViewBindingAdapter.setText(this.mboundView14, weightText);
            DensityUtil.setVisible(this.mboundView14, hasWeight);
        }

        if ((dirtyFlags & 13312L) != 0L) {
            DensityUtil.setVisible(this.mboundView15, tempEmpty);
            TextViewBindingAdapter.setText(this.mboundView16, tempText);
            DensityUtil.setVisible(this.mboundView16, hasTemp);
        }

        if ((dirtyFlags & 12304L) != 0L) {
            // The future-day view and mboundView4 are complementary, because notFutureDay is
            // always the negation of futureDay.
            DensityUtil.setVisible(this.mboundView18, futureDay);
            DensityUtil.setVisible(this.mboundView4, notFutureDay);
        }

        if ((dirtyFlags & 12546L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, yearMonthText);
        }

        if ((dirtyFlags & 12296L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, comeTip);
        }

        if ((dirtyFlags & 12292L) != 0L) {
            // Same pair pattern as weight: the icon shows when the value is empty, and mboundView8
            // shows the text otherwise.
            DensityUtil.setVisible(this.mboundView7, tongfangEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, tongfang);
            DensityUtil.setVisible(this.mboundView8, hasTongfang);
        }

        if ((dirtyFlags & 12416L) != 0L) {
            // Ratings are written only when their own bit or a view model or full refresh is set,
            // so a pain change leaves the blood bar alone.
            RatingBarBindingAdapter.setRating(this.rbBlood, bloodRating);
        }

        if ((dirtyFlags & 12800L) != 0L) {
            RatingBarBindingAdapter.setRating(this.rbPain, painRating);
        }

    }

}
