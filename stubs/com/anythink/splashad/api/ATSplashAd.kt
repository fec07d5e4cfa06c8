// Stand-in for the ad SDK's splash ad (com.anythink, not served): no network and no real ad. It
// "loads" at once, shows a plain placeholder with a skip button and reports the dismissal when the
// skip is tapped or after the timeout.
package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onAdDismiss()
}

class ATSplashAd(val context: Context, val placementId: String, private val listener: ATSplashAdListener, private val timeout: Int) {
    var localExtra: Map<String, Any> = emptyMap()
        private set
    var isAdReady = false
        private set

    fun setLocalExtra(extra: Map<String, Any>) {
        localExtra = extra
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            isAdReady = true
            listener.onAdLoaded(false)
        }
    }

    fun show(activity: Activity, container: ViewGroup) {
        isAdReady = false
        val skip = Button(activity).apply {
            text = "跳过"
            setBackgroundColor(Color.YELLOW)
        }
        val dismiss = Runnable {
            if (skip.parent != null) {
                container.removeView(skip)
                listener.onAdDismiss()
            }
        }
        skip.setOnClickListener { dismiss.run() }
        container.addView(skip)
        skip.postDelayed(dismiss, timeout.toLong())
    }
}
