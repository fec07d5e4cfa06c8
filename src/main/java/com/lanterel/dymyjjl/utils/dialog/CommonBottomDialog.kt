/*
 * The caller sets the public fields and then calls show. onCreateView applies cancelable, inflates
 * layoutId and passes the binding and dialog to action. onStart then sizes, places, dims and
 * rounds the window.
 */
package com.lanterel.dymyjjl.utils.dialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog that shows layoutId through data binding; action sets up the binding and its buttons.
 * gravityMode 1 puts it at the bottom; a heightScale below 1 caps its height to that share of the
 * screen.
 */
class CommonBottomDialog<T : ViewDataBinding> : DialogFragment() {
    /**
     * Share of the screen width. For example, 0.8 on a 1080 px screen gives 864 px.
     */
    var widthScale = 1f
    var heightScale = 1f
    var gravityMode = 0
    var cancelOnOutside = true
    /**
     * Copied to isCancelable in onCreateView, so it must be set before the view is created.
     */
    @JvmField var cancelable = true
    /**
     * Used as the fragment tag by show(activity).
     */
    var dialogTag = ""
    /**
     * Must name a data-binding layout whose binding type is T.
     */
    var layoutId = 0
    var action: ((T, Dialog) -> Unit)? = null
    private var radius = 0f
    private var dim = 0.5f

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setDim(dim: Float) {
        this.dim = dim
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, dialogTag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancelable
        val binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        // requireDialog works here because DialogFragment creates its dialog before the view.
        // action runs again each time the view is recreated.
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelOnOutside)
        val metrics = resources.displayMetrics
        dialog.window?.apply {
            // Example: heightScale 0.6 on a 2000 px screen gives 1200 px. A value of 1 or more
            // wraps the content.
            setLayout(
                (metrics.widthPixels * widthScale).toInt(),
                if (heightScale < 1f) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(if (gravityMode == 1) Gravity.BOTTOM else Gravity.CENTER)
            setDimAmount(dim)
            setBackgroundDrawable(GradientDrawable().apply {
                // -1 is the ARGB int for opaque white.
                setColor(-1)
                // radius is in dp. For example, 8 at density 3 gives 24 px.
                cornerRadius = radius * metrics.density
            })
        }
    }
}
