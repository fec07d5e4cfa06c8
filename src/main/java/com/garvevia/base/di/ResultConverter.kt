package com.garvevia.base.di

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The app's call adapters (kind 0 and 1). ApiService declares no type of theirs, so both decline
 * and Retrofit's default adapter serves its calls.
 */
class ResultConverter(val kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
