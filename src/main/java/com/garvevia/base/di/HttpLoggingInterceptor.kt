package com.garvevia.base.di

object HttpLoggingInterceptor {
    /** NONE logs nothing, BODY logs each request and response with its body. */
    enum class Level { NONE, BODY }
}
