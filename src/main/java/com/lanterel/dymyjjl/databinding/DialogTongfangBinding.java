/*
 * Exposes the tongfang dialog's option list and confirm button as public final fields, set by the
 * concrete binding's constructor from the views it located. inflate inflates the layout through
 * the data binding runtime without a parent and without attaching it, and returns the concrete
 * binding for that layout.
 */
package com.lanterel.dymyjjl.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.R;

/**
 * This is the base binding for dialog_tongfang: the option list and the confirm button. It declares no bindable variables.
 */
public abstract class DialogTongfangBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final TextView tvConfirm;

    public DialogTongfangBinding(final Object object, final View view, final int localFieldCount, final RecyclerView rvOptions, final TextView tvConfirm) {
        super(object, view, localFieldCount);
        this.rvOptions = rvOptions;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogTongfangBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<DialogTongfangBinding>inflateInternal(layoutInflater, R.layout.dialog_tongfang, null, false, DataBindingUtil.getDefaultComponent());
    }
}
