/*
 * Returns one shared ViewCreator for any context; the context is unused.
 */
package viewfactories

import android.content.Context
import viewcreation.ViewCreator

object ViewFactoryUtils {
    private val viewCreator = ViewCreator()

    @JvmStatic
    fun getViewFactory(context: Context): Any = viewCreator
}
