package viewcreation

import android.content.Context
import android.view.View

/** Builds a view of the given class for a context. */
class ViewCreator {
    fun <V : View> create(context: Context, clazz: Class<V>): V =
        clazz.getConstructor(Context::class.java).newInstance(context)
}
