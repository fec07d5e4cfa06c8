package adkit

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.AdController
import helpers.ActivityContextUtils

/** Registers a page's interstitial key: it is requested once, when the page is first resumed. */
object AdRegistrar {
    @JvmStatic
    fun register(owner: LifecycleOwner, adKey: String) {
        owner.lifecycleScope.launchWhenResumed {
            AdController.showInterAd(ActivityContextUtils.contextOf(owner) as Activity, adKey)
        }
    }
}
