/*
 * Makes a clickable text span that opens the agreement URL when type is 0 and the policy URL for
 * any other type, in the given activity.
 */
package loginactions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garvevia.base.base.BaseMineFragment
import com.garvevia.base.base.login.BaseLoginActivity
import common.EntryPoints

class LinkSpan(
    val activity: BaseLoginActivity,
    val type: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> EntryPoints.openUrl(activity, BaseMineFragment.agreementUrl)
            else -> EntryPoints.openUrl(activity, BaseMineFragment.policyUrl)
        }
    }

    /**
     * Keeps the default link styling that super applies, but turns off the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
