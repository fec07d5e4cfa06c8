/*
 * Holds the date dialog's two views as public final fields and offers one factory, inflate.
 * inflate hands the layout to the data binding runtime, which builds the concrete binding; that
 * binding calls this constructor with the views it found, and callers read tvConfirm and wheelDate
 * from the result.
 */
package com.lanterel.dymyjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.DateWheelLayout;
import com.lanterel.dymyjjl.R;

/**
 * This is the base binding for dialog_select_date: the confirm button and the date wheel. It
 * declares no bindable variables.
 */
public abstract class DialogSelectDateBinding extends ViewDataBinding
{
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final DateWheelLayout wheelDate;

    /**
     * The concrete binding passes 0 for localFieldCount, because nothing observable is watched.
     */
    public DialogSelectDateBinding(final Object object, final View view, final int localFieldCount, final TextView tvConfirm, final DateWheelLayout wheelDate) {
        super(object, view, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.wheelDate = wheelDate;
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(layoutInflater, R.layout.dialog_select_date, null, false, DataBindingUtil.getDefaultComponent());
    }
}
