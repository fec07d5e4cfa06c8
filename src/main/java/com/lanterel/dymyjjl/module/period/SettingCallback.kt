package com.lanterel.dymyjjl.module.period

/** Receives the date picked in the settings page's date dialog (code 1: the last period). */
class SettingCallback(val fragment: SettingFragment, val code: Int) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.lastPeriod.value = date
    }
}
