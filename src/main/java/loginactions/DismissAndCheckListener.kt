/*
 * Handles a click by closing the bottom sheet, ticking the activity's agreement view, and then
 * running onCheckComplete; the agreement view must implement Checkable, or the cast throws.
 */
package loginactions

import android.view.View
import android.widget.Checkable
import com.garvevia.base.base.login.BaseLoginActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class DismissAndCheckListener(
    val sheet: QMUIBottomSheet,
    val activity: BaseLoginActivity,
    val onCheckComplete: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        sheet.dismiss()
        (activity.getAgreementView() as Checkable).setChecked(true)
        onCheckComplete()
    }
}
