/*
 * Declares the abstract binding for the item_tongfang_option layout with two bindable inputs: an
 * option item and a LiveData holding the selected option string. Both are exposed through getters
 * and set through abstract setters that a concrete subclass implements. Because the selection is
 * passed as LiveData, a subclass can observe it and react to later value changes, not only to the
 * setter. The static bind and inflate overloads supply DataBindingUtil's default component when
 * none is given and resolve to R.layout.item_tongfang_option.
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
import androidx.lifecycle.LiveData;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.data.bean.TongfangOption;

public abstract class ItemTongfangOptionBinding extends ViewDataBinding
{
    @Bindable
    protected TongfangOption mItem;
    /**
     * Holds the LiveData itself, not its current value; getSelectedOption returns this same
     * reference.
     */
    @Bindable
    protected LiveData<String> mSelectedOption;
    
    public ItemTongfangOptionBinding(final Object object, final View view, final int localFieldCount) {
        super(object, view, localFieldCount);
    }
    
    public static ItemTongfangOptionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemTongfangOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public TongfangOption getItem() {
        return this.mItem;
    }
    
    @Nullable
    public LiveData<String> getSelectedOption() {
        return this.mSelectedOption;
    }
    
    @Deprecated
    public static ItemTongfangOptionBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ItemTongfangOptionBinding) ViewDataBinding.bind(component, view, R.layout.item_tongfang_option);
    }
    
    @Deprecated
    @NonNull
    public static ItemTongfangOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        // Delegates with the supplied parent and attach flag.
        return ViewDataBinding.<ItemTongfangOptionBinding>inflateInternal(layoutInflater, R.layout.item_tongfang_option, viewGroup, attachToParent, component);
    }
    
    @NonNull
    public static ItemTongfangOptionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemTongfangOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<ItemTongfangOptionBinding>inflateInternal(layoutInflater, R.layout.item_tongfang_option, null, false, component);
    }
    
    public abstract void setItem(@Nullable final TongfangOption item);
    
    /**
     * Takes the LiveData, so a null argument and a LiveData whose value is null are different
     * inputs.
     */
    public abstract void setSelectedOption(@Nullable final LiveData<String> selectedOption);
}
