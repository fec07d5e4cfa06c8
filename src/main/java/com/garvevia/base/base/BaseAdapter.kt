/*
 * RecyclerView adapter base: a subclass supplies one layout id, rows are held in BaseViewHolder,
 * and the whole list is swapped through submitList.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BaseViewHolder
import com.lanterel.dymyjjl.BR

/**
 * Inflates getLayoutId() through data binding for each row and binds the row's item to its
 * `item` variable.
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnItemChildClickListener {
        fun onItemChildClick(itemView: View, view: View, extra: Any?)
    }

    /**
     * Can only be replaced through submitList, so every change refreshes the list.
     */
    var items: List<T> = emptyList()
        private set
    var onItemClick: ((position: Int, item: T) -> Unit)? = null
    var onItemChildClickListener: OnItemChildClickListener? = null

    abstract fun getLayoutId(): Int

    fun submitList(list: List<T>) {
        items = list
        // Redraws every row, because the old and new lists are not diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(BR.item, item)
        // Applies the binding now, so the row shows its item before layout rather than on the next
        // frame.
        holder.binding.executePendingBindings()
        // Reads the adapter position when the click happens, not the position bound here, so a row
        // that has moved still reports its current item.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, items[holder.bindingAdapterPosition]) }
    }
}
