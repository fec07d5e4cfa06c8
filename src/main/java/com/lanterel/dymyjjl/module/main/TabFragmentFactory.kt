package com.lanterel.dymyjjl.module.main

import androidx.fragment.app.Fragment
import com.lanterel.dymyjjl.module.home.HomeFragment
import com.lanterel.dymyjjl.module.period.PeriodFragment

/** Builds the fragment of a main tab: 0 home, 1 period, 2 mine. */
class TabFragmentFactory(private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = when (kind) {
        0 -> HomeFragment()
        1 -> PeriodFragment()
        else -> MineFragment()
    }
}
