/*
 * Calls AppUtils.openPeriodSettings for the held PeriodFragment with false and returns null;
 * getClass throws first if fragment is unset.
 */
package com.lanterel.dymyjjl.databinding;

import com.lanterel.dymyjjl.module.period.PeriodFragment;

import kotlin.jvm.functions.Function0;

public final class OpenSettingAction implements Function0 {
    public PeriodFragment fragment;

    @Override
    public final Object invoke() {
        PeriodFragment fragment = this.fragment;
        fragment.getClass();
        com.bumptech.glide.AppUtils.openPeriodSettings(fragment, false);
        return null;
    }
}
