package com.google.crypto.tink.shaded.protobuf

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** The app's status bar and main-thread helpers that sit in this package. */
object UiUtils {
    /** Dark status bar icons on a light page. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    /** Page content drawn under a translucent status bar. */
    @JvmStatic
    fun translucentStatusBar(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    /** Runs on the main thread: at once when already there, else posted. */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
    }
}
