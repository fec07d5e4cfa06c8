package com.garvevia.base.ad

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.di.UiActionHandler
import com.garvevia.base.base.ActivityCallbacks

/**
 * Gives every created page (activity or fragment) whose class is in pages its ad slots: the
 * (interstitial, native) keys that slots returns, applied by UiActionHandler kind 0.
 */
class ActivityAdMatcher(private val pages: Set<Class<*>>, slots: (Class<*>) -> Pair<String?, String?>) : ActivityCallbacks() {
    private val handler = UiActionHandler(0, pages.associateWith { slots(it).first }, pages.associateWith { slots(it).second })

    private fun match(page: LifecycleOwner) {
        if (page.javaClass in pages) handler(page)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleOwner) match(activity)
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = match(f)
        }, true)
    }
}
