/*
 * Handles a click in one of four ways, chosen by kind. Kinds 0 and 1 run back navigation on the
 * target activity. Kind 2 saves the channel dialog's values, then reports a result. Any other kind
 * dismisses a date picker. The target is cast only when the click arrives, so a mismatched kind
 * and target throws ClassCastException at that moment.
 */
package com.garvevia.base.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.datepicker.MaterialDatePicker

internal class ActionClickListener(private val kind: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BaseActivity).onBackPressedDispatcher.onBackPressed()

            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()

            2 ->
                {
                    val dialog = target as ChannelConfigDialog
                    val context = dialog.requireContext()
                    val sp = com.bumptech.glide.AppUtils.preferences(context)
                    // The edit block calls apply only after the block finishes, so a null auditing
                    // or forceNoAd value (the !! below) throws before anything is written.
                    sp.edit {
                        putString("channel", dialog.channel.value)
                        putInt("auditing", dialog.auditing.value!!)
                        putBoolean("forceNoAd", dialog.forceNoAd.value!!)
                    }
                    // An empty bundle is sent under the key "ChannelConfigDialog" just to signal
                    // that the settings were saved. It is sent before dismiss so the result is set
                    // while the dialog is still attached.
                    dialog.setFragmentResult("ChannelConfigDialog", bundleOf())
                    dialog.dismiss()

                }
            else -> (target as MaterialDatePicker<*>).dismiss()
        }
    }
}
