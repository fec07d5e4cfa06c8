/*
 * Declares the abstract binding for the item_tips layout. Its single bindable variable is a Tips
 * item, read through getItem and written through the abstract setItem that a concrete subclass
 * implements. The static bind and inflate overloads fall back to DataBindingUtil's default
 * component when none is given, and all resolve to R.layout.item_tips through ViewDataBinding.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.data.bean.Tips;

public abstract class ItemTipsBinding extends ViewDataBinding
{
    @Bindable
    protected Tips mItem;
    
    public ItemTipsBinding(final Object object, final View view, final int localFieldCount) {
        super(object, view, localFieldCount);
    }
    
    public static ItemTipsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemTipsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public Tips getItem() {
        return this.mItem;
    }
    
    @Deprecated
    public static ItemTipsBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ItemTipsBinding)ViewDataBinding.bind(component, view, R.layout.item_tips);
    }
    
    @Deprecated
    @NonNull
    public static ItemTipsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        // Uses the given parent and attach flag, as LayoutInflater does for a layout resource.
        return ViewDataBinding.<ItemTipsBinding>inflateInternal(layoutInflater, R.layout.item_tips, viewGroup, attachToParent, component);
    }
    
    @NonNull
    public static ItemTipsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemTipsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemTipsBinding>inflateInternal(layoutInflater, R.layout.item_tips, null, false, component);
    }
    
    /**
     * How the item is stored and when the views are refreshed is left to the implementation.
     */
    public abstract void setItem(@Nullable final Tips item);
}
