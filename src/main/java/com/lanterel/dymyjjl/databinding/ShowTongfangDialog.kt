/*
 * Opens a bottom dialog from R.layout.dialog_tongfang, seeded with the currently selected tongfang
 * value or "" when none is set. The confirmed choice goes back to the fragment through
 * PeriodInputCallback.
 */
package com.lanterel.dymyjjl.databinding

import androidx.fragment.app.FragmentActivity
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.period.PeriodFragment
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import com.lanterel.dymyjjl.utils.dialog.CommonBottomDialog
import options.OptionDialogAction

class ShowTongfangDialog : () -> Unit {
    lateinit var fragment: PeriodFragment
    override fun invoke() {
        val activity: FragmentActivity = fragment.requireActivity()
        val selected = fragment.viewModel.selectedTongfang.value ?: ""
        // The int tells the inputs apart in PeriodInputCallback: 0 here, 1 weight, 2 temp, 3
        // date.
        val confirm = PeriodInputCallback(fragment, 0)
        val dialog = CommonBottomDialog<DialogTongfangBinding>()
        dialog.setRadius(10.0f)
        dialog.widthScale = 1.0f
        dialog.setDim(0.2f)
        dialog.heightScale = 1.0f
        dialog.gravityMode = 1
        dialog.cancelOnOutside = true
        dialog.cancelable = true
        dialog.dialogTag = System.currentTimeMillis().toString()
        dialog.layoutId = R.layout.dialog_tongfang
        dialog.setDim(0.7f)
        dialog.setRadius(0.0f)
        // The third OptionDialogAction argument is 1 here, 0 in the temp dialog and 2 in the
        // weight dialog, so it does not equal the callback code.
        dialog.action = OptionDialogAction(selected, confirm, 1)
        dialog.show(activity)
    }
}
