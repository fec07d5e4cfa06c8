/*
 * Opens a bottom dialog from R.layout.dialog_weight, seeded with the view model's weight or ""
 * when it is null, and hands the result back to the fragment through PeriodInputCallback.
 */
package com.lanterel.dymyjjl.databinding

import androidx.fragment.app.FragmentActivity
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.period.PeriodFragment
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import com.lanterel.dymyjjl.utils.dialog.CommonBottomDialog
import options.OptionDialogAction

class ShowWeightDialog : () -> Unit {

    lateinit var fragment: PeriodFragment
    override fun invoke() {
        val activity: FragmentActivity = fragment.requireActivity()
        val weight = fragment.viewModel.weight.value ?: ""
        // Code 1 tells PeriodInputCallback this result is the weight; tongfang uses 0, temp 2,
        // date 3.
        val confirm = PeriodInputCallback(fragment, 1)
        val dialog = CommonBottomDialog<DialogWeightBinding>()
        dialog.setRadius(10.0f)
        dialog.widthScale = 1.0f
        dialog.setDim(0.2f)
        dialog.heightScale = 1.0f
        dialog.gravityMode = 1
        dialog.cancelOnOutside = true
        dialog.cancelable = true
        // A millisecond timestamp serves as the tag, so dialogs shown in different milliseconds
        // get distinct tags.
        dialog.dialogTag = System.currentTimeMillis().toString()
        dialog.layoutId = R.layout.dialog_weight
        dialog.setDim(0.7f)
        dialog.setRadius(0.0f)
        // Passes 2 as the third OptionDialogAction argument while the callback code above is 1;
        // the two numbers differ.
        dialog.action = OptionDialogAction(weight, confirm, 2)
        dialog.show(activity)
    }
}
