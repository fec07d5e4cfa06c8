/*
 * Hilt application that, on creation, registers an ad matcher for activity lifecycle callbacks,
 * pairing listed fragment classes with interstitial and native ad slot keys.
 */
package com.lanterel.dymyjjl

import com.garvevia.base.ad.ActivityAdMatcher
import com.garvevia.base.ad.AdManager
import com.lanterel.dymyjjl.module.home.HomeFragment
import com.lanterel.dymyjjl.module.home.ToolImageFragment
import com.lanterel.dymyjjl.module.main.MineFragment
import com.lanterel.dymyjjl.module.period.SettingFragment
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        val tipInterAdSlots = mapOf(
            ToolImageFragment::class.java to "period_education_inter",
        )
        val tipNativeAdSlots = mapOf(
            HomeFragment::class.java to "show_native_ad_on_home",
            MineFragment::class.java to "home_page_native",
            SettingFragment::class.java to "period_settings_native",
            ToolImageFragment::class.java to "period_education_native",
        )
        (getAdManager() as AdManager).apply {
            // Keys are the set union, so ToolImageFragment appears once; the lambda reads each map
            // separately, so HomeFragment gives null to "show_native_ad_on_home" and an unlisted
            // class gives null to null.
            registerActivityLifecycleCallbacks(
                ActivityAdMatcher(
                    (tipInterAdSlots.keys + tipNativeAdSlots.keys),
                    // Ad slot keys (interstitial, native) for the matched page
                    { page: Class<*> -> tipInterAdSlots[page] to tipNativeAdSlots[page] }
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
