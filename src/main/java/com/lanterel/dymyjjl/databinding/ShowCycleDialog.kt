package com.lanterel.dymyjjl.databinding

import com.lanterel.dymyjjl.module.period.PeriodFragment
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import options.PeriodOptions

class ShowCycleDialog : () -> Unit {
    lateinit var fragment: PeriodFragment
    override fun invoke() {
        // Always passes "" as the current cycle, unlike ShowSettingDialog, and uses callback code
        // 3.
        PeriodOptions.cycles(
            fragment.requireActivity(),
            "",
            PeriodInputCallback(fragment, 3)
        )
    }
}
