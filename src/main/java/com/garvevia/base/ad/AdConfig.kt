package com.garvevia.base.ad

/** Whether the service config delivers the ad slot named by a config key. */
interface AdConfig {
    fun isEnabled(key: String): Boolean
}
