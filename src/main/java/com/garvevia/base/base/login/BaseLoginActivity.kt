package com.garvevia.base.base.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.garvevia.base.R
import com.garvevia.base.base.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import loginactions.DismissAndCheckListener
import loginactions.LinkSpan
import loginactions.LoginClickListener

/**
 * The login page: WeChat and QQ sign-in, allowed once the user agrees to the agreement and the
 * privacy policy.
 */
open class BaseLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        showAgreementText(findViewById(R.id.tv_agreement))
        findViewById<View>(R.id.btn_wechat).setOnClickListener(LoginClickListener(this, 0))
        findViewById<View>(R.id.btn_qq).setOnClickListener(LoginClickListener(this, 1))
    }

    fun getAgreementView(): View = findViewById(R.id.cb_agreement)

    /**
     * Runs action at once when the agreement box is ticked; otherwise shows the agreement in a
     * bottom sheet whose confirm ticks the box and then runs action.
     */
    fun requireAgreement(action: () -> Unit) {
        if ((getAgreementView() as CheckBox).isChecked) {
            action()
            return
        }
        val sheet = QMUIBottomSheet(this)
        val confirm = Button(this).apply { text = "同意并继续" }
        sheet.addContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(showAgreementText(TextView(context)))
            addView(confirm)
        })
        confirm.setOnClickListener(DismissAndCheckListener(sheet, this, action))
        sheet.show()
    }

    private fun showAgreementText(view: TextView) = view.apply {
        text = SpannableStringBuilder("我已阅读并同意")
            .append("《用户协议》", LinkSpan(this@BaseLoginActivity, 0), 0)
            .append("和")
            .append("《隐私政策》", LinkSpan(this@BaseLoginActivity, 1), 0)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
