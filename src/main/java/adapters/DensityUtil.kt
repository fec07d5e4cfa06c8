/*
 * Static helpers callable from Java and binding expressions: click and visibility setters for
 * views, a dp-to-pixel conversion using the system display density, and error and debug logging
 * under one tag.
 */
package adapters

import android.content.res.Resources
import android.util.Log
import android.view.View

/** Shared binding adapters and the dp and log helpers. */
object DensityUtil {
    private const val TAG = "DensityUtil"

    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        // A null action clears the listener; otherwise the lambda is wrapped in a listener that
        // ignores the clicked view.
        view.setOnClickListener(action?.let { { _: View -> it() } })
    }

    @JvmStatic
    fun bindClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun error(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    @JvmStatic
    fun debug(vararg parts: Any?) {
        Log.d(TAG, parts.joinToString(""))
    }
}
