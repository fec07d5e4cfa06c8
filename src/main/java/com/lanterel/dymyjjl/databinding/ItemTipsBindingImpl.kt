/*
 * Binds one Tips bean to a row: its img resource goes into the image view and its name into the
 * text view. State moves through mDirtyFlags: setItem or setVariable ORs in bit 1, invalidateAll
 * sets bit 2, and executeBindings snapshots and clears the flags under the lock before writing to
 * the views. The constructor maps three views from the root, clears their tags and invalidates, so
 * the first pass writes both views.
 */
package com.lanterel.dymyjjl.databinding

import android.util.SparseIntArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class ItemTipsBindingImpl : ItemTipsBinding {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings; the constructor then narrows it to 2 through invalidateAll.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : 
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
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
            // Assigns rather than ORs, dropping earlier bits; 2 alone still falls inside the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setItem(_item: com.lanterel.dymyjjl.data.bean.Tips?) {
        this.mItem = _item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setVariable(variableId: Int, variable: kotlin.Any?): Boolean  {
        var variableSet = true
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setItem(variable as com.lanterel.dymyjjl.data.bean.Tips?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    override fun onFieldChange(localFieldId: Int, mItem: kotlin.Any?, fieldId: Int): Boolean {
        // The super call registers 0 observable fields, so field changes never mark this binding
        // dirty.
        return false
    }
    override fun executeBindings() {
        var javaLangStringItemName: kotlin.String? = null
        var item: com.lanterel.dymyjjl.data.bean.Tips? = null
        var itemImg: kotlin.Int = 0
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0        
        }
        item = this.mItem
        if (dirtyFlags and 0x3 != 0L) {
            // With a null item the defaults stay, so resource 0 and null text are written and the
            // row is blanked.
            if (item != null) {
                javaLangStringItemName = item.name
                itemImg = item.img
            }            
        }
        if (dirtyFlags and 0x3L != 0L)
        {
            this.mboundView1.setImageResource(itemImg)
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemName)
        }
    }
}
