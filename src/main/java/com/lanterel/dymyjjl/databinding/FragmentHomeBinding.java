/*
 * Gives callers the home screen's tip list and native ad container as public final fields. It
 * holds the page variable, a HomeFragment, in a bindable field that getPage reads and the concrete
 * binding's setPage writes. The static factories come in pairs. Each variant without a component
 * argument passes the runtime's default component to a deprecated overload that takes one, and
 * those overloads call the data binding runtime's bind or inflateInternal for fragment_home.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final RecyclerView rvTips;
    @Bindable
    protected HomeFragment mPage;

    public FragmentHomeBinding(final Object object, final View view, final int localFieldCount, final FrameLayout nativeAdView, final RecyclerView rvTips) {
        super(object, view, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.rvTips = rvTips;
    }

    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup; with false the group only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeFragment getPage() {
        return this.mPage;
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the view is the root of fragment_home, for which the runtime builds
        // this binding.
        return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Unlike the three-argument overload, this one uses no parent and no attachment.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(layoutInflater, R.layout.fragment_home, null, false, component);
    }

    public abstract void setPage(@Nullable final HomeFragment page);
}
