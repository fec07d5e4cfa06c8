/*
 * Binds the home layout's root, tip list and ad container in its constructor from a three-slot
 * mapping, and keeps the HomeFragment page variable. It uses two dirty bits: setPage sets bit 1
 * for a changed page, and invalidateAll sets bit 2 for a full rebind. Both routes request a
 * rebind, and setVariable forwards the page id to setPage.
 */
package com.lanterel.dymyjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.dymyjjl.BR;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.home.HomeFragment;

/**
 * The page variable has no expression in fragment_home, so a binding pass only clears the dirty
 * flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rv_tips, 1);
        // The slots are 0 for the root, 1 for the tip list and 2 for the ad container. The base
        // constructor takes the ad container first, so slot 2 is passed before slot 1.
        FragmentHomeBindingImpl.sViewsWithIds.put(R.id.native_ad_view, 2);
    }

    public FragmentHomeBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FragmentHomeBindingImpl.sIncludes, FragmentHomeBindingImpl.sViewsWithIds));
    }

    private FragmentHomeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[2], (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending page bit is replaced, and afterwards
            // the flags hold exactly 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (BR.page != variableId) {
            return false;
        }
        // A value that is not a HomeFragment throws ClassCastException; null is accepted and
        // clears the page.
        this.setPage((HomeFragment)variable);
        return true;
    }

    @Override
    public void setPage(@Nullable final HomeFragment page) {
        this.mPage = page;
        synchronized (this) {
            // OR keeps a pending full rebind: after invalidateAll and then setPage, the flags are
            // 2 | 1 = 3.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
