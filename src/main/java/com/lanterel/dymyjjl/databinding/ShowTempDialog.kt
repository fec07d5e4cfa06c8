/*
 * Opens a bottom dialog built from R.layout.dialog_temp, seeded with the view model's current temp
 * or "" when it is null. The result goes back to the fragment through PeriodInputCallback with
 * code 2.
 */
package com.lanterel.dymyjjl.databinding

import androidx.fragment.app.FragmentActivity
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.period.PeriodFragment
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import com.lanterel.dymyjjl.utils.dialog.CommonBottomDialog
import options.OptionDialogAction

class ShowTempDialog : () -> Unit {
    lateinit var fragment: PeriodFragment
    override fun invoke() {
        val activity: FragmentActivity = fragment.requireActivity()
        val temp = fragment.viewModel.temp.value ?: ""
        val confirm = PeriodInputCallback(fragment, 2)
        val dialog = CommonBottomDialog<DialogTempBinding>()
        dialog.setRadius(10.0f)
        dialog.widthScale = 1.0f
        dialog.setDim(0.2f)
        dialog.heightScale = 1.0f
        dialog.gravityMode = 1
        dialog.cancelOnOutside = true
        dialog.cancelable = true
        // The tag is the current time in milliseconds, so dialogs shown in different milliseconds
        // get different tags.
        dialog.dialogTag = System.currentTimeMillis().toString()
        dialog.layoutId = R.layout.dialog_temp
        dialog.setDim(0.7f)
        dialog.setRadius(0.0f)
        dialog.action = OptionDialogAction(temp, confirm, 0)
        dialog.show(activity)
    }
}
