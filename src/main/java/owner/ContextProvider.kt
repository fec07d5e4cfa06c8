/*
 * Returns a fragment's context; requireContext throws when it is not attached.
 */
package owner

import android.content.Context
import androidx.fragment.app.Fragment

object ContextProvider {
    @JvmStatic
    fun getContext(fragment: Fragment): Context = fragment.requireContext()
}
