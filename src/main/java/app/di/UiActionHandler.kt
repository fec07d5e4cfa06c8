/*
 * Packs two UI actions into one function object, with kind choosing which runs on the invoked
 * target. Kind 0 takes a LifecycleOwner, reads two maps keyed by the owner's class from first and
 * second, registers the mapped ad key, and schedules an ad load once the owner is resumed if the
 * ad manager enables the second key. Any other kind handles a View target, with first as a
 * MineUserLayout and second as a Context, and opens the layout's activity for users with no stored
 * state.
 */
package app.di

import adkit.AdRegistrar
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.ad.AdLoadBlock
import com.garvevia.base.ad.AdManager
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.di.AppComponent
import com.garvevia.base.widget.view.MineUserLayout
import entrypoint.EntryPointAccessor
import helpers.ActivityContextUtils
import helpers.UserStateStore

class UiActionHandler(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val owner = target as LifecycleOwner
                // Lookup uses the exact runtime class, so a subclass without its own entry gets
                // null and that step is skipped.
                val adKey = (first as Map<*, *>).get(owner.javaClass) as String?
                if (adKey != null) {
                    AdRegistrar.register(owner, adKey)
                }
                val keyName = (second as Map<*, *>).get(owner.javaClass) as String?
                if (keyName != null) {
                    val adManager = BaseApplication.application.getAdManager() as AdManager
                    // A key present in the map still loads nothing when the ad manager reports it
                    // disabled.
                    if (adManager.isEnabled(keyName)) {
                        val applicationContext = ActivityContextUtils.contextOf(owner).applicationContext
                        // The AppComponent entry point comes from the application context, so the
                        // ad block gets the app-wide singletons and not the activity's context.
                        val entryPoint = EntryPointAccessor.get(
                            applicationContext,
                            AppComponent::class.java,
                        )
                        // launchWhenResumed holds the block until the owner reaches RESUMED and
                        // suspends it while the owner is paused.
                        owner.lifecycleScope.launchWhenResumed(
                            AdLoadBlock(null, owner, "YOUR_AD_CODE_ID", entryPoint, null),
                        )
                    }
                }
            }
            else -> {
                // Throws ClassCastException for a non-View target before anything else runs.
                target as View
                // Only users without a stored state are sent to the configured activity
                if (UserStateStore.userState().value == null) {
                    val layout = first as MineUserLayout
                    val owner = ViewTreeLifecycleOwner.get(layout)
                    // A layout that is not attached under a lifecycle owner gives null here, and
                    // the click then does nothing.
                    if (owner != null) {
                        val activityName = layout.activityClassName
                        val context = second as Context
                        // The target activity is named by class name within the given context's
                        // package.
                        val intent = Intent().setComponent(ComponentName(context, activityName))
                        ActivityContextUtils.startActivity(owner, intent, null)
                    }
                }
            }
        }
    }
}
