/*
 * Abstract data binding for activity_main. It exposes the two views that carry ids, attachLayout
 * and radioGroup, and a page variable of type MainActivity. Every static bind and inflate overload
 * ends in ViewDataBinding with R.layout.activity_main, and the overloads without a component pass
 * DataBindingUtil's default. ActivityMainBindingImpl supplies setPage and the binding pass.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout attachLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    protected MainActivity mPage;

    /**
     * localFieldCount is the number of observable fields the layout tracks;
     * ActivityMainBindingImpl passes 0.
     */
    public ActivityMainBinding(final Object object, final View view, final int localFieldCount, final FrameLayout attachLayout, final RadioGroup radioGroup) {
        super(object, view, localFieldCount);
        this.attachLayout = attachLayout;
        this.radioGroup = radioGroup;
    }

    public static ActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainActivity getPage() {
        return this.mPage;
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        // Inflates into viewGroup, attaches only when attachToParent is true, and returns the
        // binding made for the root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The implementation stores the page, marks it dirty and schedules a rebind.
     */
    public abstract void setPage(@Nullable final MainActivity page);
}
