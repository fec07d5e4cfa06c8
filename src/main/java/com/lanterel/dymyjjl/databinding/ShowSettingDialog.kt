package com.lanterel.dymyjjl.databinding

import com.lanterel.dymyjjl.module.period.SettingCallback
import com.lanterel.dymyjjl.module.period.SettingFragment
import options.PeriodOptions

class ShowSettingDialog : () -> Unit {
    lateinit var fragment: SettingFragment
    override fun invoke() {

        // A null last period becomes "". Results go to SettingCallback with code 1, not to
        // PeriodInputCallback.
        PeriodOptions.selectDate(
            fragment.requireActivity(),
            fragment.lastPeriod.value ?: "",
            SettingCallback(fragment, 1)
        )
    }

}
