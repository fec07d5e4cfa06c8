package com.garvevia.base.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

/** Page title bar: shows its activity's title once attached. */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.Toolbar(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? Activity)?.let { title = it.title }
    }
}
