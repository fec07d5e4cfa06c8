package options

import androidx.fragment.app.FragmentActivity
import com.garvevia.base.base.DialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanterel.dymyjjl.databinding.DialogSelectDateBinding

object PeriodOptions {
    /**
     * The date wheel dialog: starts at current ("y-m-d", else today); its confirm button hands the
     * picked "y-m-d" to callback (DialogClickListener kind 4) and closes the dialog.
     */
    @JvmStatic
    fun selectDate(activity: FragmentActivity, current: String, callback: (String) -> Unit) {
        val binding = DialogSelectDateBinding.inflate(activity.layoutInflater)
        val parts = current.split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size == 3) binding.wheelDate.setDefaultValue(parts[0], parts[1], parts[2])
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        binding.tvConfirm.setOnClickListener(DialogClickListener(4, callback, binding, dialog))
        dialog.show()
    }
}
