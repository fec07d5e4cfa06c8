/*
 * Binds one of three dialog layouts, picked by kind, and gives its confirm button a
 * DialogClickListener built from the callback, the dialog and either the binding or, for the
 * options list, the LiveData of the selected name. The listener's own kind codes differ from this
 * class's: temperature passes 3, options 1, weight 2.
 */
package options

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.DialogClickListener
import com.garvevia.base.util.BaseViewHolder
import com.lanterel.dymyjjl.BR
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.data.bean.TongfangOption
import com.lanterel.dymyjjl.databinding.DialogTempBinding
import com.lanterel.dymyjjl.databinding.DialogTongfangBinding
import com.lanterel.dymyjjl.databinding.DialogWeightBinding
import com.lanterel.dymyjjl.module.period.PeriodInputCallback

/**
 * Sets up an input dialog's binding with the current value: kind 0 temperature, 1 tongfang
 * options, 2 weight. Its confirm button hands the input to callback and closes the dialog.
 */
class OptionDialogAction(
    private val value: String,
    private val callback: PeriodInputCallback,
    private val kind: Int
) : (ViewDataBinding, Dialog) -> Unit {
    override fun invoke(binding: ViewDataBinding, dialog: Dialog) {
        // Each branch casts binding, so a kind that does not match the binding's real class throws
        // ClassCastException.
        when (kind) {
            0 -> (binding as DialogTempBinding).run {
                etTemp.setText(value)
                tvConfirm.setOnClickListener(DialogClickListener(3, callback, this, dialog))
            }

            1 -> (binding as DialogTongfangBinding).run {
                // Starts at value; item clicks replace it with the clicked option's name, and
                // every row gets it as selectedOption.
                val selected = MutableLiveData(value)
                val adapter = object : BaseAdapter<TongfangOption>() {
                    override fun getLayoutId() = R.layout.item_tongfang_option

                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        // Rows get the dialog's lifecycle owner so data binding can observe the
                        // selectedOption LiveData and refresh them when the choice changes; both
                        // are set before the super call.
                        holder.binding.lifecycleOwner = binding.lifecycleOwner
                        holder.binding.setVariable(BR.selectedOption, selected)
                        super.onBindViewHolder(holder, position)
                    }
                }
                adapter.onItemClick = { _, option -> selected.value = option.name }
                adapter.submitList(
                    listOf(
                        TongfangOption(R.drawable.ic_tongfang_none, "无措施"),
                        TongfangOption(R.drawable.ic_tongfang_protected, "有措施")
                    )
                )
                rvOptions.adapter = adapter
                tvConfirm.setOnClickListener(DialogClickListener(1, callback, selected, dialog))
            }

            else -> (binding as DialogWeightBinding).run {
                etWeight.setText(value)
                tvConfirm.setOnClickListener(DialogClickListener(2, callback, this, dialog))
            }
        }
    }
}
