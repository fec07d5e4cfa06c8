/*
 * Handles a click by passing a LoginAction to the activity's requireAgreement; that action gets 0
 * when type is 0 and 1 for any other type.
 */
package loginactions

import android.view.View
import com.garvevia.base.base.login.BaseLoginActivity

class LoginClickListener(val activity: BaseLoginActivity, val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> activity.requireAgreement(LoginAction(activity, 0))
            else -> activity.requireAgreement(LoginAction(activity, 1))
        }
    }
}
