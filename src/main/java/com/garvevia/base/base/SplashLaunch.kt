package com.garvevia.base.base

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.anythink.splashad.api.ATSplashAd
import com.garvevia.base.ad.SplashAdListener
import com.garvevia.base.di.AppComponent
import entrypoint.EntryPointAccessor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * First launch: the agreement dialog. Agreeing stores READ_AND_AGREE and goes on with the
 * first-splash ad (placement index 0); refusing closes the splash and so the app.
 */
internal suspend fun handleFirstLaunch(activity: BaseSplashActivity) {
    val agreed = suspendCancellableCoroutine<Boolean> { continuation ->
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》与《隐私政策》后开始使用")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> continuation.resume(true) }
            .setNegativeButton("不同意") { _, _ -> continuation.resume(false) }
            .show()
    }
    if (!agreed) return activity.finish()
    com.bumptech.glide.AppUtils.preferences(activity).edit(commit = true) { putBoolean("READ_AND_AGREE", true) }
    showSplashAd(activity, 0)
}

/** Agreed launch: the regular splash ad (placement index 1). */
internal suspend fun handleAgreedLaunch(activity: BaseSplashActivity) = showSplashAd(activity, 1)

/**
 * While the progress bar runs, waits for the service config; then shows the splash ad of that
 * index when the config enables it (its listener goes on after the dismissal), else goes on now.
 */
private suspend fun showSplashAd(activity: BaseSplashActivity, index: Int) {
    activity.appConfig.loading.join()
    if (!activity.isAdEnabled(index)) return activity.onSplashStart()
    val splashAdRef = Ref.ObjectRef<ATSplashAd>()
    val appComponent = EntryPointAccessor.get(activity.applicationContext, AppComponent::class.java)
    splashAdRef.element = ATSplashAd(activity, activity.getPlacementIds()[index], SplashAdListener(appComponent, activity, splashAdRef), 5000)
    splashAdRef.element.loadAd()
}
