/*
 * Describes one bottom tab: its label, its icons, its colours and a factory for its fragment. icon
 * and textColors are built once per instance as state lists keyed on state_checked, so a
 * RadioButton that uses them changes its look when checked. Drawables and the default selected
 * colour come from AdController.getAppContext().
 */
package com.lanterel.dymyjjl.module.main

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ads.AdController
import com.lanterel.dymyjjl.R

data class MainTabConfig(
    val text: String,
    val iconRes: Int,
    val onChecked: () -> Fragment,
    val iconResSelected: Int,
    val textColor: Int = 0xFF99A5A9.toInt(),
    val selectedColor: Int = AdController.getAppContext().getColor(R.color.color_primary),
) {
    val icon = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_checked),
            if (iconResSelected == 0) {
                ContextCompat.getDrawable(AdController.getAppContext(), iconRes)!!.mutate().apply {
                    setTint(selectedColor)
                }
            } else {
                ContextCompat.getDrawable(AdController.getAppContext(), iconResSelected)
            }
        )
        // The empty state set matches any state, so it must come after the checked entry.
        addState(intArrayOf(), ContextCompat.getDrawable(AdController.getAppContext(), iconRes))
    }
    val textColors = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(
            selectedColor,
            textColor
        )
    )
}
