// Stand-in for the ad SDK's native ad (com.anythink, not served): no network and no real ad. A
// request "loads" at once; rendering puts one plain placeholder into the given container.
package com.anythink.nativead.api

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
}

class NativeAd(val placementId: String) {
    fun renderAdContainer(container: ViewGroup) {
        container.addView(TextView(container.context).apply {
            text = "广告"
            setBackgroundColor(Color.LTGRAY)
        })
    }
}

class ATNative(val context: Context, val placementId: String, private val listener: ATNativeNetworkListener) {
    var nativeAd: NativeAd? = null
        private set

    fun makeAdRequest() {
        Handler(Looper.getMainLooper()).post {
            nativeAd = NativeAd(placementId)
            listener.onNativeAdLoaded()
        }
    }
}
