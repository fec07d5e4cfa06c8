package com.garvevia.base.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The feedback page, shown in FragmentAttachActivity: a text box and a submit button that thanks
 * the user and closes the page.
 */
class FeedbackActivity : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(requireContext()).apply { hint = "请输入您的意见或建议"; minLines = 5; gravity = Gravity.TOP }
        val submit = Button(requireContext()).apply { text = "提交" }
        submit.setOnClickListener {
            Toast.makeText(requireContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        }
    }
}
