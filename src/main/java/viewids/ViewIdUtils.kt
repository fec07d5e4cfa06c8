package viewids

import android.view.View

object ViewIdUtils {
    /** The view's id, or a new generated one that the view then keeps. */
    @JvmStatic
    fun getViewId(view: View): Int = view.id.takeIf { it != View.NO_ID } ?: View.generateViewId().also { view.id = it }
}
