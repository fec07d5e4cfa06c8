/*
 * Base splash screen that picks one of three paths in onCreate. If READ_AND_AGREE is not yet true,
 * it runs handleFirstLaunch in the lifecycle scope. After agreement, an intent whose action equals
 * splashAdAction shows a splash ad for the first placement ID, and any other intent runs
 * handleAgreedLaunch. Subclasses supply the layout, the ad container, the placement IDs and the
 * ad-enable check.
 */
package com.garvevia.base.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.anythink.splashad.api.ATSplashAd
import com.garvevia.base.ad.AdConfig
import com.garvevia.base.ad.SplashAdListener
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.ApiService
import com.garvevia.base.di.AppComponent
import com.google.crypto.tink.shaded.protobuf.UiUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import common.appContext
import entrypoint.EntryPointAccessor

@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : BaseActivity() {

    companion object {
        @JvmField
        val splashAdAction = appContext().packageName + ".bg_splash_ad"
    }
    /**
     * These lateinit fields are not assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfig: AppConfig
    lateinit var apiService: ApiService
    lateinit var iAdConfig: AdConfig

    // 1. 获取布局资源 ID（由子类实现）
    abstract fun getLayoutId(): Int

    // 2. 获取广告容器 ViewGroup（由子类提供）
    abstract fun getAdContainer(): ViewGroup

    abstract fun onSplashStart()

    abstract fun isAdEnabled(position: Int): Boolean

    abstract fun getPlacementIds(): Array<String>

    /** Adds a new view of type T that fills this group, and returns it. */
    inline fun <reified T : View> ViewGroup.createView(): T =
        T::class.java.getConstructor(Context::class.java).newInstance(context).also { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.translucentStatusBar(this)
        // The layout is set before any path runs, so getAdContainer can return a view from it when
        // the ad is shown.
        setContentView(getLayoutId())

        // The preferences flag decides between the first-launch path and the agreed paths; a
        // missing key counts as not agreed.
        val isAgreed = com.bumptech.glide.AppUtils.preferences(this).getBoolean("READ_AND_AGREE", false)

        if (!isAgreed) {
            lifecycleScope.launch {
                handleFirstLaunch(this@BaseSplashActivity)
            }
        } else {
            if(intent.action == splashAdAction){
                // 访问广告配置，未初始化时抛出异常
                iAdConfig
                // With no placement IDs there is no ad to request, so the activity closes at once.
                if (getPlacementIds().isEmpty()) {
                    finish()
                } else {
                    // The reference is handed to SplashAdListener before the ad exists and is
                    // filled in once the ad is built. This lets the listener reach the same
                    // ATSplashAd instance.
                    val splashAdRef = Ref.ObjectRef<ATSplashAd>()
                    val appComponent = EntryPointAccessor.get(applicationContext, AppComponent::class.java)
                    val splashAd = ATSplashAd(
                        this,
                        getPlacementIds()[0],
                        SplashAdListener(appComponent, this, splashAdRef),
                        5000
                    )
                    val displayMetrics = resources.displayMetrics
                    // Passes the screen size in pixels, for example 1080 and 2340 on a 1080×2340
                    // display.
                    splashAd.setLocalExtra(
                        mapOf(
                            "key_width" to displayMetrics.widthPixels,
                            "key_height" to displayMetrics.heightPixels
                        )
                    )
                    splashAdRef.element = splashAd
                    // A ready ad is shown straight into the subclass's container. Otherwise loadAd
                    // starts a request, and this method does not call show afterwards.
                    if (splashAd.isAdReady) {
                        splashAdRef.element.show(this, getAdContainer())
                    } else {
                        splashAdRef.element.loadAd()
                    }
                }
            }else{
                lifecycleScope.launch {
                    handleAgreedLaunch(this@BaseSplashActivity)
                }
            }
        }
    }

}
