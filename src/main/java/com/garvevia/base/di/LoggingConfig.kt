package com.garvevia.base.di

import android.util.Log

/** Where network logs go; nothing is written unless enabled (debuggable builds). */
class LoggingConfig {
    var enabled = false

    fun log(message: String) {
        if (enabled) Log.d("OkHttp", message)
    }
}
