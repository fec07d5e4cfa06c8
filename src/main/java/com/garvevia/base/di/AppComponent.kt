package com.garvevia.base.di

import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.SessionRepository
import com.garvevia.base.data.net.ApiService

/** What the application's component hands to pages and ads. */
interface AppComponent {
    /** The backend's base URL, ending in "/". */
    fun baseUrl(): String

    fun appConfig(): AppConfig

    fun apiService(): ApiService

    fun sessionRepository(): SessionRepository
}
