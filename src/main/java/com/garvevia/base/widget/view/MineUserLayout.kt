package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.di.UiActionHandler
import com.garvevia.base.base.login.BaseLoginActivity
import helpers.UserStateStore

/**
 * The user area of the mine page: shows the signed-in user, and a tap sends a user with no stored
 * state to activityClassName.
 */
class MineUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var activityClassName: String = BaseLoginActivity::class.java.name

    val nameView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(UiActionHandler(1, this, context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        UserStateStore.userState().observe(owner) { user ->
            nameView.text = when {
                user == null -> "点击登录"
                user.isVip() -> user.nickname + "（会员）"
                else -> user.nickname
            }
        }
    }
}
