package com.garvevia.base.di

import compat.CompatHelper

object ModuleProvider {
    /** The application module serves as the app's OAID source and Glide hooks. */
    @JvmStatic
    fun provide(module: CompatHelper): Any = module
}
