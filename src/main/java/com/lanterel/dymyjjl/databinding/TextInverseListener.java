/*
 * Pulls text out of one of FragmentSettingBindingImpl's two EditTexts and writes it into the
 * matching LiveData on the binding's current page. This completes the view-to-model half of the
 * two-way binding. The binding creates one listener per field and picks the field by index.
 */
package com.lanterel.dymyjjl.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanterel.dymyjjl.module.period.SettingFragment;

public final class TextInverseListener implements InverseBindingListener {
    public final int index;
    public final FragmentSettingBindingImpl binding;

    public TextInverseListener(FragmentSettingBindingImpl fragmentSettingBinding, int index) {
        this.index = index;
        this.binding = fragmentSettingBinding;
    }

    @Override
    public final void onChange() {
        // Index 0 targets periodDays; any other index, including the 1 the binding uses, targets
        // periodInterval.
        switch (this.index) {
            case 0: {
                FragmentSettingBindingImpl bindingImpl = this.binding;
                String textString = TextViewBindingAdapter.getTextString(FragmentSettingBindingImpl.getPeriodDaysEditText(bindingImpl));
                SettingFragment settingFragment = bindingImpl.mPage;
                // With no page, or no LiveData on it, the edit is dropped. Setting the value
                // notifies the binding's observer, which marks the field dirty and echoes the text
                // back to the view.
                if (settingFragment != null) {
                    MutableLiveData<String> periodDays = settingFragment.periodDays;
                    if (periodDays != null) {
                        periodDays.setValue(textString);
                    }
                }
                return;
            }
            default: {
                FragmentSettingBindingImpl bindingImpl = this.binding;
                String textString = TextViewBindingAdapter.getTextString(FragmentSettingBindingImpl.getPeriodIntervalEditText(bindingImpl));
                SettingFragment settingFragment = bindingImpl.mPage;
                if (settingFragment != null) {
                    MutableLiveData<String> periodInterval = settingFragment.periodInterval;
                    if (periodInterval != null) {
                        periodInterval.setValue(textString);
                    }
                }
                return;
            }
        }
    }
}
