package com.garvevia.base.data.net

import android.provider.Settings
import common.appContext

object DeviceInfo {
    /** The device's ANDROID_ID, empty when it has none. */
    val deviceId: String
        get() = Settings.Secure.getString(appContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
