/*
 * Builds and holds the app-wide objects: each provider field wraps a SingletonProvider whose
 * number picks what it builds, and ProviderCache.memoize keeps one result per field. The
 * AppComponent accessors at the bottom only read these fields and cast the cached value to its
 * type. SingletonProvider reads its inputs back through this component's fields, so a request for
 * AppConfig runs through the ApiService, Retrofit, base URL, OkHttpClient and Gson providers in
 * turn. Each field is declared below the fields its provider reads, and reordering should keep
 * that.
 */
package app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import checks.NullChecks
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.SessionRepository
import com.garvevia.base.data.net.ApiService
import com.garvevia.base.di.AppComponent
import compat.CompatHelper
import componentmarker.ComponentMarker
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import entrymarker.EntryMarker
import inject.InstanceProvider
import inject.ProviderCache

class SingletonComponentImpl(val contextModule: ApplicationContextModule, val appModule: CompatHelper) :
    AppComponent,
    AppInjector,
    EntryMarker,
    dagger.hilt.internal.GeneratedComponent,
    ComponentMarker {

    val componentImpl: SingletonComponentImpl = this

    val baseUrlProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 3))

    val okHttpClientProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 4))

    val gsonProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 5))

    val retrofitProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 2))

    val apiServiceProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 1))

    val appConfigProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 0))

    val sessionRepositoryProvider: InstanceProvider = ProviderCache.memoize(SingletonProvider(this, 6))

    /**
     * Reads FLAG_DEBUGGABLE from the context module's application info; provider 4 uses the result
     * to switch HTTP logging on or off.
     */
    fun isDebuggable(): Boolean {
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
        NullChecks.checkNotNull(context)
        var debuggable = false
        try {
            // A bit test on the flags: any value with the FLAG_DEBUGGABLE bit set gives true, and
            // zero or other bits leave false.
            if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true
            }
        } catch (e: Exception) {
            // Unreadable application info counts as a release build
        }
        return debuggable
    }

    /**
     * Each cast must match what the provider's number builds: provider 3 returns a String, so
     * pairing a field with the wrong number fails here with ClassCastException.
     */
    override fun baseUrl(): String = baseUrlProvider.get() as String

    override fun appConfig(): AppConfig = appConfigProvider.get() as AppConfig

    override fun apiService(): ApiService = apiServiceProvider.get() as ApiService

    override fun sessionRepository(): SessionRepository =
        sessionRepositoryProvider.get() as SessionRepository
}
