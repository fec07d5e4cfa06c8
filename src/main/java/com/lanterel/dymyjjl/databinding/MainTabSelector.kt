/*
 * Checks the second child (index 1) of the activity binding's radioGroup; the cast throws
 * ClassCastException if that child is not a RadioButton.
 */
package com.lanterel.dymyjjl.databinding

import android.widget.RadioButton
import androidx.core.view.get
import com.lanterel.dymyjjl.module.main.MainActivity

class MainTabSelector : () -> Unit {
    lateinit var activity: MainActivity

    override fun invoke() {
        val binding = activity.binding

        val radioGroup = binding.radioGroup

        val radioButton = radioGroup[1] as RadioButton
        radioButton.isChecked = true
    }

}
