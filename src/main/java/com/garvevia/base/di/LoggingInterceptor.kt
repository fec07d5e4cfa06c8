/*
 * At level NONE each request passes straight through; otherwise the method and URL are logged
 * before the call, and the status, URL and body after it.
 */
package com.garvevia.base.di

import okhttp3.Interceptor
import okhttp3.Response

/** Logs requests and responses through the config at level BODY. */
class LoggingInterceptor(private val config: LoggingConfig) : Interceptor {
    var level = HttpLoggingInterceptor.Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == HttpLoggingInterceptor.Level.NONE) return chain.proceed(request)
        config.log("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // peekBody reads a copy of the body, so the caller can still consume the returned
        // response.
        config.log("<-- ${response.code()} ${request.url()} ${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }
}
