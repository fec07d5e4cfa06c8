/*
 * Drives the splash screen under Robolectric through three launch paths: accepting the agreement
 * on a fresh install, refusing it, and starting again once agreed with a last period saved. Each
 * test builds the activity, runs the main looper so posted work executes, and then checks the
 * shared preferences and the intent the activity started. One stub backend serves the whole class,
 * and every test first blocks until the app config load has finished. The first test carries the
 * splash's settings intent into a real settings page and fills it in, so both screens are checked
 * as one flow.
 */
package com.lanterel.dymyjjl.module.main

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.di.AppComponent
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.period.SettingFragment
import com.lanterel.dymyjjl.module.period.pickDate
import com.qmuiteam.qmui.widget.QMUIProgressBar
import entrypoint.EntryPointAccessor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Waits for the service config fetch, so the splash decides on a known config. */
fun awaitConfig() = runBlocking {
    (EntryPointAccessor.get(BaseApplication.application, AppComponent::class.java) as AppComponent).appConfig().loading.join()
}

/**
 * Reads the same application preferences the splash and settings pages write, so assertions see
 * the keys those pages stored.
 */
fun prefs() = com.bumptech.glide.AppUtils.preferences(BaseApplication.application)

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        lateinit var backend: backend.BackendServer
        /**
         * Started once before any test of the class and closed after the last one, so each test
         * reaches the same stub server.
         */
        @JvmStatic @BeforeClass fun startBackend() { backend = testsupport.Backend.start() }
        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    // Runs before each test so that no splash starts while the config fetch is still in flight.
    @Before
    fun setUp() = awaitConfig()

    // Takes the last AlertDialog shown, which here is the agreement dialog the splash opens by
    // itself; which is a DialogInterface button constant.
    private fun agreementButton(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    @Test
    fun newInstallGoesAgreementSettingsMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        agreementButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's effects are posted to the main looper; idle runs them before the preference
        // and finishing checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs().getBoolean("READ_AND_AGREE", false))
        assertTrue(splash.isFinishing)
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // can be read only once.
        val settingsIntent = shadowOf(splash).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, settingsIntent.component!!.className)
        assertEquals(SettingFragment::class.java.name, settingsIntent.getStringExtra("fragmentClass"))

        // The captured intent is replayed into a real activity, so the page receives the
        // fragmentClass extra the splash put in.
        val settings = Robolectric.buildActivity(FragmentAttachActivity::class.java, settingsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        pickDate(settings, 2024, 3, 5)
        settings.findViewById<android.widget.EditText>(R.id.et_period_days).setText("5")
        settings.findViewById<android.widget.EditText>(R.id.et_period_interval).setText("28")
        settings.findViewById<android.view.View>(R.id.btn_save).performClick()
        // The date is stored unpadded: picking 2024, 3, 5 gives "2024-3-5", not "2024-03-05".
        assertEquals("2024-3-5", prefs().getString("LAST_PERIOD", null))
        assertEquals(5, prefs().getInt("PERIOD_DAYS", 0))
        assertEquals(28, prefs().getInt("PERIOD_INTERVAL", 0))
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
        // period_settings_native is delivered in the shipped config: the page got its native ad.
        assertEquals(1, settings.findViewById<ViewGroup>(R.id.native_ad_view).childCount)
    }

    @Test
    fun refusingTheAgreementClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        agreementButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(prefs().getBoolean("READ_AND_AGREE", false))
        // Refusing starts nothing, so the shadow's queue of started intents is empty.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreedLaunchShowsProgressThenMainWhenPeriodIsSet() {
        // commit rather than apply, so the values are on disk before the splash reads them during
        // setup.
        prefs().edit().putBoolean("READ_AND_AGREE", true).putString("LAST_PERIOD", "2024-3-5").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor advances the looper clock by one second and runs every post due within it, which
        // covers both the progress step and the hand-off to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The progress coroutine has created the bar (it animates only when drawn).
        assertTrue(splash.findViewById<ViewGroup>(R.id.groupLoading).getChildAt(0).let { it is QMUIProgressBar && it.isShown })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
