package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ActivityContextUtils {
    /** The owner's context: a fragment's host context, or the activity itself. */
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context =
        if (owner is Fragment) owner.requireContext() else owner as Context

    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        if (owner is Fragment) owner.startActivity(intent, options) else (owner as Activity).startActivity(intent, options)
    }

    @JvmStatic
    fun activityContext(activity: Activity): Context = activity

    @JvmStatic
    fun requireActivity(activity: Activity): Activity = activity

    @JvmStatic
    fun fragmentContext(fragment: Fragment): Context = fragment.requireContext()
}
