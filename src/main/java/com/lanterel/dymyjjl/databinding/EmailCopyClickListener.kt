/*
 * Copies a fixed contact address to the clipboard as plain text labelled "email", then shows a
 * toast through ToastHelper on the fragment.
 */
package com.lanterel.dymyjjl.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.lanterel.dymyjjl.module.main.MineFragment
import toast.ToastHelper

class EmailCopyClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(it: View) {
        // The fragment must be assigned and attached, because requireContext throws otherwise.
        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("email", "contact@mail.example"))
        ToastHelper.show(fragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}
