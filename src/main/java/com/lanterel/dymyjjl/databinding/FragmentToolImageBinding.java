/*
 * Declares the abstract binding for the fragment_tool_image layout, holding its toolbar, a
 * ConstraintLayout and an ad container, and offers static factories to inflate or bind it. The
 * short bind and inflate overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those name R.layout.fragment_tool_image and hand off to ViewDataBinding.
 * The concrete binding that machinery creates fills the three view fields through the constructor.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.Toolbar;
import com.lanterel.dymyjjl.R;

public abstract class FragmentToolImageBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the concrete binding tracks; the views are
     * final, so they are fixed once constructed.
     */
    public FragmentToolImageBinding(final Object object, final View view, final int localFieldCount, final ConstraintLayout layout, final FrameLayout nativeAdView, final Toolbar toolbar) {
        super(object, view, localFieldCount);
        this.layout = layout;
        this.nativeAdView = nativeAdView;
        this.toolbar = toolbar;
    }
    
    public static FragmentToolImageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentToolImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentToolImageBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentToolImageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool_image);
    }
    
    @Deprecated
    @NonNull
    public static FragmentToolImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        return ViewDataBinding.<FragmentToolImageBinding>inflateInternal(layoutInflater, R.layout.fragment_tool_image, viewGroup, attachToParent, component);
    }
    
    @NonNull
    public static FragmentToolImageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentToolImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Passes no parent and false, so the root is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentToolImageBinding>inflateInternal(layoutInflater, R.layout.fragment_tool_image, null, false, component);
    }
}
