/*
 * invoke only hands a code callback to the chosen SDK; the exchange happens later in onCode,
 * inside a coroutine on the activity's lifecycleScope, so it is cancelled if the login page is
 * destroyed before it completes.
 */
package loginactions

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.login.BaseLoginActivity
import com.garvevia.base.di.AppComponent
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import entrypoint.EntryPointAccessor
import helpers.UserStateStore
import kotlinx.coroutines.launch

/**
 * Signs in with WeChat (type 0) or QQ (any other type), exchanges the code for the member through
 * SessionRepository, stores it as the user state and closes the login page.
 */
class LoginAction(val activity: BaseLoginActivity, val type: Int) : () -> Unit {
    override fun invoke() {
        val loginType = if (type == 0) ILoginPlugin.LoginType.WeChat else ILoginPlugin.LoginType.QQ
        // Ends with Unit so the lambda is typed (String) -> Unit instead of returning the launched
        // Job.
        val onCode = { code: String ->
            activity.lifecycleScope.launch {
                val component = EntryPointAccessor.get(activity.applicationContext, AppComponent::class.java)
                // runCatching turns any exception thrown by login into the failure branch, so the
                // coroutine shows the toast instead of crashing.
                runCatching { component.sessionRepository().login(loginType, code) }
                    .onSuccess {
                        UserStateStore.save(it)
                        activity.finish()
                    }
                    .onFailure { Toast.makeText(activity, "登录失败，请重试", Toast.LENGTH_SHORT).show() }
            }
            Unit
        }
        when (loginType) {
            ILoginPlugin.LoginType.WeChat -> WXAPIFactory.createWXAPI(activity).sendAuthReq(onCode)
            ILoginPlugin.LoginType.QQ -> Tencent.createInstance(activity).login(activity, onCode)
        }
    }
}
