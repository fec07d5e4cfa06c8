/*
 * Binds one TongfangOption row and highlights it when it matches a shared selection: the item's
 * icon is loaded into a rounded image view, its name goes into the text view, and the image border
 * is colored only when the selection's value equals that name. Two inputs feed mDirtyFlags: the
 * selection LiveData (bit 0x1, observed as local field 0) and the item (bit 0x2), while
 * invalidateAll uses 0x4. executeBindings snapshots and clears the flags, then rewrites only the
 * views whose inputs changed.
 */
package com.lanterel.dymyjjl.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import helper.CommonExt

class ItemTongfangOptionBindingImpl : ItemTongfangOptionBinding {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Starts at -1 so every bit is set and bindings stay pending until the first execute; the
     * constructor's invalidateAll then replaces it with 4.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: QMUIRadiusImageView2
    private val mboundView2: TextView
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : 
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))
    /**
     * The 1 passed to super reserves one observable local field, slot 0, which setSelectedOption
     * fills.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRadiusImageView2
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }
    private fun onChangeSelectedOption(SelectedOption: LiveData<String>?, mDirtyFlagsOfSelectedOption: Int): Boolean {
        // Only field id 0 marks the selection dirty; any other id is ignored and returns false.
        when (mDirtyFlagsOfSelectedOption) {
            0 -> {
                synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setSelectedOption(_liveData: LiveData<String>?) {
        // Registering slot 0 lets later LiveData emissions reach onFieldChange with localFieldId
        // 0.
        updateLiveDataRegistration(0, _liveData)
        this.mSelectedOption = _liveData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setItem(_item: com.lanterel.dymyjjl.data.bean.TongfangOption?) {
        this.mItem = _item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setVariable(variableId: Int, variable: kotlin.Any?): Boolean  {
        var variableSet = true
        // Accepts variable ids 5 (selection) and 1 (item); any other id changes nothing and
        // returns false.
        if (5 == variableId) {
            setSelectedOption(variable as LiveData<String>?)
        }
        else if (1 == variableId) {
            setItem(variable as com.lanterel.dymyjjl.data.bean.TongfangOption?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    override fun onFieldChange(localFieldId: Int, mSelectedOption: kotlin.Any?, fieldId: Int): Boolean {
        // Slot 0 is the only observed field, so any other slot reports no change.
        if (localFieldId != 0) {
            return false
        }
        return onChangeSelectedOption(mSelectedOption as LiveData<String>?, fieldId)
    }
    override fun executeBindings() {
        var selectedOptionValueItemName: kotlin.Boolean = false
        var javaLangStringSelectedOptionValue: kotlin.String? = null
        var selectedOption: androidx.lifecycle.LiveData<kotlin.String>? = null
        var javaLangStringItemName: kotlin.String? = null
        var item: com.lanterel.dymyjjl.data.bean.TongfangOption? = null
        var itemIcon: kotlin.Int = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0        
        }
        item = this.mItem
        selectedOption = this.mSelectedOption
        if (dirtyFlags and 0x7 != 0L) {
            if (selectedOption != null) {
                // Reads the LiveData's value at bind time; a null LiveData or a null value leaves
                // the match false.
                javaLangStringSelectedOptionValue = selectedOption.getValue()
            }            
            if (item != null) {
                javaLangStringItemName = item.name
            }            
            // Example: selection "A" with item name "A" gives true, and item name "B" gives false.
            // A null selection never matches, even when the item name is also null.
            selectedOptionValueItemName = javaLangStringSelectedOptionValue != null && javaLangStringSelectedOptionValue == javaLangStringItemName            
            if (dirtyFlags and 0x7 != 0L) {
                if (selectedOptionValueItemName) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }            
        }
        // The icon and name depend only on the item and invalidate bits (0x6), so a selection
        // change alone (0x1) repaints just the border.
        if (dirtyFlags and 0x6 != 0L) {
            if (item != null) {
                itemIcon = item.icon
            }            
        }
        if (dirtyFlags and 0x7L != 0L) {
            // Matching rows get the first color; others get "#00000000", whose zero alpha leaves
            // the border transparent.
            this.mboundView1.setBorderColor(Color.parseColor(if (selectedOptionValueItemName) "#FF3E7B" else "#00000000"))
        }
        if (dirtyFlags and 0x6L != 0L)
        {
            // With a null item, icon 0 and null text are passed.
            CommonExt.loadImage(this.mboundView1, itemIcon, null)
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemName)
        }
    }
}
