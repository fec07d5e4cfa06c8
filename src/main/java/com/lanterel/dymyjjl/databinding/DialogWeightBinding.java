/*
 * Holds the weight dialog's input field and confirm button as public final fields, which the
 * concrete binding fills from the views it mapped. inflate is the single factory: it inflates the
 * layout through the data binding runtime with no parent and without attaching it, so the caller
 * still has to place the returned binding's root.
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
 * This is the base binding for dialog_weight: the weight input and the confirm button. It declares no bindable variables.
 */
public abstract class DialogWeightBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final TextView tvConfirm;

    public DialogWeightBinding(final Object object, final View view, final int localFieldCount, final EditText etWeight, final TextView tvConfirm) {
        super(object, view, localFieldCount);
        this.etWeight = etWeight;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogWeightBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<DialogWeightBinding>inflateInternal(layoutInflater, R.layout.dialog_weight, null, false, DataBindingUtil.getDefaultComponent());
    }
}
