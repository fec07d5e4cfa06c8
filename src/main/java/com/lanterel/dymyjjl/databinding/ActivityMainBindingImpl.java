/*
 * Maps the layout's views into fields when constructed, then schedules a full binding pass.
 * Setting the page, directly or through setVariable, marks bit 1 and requests another pass.
 * executeBindings, run by the binding framework, takes and clears the dirty bits under the lock
 * and hands the tab-bar image its click handler.
 */
package com.lanterel.dymyjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.BR;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.main.MainActivity;

import adapters.DensityUtil;

/**
 * Binds activity_main: the centre button over the tab bar checks the second tab through
 * MainTabSelector, pointed at the page.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private MainTabSelector mPageSelectSecondTab;
    // Dirty bits: 1 page, 2 full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.attach_layout, 2);
        ActivityMainBindingImpl.sViewsWithIds.put(R.id.radio_group, 3);
    }

    public ActivityMainBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 4 is the number of binding slots: root, image and the two views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ActivityMainBindingImpl.sIncludes, ActivityMainBindingImpl.sViewsWithIds));
    }

    private ActivityMainBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[2], (RadioGroup)bindings[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (ImageView)bindings[1]).setTag(null);
        this.setRootTag(view);
        // Schedules the first pass with the full-rebind bit, so the click handler is set even if
        // no page is ever given.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit has not yet been consumed by
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.page belongs to this layout; false tells the caller that the variable was not
        // taken. A value that is not a MainActivity fails the cast.
        if (BR.page != variableId) {
            return false;
        }
        this.setPage((MainActivity)variable);
        return true;
    }

    @Override
    public void setPage(@Nullable final MainActivity page) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new page.
        this.mPage = page;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setPage during the pass sets a fresh
            // bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainActivity page = this.mPage;
        MainTabSelector selectSecondTab = null;
        // The selector is created once, reused, and pointed at the current page. A null page
        // leaves the button without a click listener.
        if ((dirtyFlags & 3L) != 0L && page != null) {
            selectSecondTab = this.mPageSelectSecondTab;
            if (selectSecondTab == null) {
                selectSecondTab = new MainTabSelector();
                this.mPageSelectSecondTab = selectSecondTab;
            }
            selectSecondTab.activity = page;
        }
        // Both the page bit and the full-rebind bit reach this line. For example, setPage(null)
        // sets bit 1, 1 & 3 is non-zero, selectSecondTab stays null, and null is passed to
        // DensityUtil.setOnClick.
        if ((dirtyFlags & 3L) != 0L) {
            DensityUtil.setOnClick(this.mboundView1, selectSecondTab);
        }
    }
}
