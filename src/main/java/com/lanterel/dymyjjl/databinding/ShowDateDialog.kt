package com.lanterel.dymyjjl.databinding

import com.lanterel.dymyjjl.module.period.PeriodFragment
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import options.PeriodOptions

class ShowDateDialog : () -> Unit {
    lateinit var fragment: PeriodFragment
    override fun invoke() {
        // Always passes "" as the current date, unlike ShowSettingDialog, and uses callback code
        // 3.
        PeriodOptions.selectDate(
            fragment.requireActivity(),
            "",
            PeriodInputCallback(fragment, 3)
        )
    }
}
