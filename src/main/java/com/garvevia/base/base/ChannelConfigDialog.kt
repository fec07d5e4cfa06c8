/*
 * Builds its form in code: the saved values are read into three LiveData fields and shown in two
 * text fields and a check box. Each edit writes back into its field, and the save button is
 * handled by ActionClickListener kind 2.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/**
 * Edits the channel settings (channel, auditing, forceNoAd), starting from the saved ones; save
 * stores them and sends the "ChannelConfigDialog" fragment result.
 */
class ChannelConfigDialog : DialogFragment() {
    val channel = MutableLiveData<String>()
    val auditing = MutableLiveData<Int>()
    val forceNoAd = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sp = com.bumptech.glide.AppUtils.preferences(context)
        // The values are reloaded from preferences each time the view is created, so unsaved edits
        // are lost when the view is rebuilt.
        channel.value = sp.getString("channel", "")
        auditing.value = sp.getInt("auditing", 0)
        forceNoAd.value = sp.getBoolean("forceNoAd", false)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply {
                hint = "channel"
                setText(channel.value)
                doAfterTextChanged { channel.value = it.toString() }
            })
            addView(EditText(context).apply {
                hint = "auditing"
                inputType = InputType.TYPE_CLASS_NUMBER
                setText(auditing.value.toString())
                // Text that is empty or not an integer, such as a cleared field, stores 0.
                doAfterTextChanged { auditing.value = it.toString().toIntOrNull() ?: 0 }
            })
            addView(CheckBox(context).apply {
                text = "forceNoAd"
                // Never null here, because it was set just above with a default of false.
                isChecked = forceNoAd.value!!
                setOnCheckedChangeListener { _, checked -> forceNoAd.value = checked }
            })
            addView(Button(context).apply {
                text = "保存"
                setOnClickListener(ActionClickListener(2, this@ChannelConfigDialog))
            })
        }
    }
}
