/*
 * Concrete binding for fragment_tool_image with no variables and no observed fields, so it only
 * wires views and keeps the dirty-flag bookkeeping ViewDataBinding expects. The constructor maps
 * four views into an array, passes toolbar, layout and ad container to the superclass, and tags
 * the root. executeBindings has nothing to push and just clears the flags that invalidateAll set.
 */
package com.lanterel.dymyjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.Toolbar;
import com.lanterel.dymyjjl.R;

public class FragmentToolImageBindingImpl extends FragmentToolImageBinding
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        FragmentToolImageBindingImpl.sViewsWithIds.put(R.id.layout, 2);
        FragmentToolImageBindingImpl.sViewsWithIds.put(R.id.native_ad_view, 3);
    }
    
    public FragmentToolImageBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, FragmentToolImageBindingImpl.sIncludes, FragmentToolImageBindingImpl.sViewsWithIds));
    }
    
    private FragmentToolImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 0 local field count means no observable slots, which is why onFieldChange returns
        // false for every call.
        super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[2], (FrameLayout)bindings[3], (Toolbar)bindings[1]);
        // invalidateAll replaces this with 1 right after, so hasPendingBindings is true until the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object obj) {
        // Returns true for every variableId without storing the object.
        return true;
    }
}
