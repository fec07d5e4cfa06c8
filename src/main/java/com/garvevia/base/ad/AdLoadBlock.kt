package com.garvevia.base.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.garvevia.base.R
import com.garvevia.base.di.AppComponent
import helpers.ActivityContextUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the native ad adCodeId into adView, or when that is null into the page's native_ad_view;
 * run by the page's lifecycleScope once the page is resumed.
 */
class AdLoadBlock(
    private val adView: ViewGroup?,
    private val owner: LifecycleOwner,
    private val adCodeId: String,
    private val component: AppComponent,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = (owner as? Fragment)?.requireView() ?: (owner as Activity).window.decorView
        val container = adView ?: page.findViewById<ViewGroup>(R.id.native_ad_view)
        lateinit var native: ATNative
        native = ATNative(ActivityContextUtils.contextOf(owner), adCodeId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                native.nativeAd?.renderAdContainer(container)
            }
        })
        native.makeAdRequest()
    }
}
