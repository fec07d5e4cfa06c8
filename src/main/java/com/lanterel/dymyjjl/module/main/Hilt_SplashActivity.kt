/*
 * Splash base that pulls its config, API service and ad manager from the application component.
 */
package com.lanterel.dymyjjl.module.main

import android.os.Bundle
import com.garvevia.base.ad.AdConfig
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.di.AppComponent
import entrypoint.EntryPointAccessor

abstract class Hilt_SplashActivity : BaseSplashActivity() {
    /** Field injection, done before BaseSplashActivity.onCreate reads the fields. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The application must implement ComponentProvider, and its component must be an
        // AppComponent, or the cast fails.
        val component = EntryPointAccessor.get(applicationContext, AppComponent::class.java)
        appConfig = component.appConfig()
        apiService = component.apiService()
        // Throws ClassCastException if the ad manager is not an AdConfig.
        iAdConfig = BaseApplication.application.getAdManager() as AdConfig
        super.onCreate(savedInstanceState)
    }
}
