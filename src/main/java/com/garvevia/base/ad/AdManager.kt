package com.garvevia.base.ad

import com.garvevia.base.base.BaseApplication
import com.garvevia.base.di.AppComponent
import entrypoint.EntryPointAccessor

/** The application's ad switchboard: a slot is shown only when the service config delivers its key. */
class AdManager : AdConfig {
    override fun isEnabled(key: String): Boolean =
        EntryPointAccessor.get(BaseApplication.application, AppComponent::class.java).appConfig().isEnabled(key)
}
