/*
 * Exposes the temperature dialog's input field and confirm button as public final fields, filled
 * by the concrete binding's constructor. The only factory, inflate, asks the data binding runtime
 * to inflate the layout with no parent and without attaching it, so the caller has to place the
 * returned root view itself.
 */
package com.lanterel.dymyjjl.databinding;

import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.R;

/**
 * This is the base binding for dialog_temp: the temperature input and the confirm button. It declares no bindable variables.
 */
public abstract class DialogTempBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etTemp;
    @NonNull
    public final TextView tvConfirm;

    public DialogTempBinding(final Object object, final View view, final int localFieldCount, final EditText etTemp, final TextView tvConfirm) {
        super(object, view, localFieldCount);
        this.etTemp = etTemp;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogTempBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<DialogTempBinding>inflateInternal(layoutInflater, R.layout.dialog_temp, null, false, DataBindingUtil.getDefaultComponent());
    }
}
