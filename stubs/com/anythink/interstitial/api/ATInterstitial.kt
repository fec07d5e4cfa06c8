// Stand-in for the ad SDK's interstitial ad (com.anythink, not served): no network and no real ad.
// It "loads" at once and shows a plain placeholder dialog that the user closes.
package com.anythink.interstitial.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Button

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
}

class ATInterstitial(val context: Context, val placementId: String) {
    private var listener: ATInterstitialListener? = null
    var isAdReady = false
        private set

    fun setAdListener(listener: ATInterstitialListener) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            isAdReady = true
            listener?.onInterstitialAdLoaded()
        }
    }

    fun show(activity: Activity) {
        isAdReady = false
        val dialog = Dialog(activity)
        dialog.setContentView(Button(activity).apply {
            text = "关闭"
            setBackgroundColor(Color.CYAN)
            setOnClickListener { dialog.dismiss() }
        })
        dialog.show()
    }
}
