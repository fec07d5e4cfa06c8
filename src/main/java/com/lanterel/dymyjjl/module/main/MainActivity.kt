/*
 * Hosts the app's bottom-tab screen. onCreate builds one RadioButton per MainTabConfig and stores
 * the config as the button's tag. Checking a button runs onCheckedChanged, which finds or creates
 * that tab's fragment, hides the other fragments and caps them at STARTED, then shows and resumes
 * the chosen one. An interstitial ad is requested on every tab change and on each onStart that
 * follows an onStop.
 */
package com.lanterel.dymyjjl.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import ads.AdController
import com.google.crypto.tink.shaded.protobuf.UiUtils
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.databinding.ActivityMainBinding
import helpers.ActivityContextUtils
import dagger.hilt.android.AndroidEntryPoint
import viewcreation.ViewCreator
import viewfactories.ViewFactoryUtils

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Stays false until the first onStop, so the first onStart after creation shows no return ad.
     */
    private var returnedFromBackground = false

    /**
     * Fragment tags are the tab texts, so each text must be unique; onChecked is invoked only when
     * no fragment with that tag exists yet.
     */
    private val tabs = listOf<MainTabConfig>(
        MainTabConfig(
            text = "首页",
            iconRes = R.drawable.main_tab_1,
            onChecked = TabFragmentFactory(0),
            iconResSelected = R.drawable.main_tab_1_checked
        ),
        MainTabConfig(
            text = "月经记录",
            iconRes = R.drawable.shape_empty,
            onChecked = TabFragmentFactory(1),
            iconResSelected = R.drawable.shape_empty
        ),
        MainTabConfig(
            text = "我的",
            iconRes = R.drawable.main_tab_3,
            onChecked = TabFragmentFactory(2),
            iconResSelected = R.drawable.main_tab_3_checked
        )
    )

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A checked button whose tag is not a MainTabConfig is ignored.
        val config = group.findViewById<RadioButton>(checkedId).tag as? MainTabConfig ?: return
        val tag = config.text
        // Reusing the fragment found by tag keeps one instance per tab across switches.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: config.onChecked()
        val containerId = R.id.attach_layout
        supportFragmentManager.beginTransaction().apply {
            // The selected fragment is hidden here too, then shown again below if already added;
            // only the others are capped at STARTED, so they stay created but not resumed.
            supportFragmentManager.fragments.forEach {
                hide(it)
                if (it != fragment) {
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(containerId, fragment, tag)
            }
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // Lets a switch made after onSaveInstanceState go through, though that change may be
            // lost on restore.
            commitAllowingStateLoss()
        }
        AdController.showInterAd(this, "tab_inter")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.page = this
        ActivityContextUtils.requireActivity(this).window.statusBarColor = -1
        UiUtils.setStatusBarLightMode(this)
        for (config in tabs) {
            val button = (ViewFactoryUtils.getViewFactory(this) as ViewCreator).create(this, RadioButton::class.java).apply {
                // With NO_ID, RadioGroup generates an id when the button is added, and
                // onCheckedChanged needs that id for findViewById.
                id = View.NO_ID
                text = config.text
                setCompoundDrawablesWithIntrinsicBounds(null, config.icon, null, null)
                setTextColor(config.textColors)
                tag = config
                buttonDrawable = null
                setBackgroundResource(0)
                gravity = Gravity.CENTER
            }
            // Width 0 with weight 1 splits the row evenly among the tabs; height -1 is
            // MATCH_PARENT.
            binding.radioGroup.addView(button, LinearLayout.LayoutParams((0), -1, 1f))
        }
        // The listener is set before the button at index 1 is checked, so that check runs
        // onCheckedChanged and opens the middle tab at start.
        binding.radioGroup.setOnCheckedChangeListener(this)
        (binding.radioGroup[1] as RadioButton).isChecked = true
    }

    override fun onStart() {
        super.onStart()
        if (returnedFromBackground) {
            AdController.showInterAd(this, "return_inter")
        }
    }

    override fun onStop() {
        super.onStop()
        returnedFromBackground = true
    }
}
