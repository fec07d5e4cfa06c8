package com.garvevia.base.ad

import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.di.AppComponent
import kotlin.jvm.internal.Ref

/**
 * Shows the splash ad in the activity's ad container once it is loaded. After the dismissal an
 * ad-only splash (action splashAdAction) finishes; any other goes on to the next page.
 */
class SplashAdListener(
    private val appComponent: AppComponent,
    private val activity: BaseSplashActivity,
    private val splashAdRef: Ref.ObjectRef<ATSplashAd>,
) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        splashAdRef.element.show(activity, activity.getAdContainer())
    }

    override fun onAdDismiss() {
        if (activity.intent.action == BaseSplashActivity.splashAdAction) activity.finish() else activity.onSplashStart()
    }
}
