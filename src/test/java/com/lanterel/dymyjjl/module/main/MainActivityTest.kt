/*
 * Tests MainActivity's tab bar and the interstitial dialogs it shows, against a local backend
 * whose config delivers tab_inter and return_inter. Each test first waits for the App's config to
 * finish loading so the launched activity sees these slots. It then counts shown dialogs: one at
 * launch, one more for each tab switch and one on returning from the background. The first test
 * also checks that switching tabs hides and shows fragments found by tab label rather than
 * creating new ones.
 */
package com.lanterel.dymyjjl.module.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import com.garvevia.base.di.AppComponent
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.databinding.ActivityMainBinding
import com.lanterel.dymyjjl.module.home.HomeFragment
import com.lanterel.dymyjjl.module.period.PeriodFragment
import entrypoint.EntryPointAccessor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The main screen's tabs, fragment reuse and the interstitials it requests. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        lateinit var backend: backend.BackendServer

        /** A config that delivers both interstitials, so each request shows the stand-in ad. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val dir = Files.createTempDirectory("main-config").toFile()
            // users.json is copied so the backend started from this directory still has its user
            // stub.
            File("stubs/backend/users.json").copyTo(File(dir, "users.json"))
            File(dir, "service_config.json").writeText(
                """{"com.lanterel.dymyjjl": [{"key_name": "tab_inter", "is_delivery": 1},
                   {"key_name": "return_inter", "is_delivery": 1}]}"""
            )
            backend = testsupport.Backend.start(dir)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }

    @Before
    fun waitForConfig() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Joining the loading job means the delivered slots are known before MainActivity asks for
        // them.
        EntryPointAccessor.get(app, AppComponent::class.java).appConfig().loading.join()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startsOnSecondTabAndSwitchesTabsReusingFragments() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val group = (activity.binding as ActivityMainBinding).radioGroup
        assertEquals(listOf("首页", "月经记录", "我的"), (0..2).map { (group.getChildAt(it) as RadioButton).text })
        // The second tab, 月经记录, is checked at start.
        assertEquals(group.getChildAt(1).id, group.checkedRadioButtonId)
        val colors = (0..1).map { (group.getChildAt(it) as RadioButton).currentTextColor }
        // Unchecked tabs use 0xFF99A5A9 as their text color, and the checked tab uses
        // color_primary.
        assertEquals(listOf(0xFF99A5A9.toInt(), activity.getColor(R.color.color_primary)), colors)
        // Fragments are tagged with their tab's label.
        val period = activity.supportFragmentManager.findFragmentByTag("月经记录")!!
        assertTrue(period is PeriodFragment && period.isVisible)
        // The dialog shown at launch is the first one counted.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        group.getChildAt(0).performClick()
        idle()
        val home = activity.supportFragmentManager.findFragmentByTag("首页")!!
        assertTrue(home is HomeFragment && home.isVisible && period.isHidden)
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        // The centre button checks the second tab through MainTabSelector; its fragment is reused.
        (group.parent as ViewGroup).getChildAt(1).performClick()
        idle()
        assertEquals(group.getChildAt(1).id, group.checkedRadioButtonId)
        assertSame(period, activity.supportFragmentManager.findFragmentByTag("月经记录"))
        assertTrue(period.isVisible && home.isHidden)
        // Only two fragments exist, because the third tab was never opened and the period fragment
        // was reused.
        assertEquals(2, activity.supportFragmentManager.fragments.size)
        assertEquals(3, ShadowDialog.getShownDialogs().size)
        controller.destroy()
    }

    @Test
    fun returnFromBackgroundRequestsInterstitial() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // Pausing and stopping, then restarting, takes the activity to the background and back,
        // which shows another dialog.
        controller.pause().stop()
        controller.restart().resume() // restart() runs onRestart and onStart
        idle()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        controller.destroy()
    }
}
