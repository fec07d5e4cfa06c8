/*
 * Exposes the mine screen's user area, five text rows and native ad container as public final
 * fields, set once by the protected constructor. The page variable is a MineFragment held in a
 * bindable field: getPage returns it, and setPage is left to the concrete binding. Both inflate
 * overloads and bind hand fragment_mine to the data binding runtime with the default component and
 * return the binding for that layout.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.MineUserLayout;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.main.MineFragment;

/**
 * The base binding for fragment_mine: the user area, the five rows and the native ad slot, and
 * the page variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final MineUserLayout userLayout;
    @Bindable
    protected MineFragment mPage;

    /**
     * The row parameters run alphabetically (agreement, email, feedback, privacy, version), which
     * differs from the rows' slot numbers in the concrete binding.
     */
    protected FragmentMineBinding(final Object object, final View view, final int localFieldCount, final FrameLayout nativeAdView, final TextView tvAgreement, final TextView tvEmail, final TextView tvFeedback, final TextView tvPrivacy, final TextView tvVersion, final MineUserLayout userLayout) {
        super(object, view, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.tvAgreement = tvAgreement;
        this.tvEmail = tvEmail;
        this.tvFeedback = tvFeedback;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
        this.userLayout = userLayout;
    }

    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        // This stays null until setPage has run on the concrete binding.
        return mPage;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // With attachToParent false the parent only provides layout parameters.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(layoutInflater, R.layout.fragment_mine, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(layoutInflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull final View view) {
        // For the cast to hold, the view must be the root of an inflated fragment_mine.
        return (FragmentMineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
