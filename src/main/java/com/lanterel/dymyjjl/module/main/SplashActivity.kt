/*
 * Shows a splash screen with a progress bar while the base class handles splash ads from two
 * placements, each enabled by its own appConfig key. When the base class calls onSplashStart, the
 * activity opens period settings if no last period date is stored, otherwise it opens
 * MainActivity. In both cases it then finishes itself.
 */
package com.lanterel.dymyjjl.module.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lanterel.dymyjjl.R
import com.qmuiteam.qmui.widget.QMUIProgressBar
import helpers.ActivityContextUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun getPlacementIds() = arrayOf("YOUR_FIRST_SPLASH_PLACEMENT_ID", "YOUR_SPLASH_PLACEMENT_ID")

    override fun getAdContainer() = findViewById<ViewGroup>(R.id.ad_layout)

    /**
     * Lazy, so the bar is created on its first setProgress call rather than when the activity is
     * constructed.
     */
    private val progressBar by lazy {
        findViewById<ViewGroup>(R.id.groupLoading).createView<QMUIProgressBar>().apply {
            setType(QMUIProgressBar.TYPE_ROUND_RECT)
        }
    }

    override fun isAdEnabled(index: Int): Boolean {
        // Index 0 maps to first_splash_ad and index 1 to splash_ad, matching the order of
        // getPlacementIds; any other index throws.
        val key = arrayOf("first_splash_ad", "splash_ad")[index]
        return appConfig.isEnabled(key)
    }

    private var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 90 steps of 50 ms fill the bar to 90 over about 4.5 seconds; lifecycleScope cancels the
        // job when the activity is destroyed.
        progressJob = lifecycleScope.launch {
            repeat(90) {
                delay(50)
                progressBar.setProgress(it + 1)
            }
        }
    }

    override fun onSplashStart() {
        performNavigation()
    }

    private fun performNavigation() {
        // A null preferences object or an empty LAST_PERIOD both count as no saved settings.
        if (com.bumptech.glide.AppUtils.preferences(this)?.getString("LAST_PERIOD", "").isNullOrEmpty()) {
            com.bumptech.glide.AppUtils.openPeriodSettings(this, true)
        } else {
            val mainIntent = Intent(ActivityContextUtils.activityContext(this), MainActivity::class.java)
            startActivity(mainIntent)
        }
        finish()
    }
}
