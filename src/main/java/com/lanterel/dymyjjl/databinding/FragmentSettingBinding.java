/*
 * Abstract data-binding base for the settings layout. It holds the native ad container and the
 * bound SettingFragment. inflate builds the binding through the default binding component without
 * attaching it to a parent. setPage hands the fragment to the layout's expressions, and each
 * implementation of setPage stores it in mPage.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.period.SettingFragment;

/**
 * This is the base binding for fragment_setting, with the native ad container and the page
 * variable.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding
{
    /**
     * Container view from the layout that receives the native ad.
     */
    @NonNull
    public final FrameLayout nativeAdView;
    @Bindable
    protected SettingFragment mPage;

    public FragmentSettingBinding(final Object object, final View view, final int localFieldCount, final FrameLayout nativeAdView) {
        super(object, view, localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A null parent with attach false means the caller must place the returned binding's root
        // into its hierarchy.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(layoutInflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPage(@Nullable final SettingFragment page);
}
