/*
 * Shows an interstitial for a config key once the ad SDK has loaded it, and skips keys that the
 * app's ad manager reports as disabled.
 */
package ads

import android.app.Activity
import android.content.Context
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.garvevia.base.ad.AdManager
import com.garvevia.base.base.BaseApplication
import common.appContext

object AdController {
    @JvmStatic
    fun getAppContext(): Context = appContext()

    /** Loads and shows the interstitial of the config key, when the config delivers it. */
    @JvmStatic
    fun showInterAd(activity: Activity, key: String) {
        // No SDK request is made for a key that the service config does not deliver.
        if (!(BaseApplication.application.getAdManager() as AdManager).isEnabled(key)) return
        val ad = ATInterstitial(activity, key)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() = ad.show(activity)
        })
        ad.load()
    }
}
