package entrypoint

import android.content.Context
import component.ComponentProvider

object EntryPointAccessor {
    /** The application's component, seen as the entry point type. */
    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        entryPoint.cast((context.applicationContext as ComponentProvider).getComponent())
}
