/*
 * Three equal-width NumberPickers for year, month and day, laid out left to right in declaration
 * order. Changing the year or month refits the day wheel to that month's length.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/** A year / month / day wheel (three NumberPickers); starts at today. */
class DateWheelLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val year = wheel(1970, 2100)
    private val month = wheel(1, 12)
    private val day = wheel(1, 31)

    init {
        val today = Calendar.getInstance()
        setDefaultValue(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        year.setOnValueChangedListener { _, _, _ -> fitDays() }
        month.setOnValueChangedListener { _, _, _ -> fitDays() }
    }

    private fun wheel(min: Int, max: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        // Inside apply, this is the NumberPicker, itself a ViewGroup, so the qualified this adds
        // the wheel to the layout and not into the picker.
        this@DateWheelLayout.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The day wheel ends at the picked month's last day. */
    private fun fitDays() {
        val calendar = Calendar.getInstance()
        // Calendar months count from 0, hence month minus 1. Day 1 keeps lenient rollover out:
        // with day 31, a February date would move into March.
        calendar.set(year.value, month.value - 1, 1)
        // Shrinking maxValue pulls a larger day down; for example, day 31 with February 2023
        // picked becomes 28.
        day.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun setDefaultValue(year: Int, month: Int, day: Int) {
        this.year.value = year
        this.month.value = month
        // Refit before setting the day, or a day of 31 would meet the previous, shorter month's
        // maximum.
        fitDays()
        this.day.value = day
    }

    fun getSelectedYear() = year.value

    fun getSelectedMonth() = month.value

    fun getSelectedDay() = day.value
}
