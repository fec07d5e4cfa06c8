/*
 * Hosts one fragment whose class name comes from the "fragmentClass" intent extra, inside a
 * full-screen FrameLayout built in code. The fragment is added only on first creation; after
 * recreation, the fragment manager restores it into the same container.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garvevia.base.R

/**
 * Activity mounted with given Fragment.
 */
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set self-built container
        val container = FrameLayout(this).apply {
            // The add below targets this fixed ID, and after recreation the restored fragment is
            // found again through the same ID.
            id = R.id.parentPanel
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(container)

        // Adding only when there is no saved state avoids a second copy of the fragment after
        // recreation.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.parentPanel,
                    Class.forName(intent?.getStringExtra("fragmentClass")) as Class<out Fragment>,
                    intent?.extras,
                    "attachedFragment"
                )
                .commit()
        }
    }

    /**
     * Appends the hosted class name, for example "...\tfragmentName=com.example.HomeFragment", or
     * "null" when the extra is absent.
     */
    override fun toString(): String {
        return super.toString() + "\tfragmentName=" + intent?.getStringExtra("fragmentClass")
    }
}
