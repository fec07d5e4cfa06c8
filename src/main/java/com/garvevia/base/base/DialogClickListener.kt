/*
 * Handles a click for an adapter item or an input dialog, where kind decides how target, source
 * and extra are read. Kind 0 forwards the click to the adapter's item-child listener. Kinds 1 to 3
 * pass a text value to a PeriodInputCallback, then dismiss the dialog held in extra. Other kinds
 * format the wheel's selected date and pass it to a lambda.
 */
package com.garvevia.base.base

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.util.BaseViewHolder
import com.lanterel.dymyjjl.databinding.DialogSelectDateBinding
import com.lanterel.dymyjjl.databinding.DialogTempBinding
import com.lanterel.dymyjjl.databinding.DialogWeightBinding
import com.lanterel.dymyjjl.module.period.PeriodInputCallback
import java.util.Locale

internal class DialogClickListener(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // If no item-child listener is set, the click does nothing. extra is passed through
            // unchanged as the third argument.
            0 -> (target as BaseAdapter<BaseViewHolder>).onItemChildClickListener?.let {
                val viewHolder = source as BaseViewHolder
                it.onItemChildClick(viewHolder.itemView, view, extra)
            }

            1 -> {
                // A null LiveData value becomes an empty string, so the callback always receives
                // text.
                val content = (source as MutableLiveData<String>).value ?: ""
                (target as PeriodInputCallback).invoke(content)
                (extra as Dialog?)?.dismiss()
            }

            2 -> {
                (target as PeriodInputCallback).invoke((source as DialogWeightBinding).etWeight.text.toString())
                (extra as Dialog?)?.dismiss()
            }

            3 -> {
                (target as PeriodInputCallback).invoke((source as DialogTempBinding).etTemp.text.toString())
                (extra as Dialog?)?.dismiss()
            }

            else -> {
                // %d has no width, so single-digit months and days get no leading zero (3, not
                // 03). The default locale may also change the digit characters.
                val select = String.format(
                    Locale.getDefault(),
                    "%d-%d-%d",
                    (source as DialogSelectDateBinding).wheelDate.getSelectedYear(),
                    source.wheelDate.getSelectedMonth(),
                    source.wheelDate.getSelectedDay()
                )
                (target as (String) -> Unit).invoke(select)
                (extra as Dialog?)?.dismiss()
            }
        }
    }
}
