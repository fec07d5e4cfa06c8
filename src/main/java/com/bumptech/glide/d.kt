package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences

/** The app's own helpers that sit in this package. */
object d {
    /** The app's settings: agreement flag, period settings, channel values. */
    @JvmStatic
    fun n(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
}
