/*
 * Validates the period settings typed into a SettingFragment when the save view is tapped, then
 * stores them in shared preferences and moves on. Each failed check shows a toast and returns
 * early, so nothing is saved unless every check passes. After a save, a first-time setup opens
 * MainActivity and any other save posts a PeriodSettingsSavedEvent; both paths then finish the
 * hosting activity. The fragment field must be assigned before any click.
 */
package com.lanterel.dymyjjl.databinding

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.lanterel.dymyjjl.module.main.MainActivity
import com.lanterel.dymyjjl.module.period.SettingFragment
import helpers.ActivityContextUtils
import eventbus.EventBus
import event.PeriodSettingsSavedEvent
import toast.ToastHelper

class SettingSaveListener : View.OnClickListener {

    /**
     * Must be set before onClick runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: SettingFragment

    override fun onClick(v: View) {
        // Null values become empty strings, so the emptiness check below catches both.
        val days = fragment.periodDays.value ?: ""
        val interval = fragment.periodInterval.value ?: ""
        val last = fragment.lastPeriod.value
        if (last.isNullOrEmpty()) {
            ToastHelper.show(fragment, "请输入上次月经日")
            return
        }

        if (days.isEmpty() || interval.isEmpty()) {
            ToastHelper.show(fragment, "请输入完整信息")
            return
        }

        val daysInt = days.toInt()
        
        // Accepted only from 3 to 20 inclusive; 2 or 21 is rejected with a toast.
        if (daysInt > 20 || daysInt < 3) {
            ToastHelper.show(fragment, "月经天数区间在3-20")
            return
        }

        val intervalInt = interval.toInt()

        // Accepted only from 17 to 60 inclusive; 28 passes, 16 does not.
        if (intervalInt > 60 || intervalInt < 17) {
            ToastHelper.show(fragment, "周期天数区间在17-60")
            return
        }

        // A detached fragment has no context, so nothing is stored, but the navigation below still
        // runs.
        val context = fragment.context
        if (context != null) {
            val preferences = com.bumptech.glide.AppUtils.preferences(context)
            // commit = true writes synchronously, so the write completes before the next screen is
            // started and this activity finishes.
            preferences?.edit(commit = true) {
                putString("LAST_PERIOD", last)
                putInt("PERIOD_DAYS", daysInt)
                putInt("PERIOD_INTERVAL", intervalInt)
            }
        }

        if (fragment.isFirstSetting) {
            fragment.startActivity(Intent(ActivityContextUtils.fragmentContext(fragment), MainActivity::class.java))
        } else {
            EventBus.getInstance().post(PeriodSettingsSavedEvent())
        }
        fragment.activity?.finish()
    }
}
