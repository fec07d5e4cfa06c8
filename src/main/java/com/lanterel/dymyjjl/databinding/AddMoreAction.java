/*
 * A no-argument callback that only calls getClass on its fragment, which throws if the field is
 * unset, then returns null.
 */
package com.lanterel.dymyjjl.databinding;

import com.lanterel.dymyjjl.module.period.PeriodFragment;

import kotlin.jvm.functions.Function0;

public final class AddMoreAction implements Function0 {
    public PeriodFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.getClass();
        return null;
    }
}
