package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The service config list of this app from the backend. */
class AppConfig(private val apiService: ApiService, private val context: Context) {
    @Volatile
    private var configs: List<ServiceConfig> = emptyList()

    /** The fetch starts when the config is built; a failing one leaves the list empty. */
    val loading: Job = CoroutineScope(Dispatchers.IO).launch {
        runCatching { apiService.serviceConfigs(context.packageName) }.onSuccess { configs = it }
    }

    /** Empty until the fetch has answered. */
    fun serviceConfigs(): List<ServiceConfig> = configs

    /** Whether the entry key_name == key is delivered; false when missing. */
    fun isEnabled(key: String): Boolean = configs.find { it.key_name == key }?.is_delivery == true
}
