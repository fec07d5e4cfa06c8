package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.FragmentAttachActivity
import com.lanterel.dymyjjl.module.period.SettingFragment
import helpers.ActivityContextUtils

/** The app's own helpers that sit in this package. */
object AppUtils {
    /** The app's settings: agreement flag, period settings, channel values. */
    @JvmStatic
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** Opens the period settings page; first: the first setting, which goes on to the main screen. */
    @JvmStatic
    fun openPeriodSettings(owner: LifecycleOwner, first: Boolean) {
        val intent = Intent(ActivityContextUtils.contextOf(owner), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", SettingFragment::class.java.name)
            .putExtra("isFirstSetting", first)
        ActivityContextUtils.startActivity(owner, intent, null)
    }

    /** The calendar day of calendar, marked with text as its scheme. */
    @JvmStatic
    fun schemeCalendar(calendar: java.util.Calendar, text: String): com.haibin.calendarview.Calendar? =
        com.haibin.calendarview.Calendar().apply {
            year = calendar.get(java.util.Calendar.YEAR)
            month = calendar.get(java.util.Calendar.MONTH) + 1
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            scheme = text
        }
}
