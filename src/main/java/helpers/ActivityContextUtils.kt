/*
 * Resolves a Context or starts an activity from a lifecycle owner that may be a fragment, an
 * activity or something else; the last three helpers just return the activity or a fragment's
 * attached context.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication

object ActivityContextUtils {
    /** The owner's context: a fragment's host context, or the activity itself. */
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context =
        if (owner is Fragment) owner.requireContext() else owner as Context

    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        // Only the fallback adds FLAG_ACTIVITY_NEW_TASK, since Android requires it when an
        // activity is started from a non-activity context such as the application.
        when (owner) {
            is Fragment -> owner.startActivity(intent, options)
            is Activity -> owner.startActivity(intent, options)
            // A view's lifecycle owner holds no context: start from the application.
            else -> BaseApplication.application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    @JvmStatic
    fun activityContext(activity: Activity): Context = activity

    @JvmStatic
    fun requireActivity(activity: Activity): Activity = activity

    @JvmStatic
    fun fragmentContext(fragment: Fragment): Context = fragment.requireContext()
}
