/*
 * Serves every singleton of SingletonComponentImpl from one class, with providerId choosing the
 * branch: 0 AppConfig, 1 ApiService, 2 Retrofit, 3 base URL, 4 OkHttpClient, 5 Gson, 6
 * SessionRepository. Dependencies are never built inline but fetched through the component's
 * memoized providers, so AppConfig and SessionRepository share one ApiService, which shares one
 * Retrofit built from one client, one Gson and one base URL. Any other number ends in an
 * AssertionError.
 */
package app.di

import android.content.Context
import checks.NullChecks
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.SessionRepository
import com.garvevia.base.data.net.ApiService
import com.garvevia.base.di.HttpLoggingInterceptor
import com.garvevia.base.di.LoggingConfig
import com.garvevia.base.di.LoggingInterceptor
import com.garvevia.base.di.ResultConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import gsonadapters.IndexedTypeAdapter
import gsonadapters.PrimitiveTypeAdapterFactory
import gsonconverter.GsonConverter
import inject.InstanceProvider
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import responseconverter.ResponseConverter
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class SingletonProvider(val component: SingletonComponentImpl, val providerId: Int) : InstanceProvider {
    override fun get(): Any {
        return when (providerId) {
            // AppConfig combines the shared ApiService with the application context, which must be
            // non-null.
            0 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                NullChecks.checkNotNull(context)
                AppConfig(apiService, context)
            }

            1 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Builds the API proxy, rejecting non-interfaces and generic interfaces
                if (!ApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Breadth-first walk over ApiService and all of its superinterfaces, since
                // Retrofit cannot bind generic declarations; for example, if ApiService extended a
                // generic interface named Foo, the error would read "Type parameters are
                // unsupported on Foo which is an interface of" followed by ApiService's name.
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(ApiService::class.java)
                while (!deque.isEmpty()) {
                    val candidate = deque.removeFirst()
                    if (candidate.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(candidate.name)
                        if (candidate != ApiService::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(ApiService::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(deque, *candidate.interfaces)
                }
                // Retrofit.create returns a proxy whose methods are turned into HTTP calls through
                // the converters and call adapters set up in branch 2.
                val apiService = retrofit.create(ApiService::class.java)
                NullChecks.checkNotNull(apiService)
                apiService
            }

            2 -> {
                val baseUrl =
                    component.baseUrlProvider.get() as String
                val client =
                    component.okHttpClientProvider.get() as OkHttpClient
                val gson =
                    component.gsonProvider.get() as Gson
                val converterFactories = ArrayList<Converter.Factory>()
                val callAdapterFactories = ArrayList<CallAdapter.Factory>()
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                // http or https URL.
                val url = HttpUrl.get(baseUrl)
                Objects.requireNonNull(url, "baseUrl == null")
                val segments = url.pathSegments()
                if ("" != segments[segments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                // Retrofit asks converter factories in the order added, so ResponseConverter gets
                // the first chance at each type and GsonConverter handles whatever it declines.
                converterFactories.add(ResponseConverter())
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                converterFactories.add(GsonConverter(gson))
                // Call adapter factories are also tried in order, so ResultConverter(1) is
                // consulted before ResultConverter(0).
                callAdapterFactories.add(ResultConverter(1))
                callAdapterFactories.add(ResultConverter(0))
                Objects.requireNonNull(client, "client == null")
                // Retrofit puts its built-in converters first and its default call adapters last
                val builder = Retrofit.Builder().client(client).baseUrl(url)
                converterFactories.forEach { builder.addConverterFactory(it) }
                callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
                builder.build()
            }

            3 -> {
                // The backend.url system property points the app at another server (tests, start command)
                System.getProperty("backend.url", "http://203.0.113.10:3001/")
            }

            4 -> {
                // Debuggable builds log full request and response bodies; other builds disable the
                // logging config and set the level to NONE.
                val debuggable = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val loggingConfig = LoggingConfig()
                loggingConfig.enabled = debuggable
                val interceptor = LoggingInterceptor(loggingConfig)
                val level = if (debuggable) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
                interceptor.level = level
                // Only the connect timeout is changed, to 10 seconds; read and write timeouts keep
                // OkHttp's defaults.
                val client = builder.addInterceptor(interceptor).connectTimeout(10L, TimeUnit.SECONDS).build()
                NullChecks.checkNotNull(client)
                client
            }

            5 -> {
                // serializeNulls makes Gson write null fields as JSON null instead of leaving them
                // out of the request body.
                val builder = GsonBuilder().serializeNulls()
                val booleanClass = Boolean::class.java
                val adapter = IndexedTypeAdapter(27)
                // The factory covers both the primitive boolean and boxed Boolean types and hands
                // their conversion to the given adapter.
                val gson = builder.registerTypeAdapterFactory(
                    PrimitiveTypeAdapterFactory(booleanClass, Boolean::class.javaObjectType, adapter),
                ).create()
                NullChecks.checkNotNull(gson)
                gson
            }

            // Built like AppConfig, from the same memoized ApiService and the application context.
            6 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                NullChecks.checkNotNull(context)
                SessionRepository(apiService, context)
            }

            else -> throw AssertionError(providerId)
        }
    }
}
