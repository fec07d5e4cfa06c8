/*
 * Application base that publishes itself as a static singleton when constructed, builds the ad
 * manager lazily, and registers the debug overlay callbacks in onCreate.
 */
package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import com.garvevia.base.ad.AdManager
import java.util.Optional

abstract class BaseApplication : Application() {
    @JvmField
    var provided: Any? = null
    @JvmField
    var optionalFirst: Optional<Any> = Optional.empty()
    @JvmField
    var optionalSecond: Optional<Any> = Optional.empty()

    /** Activities between their onCreate and onDestroy, kept by DebugOverlayCallbacks. */
    val activities = mutableListOf<Activity>()

    private val adManager by lazy { AdManager() }

    init {
        // Set in init, before onCreate, so application can be read once this instance exists; a
        // read before that throws.
        application = this
    }

    fun getAdManager(): Any = adManager

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DebugOverlayCallbacks(this))
    }

    companion object {
        @JvmStatic
        lateinit var application: BaseApplication
    }
}
