/*
 * Checks which ad slots show, under Robolectric and against a local backend. Before the class
 * runs, the backend's service config is written to a temp directory. It marks both splash slots
 * and the education page's interstitial and native slots as delivered, and the settings page's
 * native slot as not. Each test calls awaitConfig and stores consent and a last period date, then
 * launches a screen and idles the main looper so the work that screen posted runs. The splash
 * tests dismiss the ad by clicking the first child of the ad layout, then check where the splash
 * goes next.
 */
package com.garvevia.base.ad

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.home.ToolImageActivity
import com.lanterel.dymyjjl.module.main.MainActivity
import com.lanterel.dymyjjl.module.main.SplashActivity
import com.lanterel.dymyjjl.module.main.awaitConfig
import com.lanterel.dymyjjl.module.main.prefs
import com.lanterel.dymyjjl.module.period.SettingFragment
import java.io.File
import java.nio.file.Files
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

/** Splash ads delivered; the education page's two slots delivered, the settings page's not. */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    companion object {
        lateinit var backend: backend.BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            val dir = Files.createTempDirectory("ads").toFile()
            // The JSON maps the app's package name to its slot entries; is_delivery 1 delivers a
            // slot and 0 does not, which the last test relies on.
            File(dir, "service_config.json").writeText("""{"com.lanterel.dymyjjl": [
                {"key_name": "first_splash_ad", "is_delivery": 1}, {"key_name": "splash_ad", "is_delivery": 1},
                {"key_name": "period_education_inter", "is_delivery": 1}, {"key_name": "period_education_native", "is_delivery": 1},
                {"key_name": "period_settings_native", "is_delivery": 0}]}""")
            // users.json is copied beside the config so the backend started from this directory
            // still has its user stub.
            File("stubs/backend/users.json").copyTo(File(dir, "users.json"))
            backend = testsupport.Backend.start(dir)
        }

        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    @Before
    fun setUp() {
        awaitConfig()
        // commit() writes synchronously, so both values are stored before any activity in the test
        // reads them.
        prefs().edit().putBoolean("READ_AND_AGREE", true).putString("LAST_PERIOD", "2024-3-5").commit()
    }

    private fun launchSplash(intent: Intent): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work the splash posted, so the ad is in place before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun skipAd(splash: SplashActivity) {
        // The ad's view is taken as the first child of ad_layout, and clicking it dismisses the
        // ad.
        splash.findViewById<ViewGroup>(R.id.ad_layout).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun splashAdShowsThenNavigatesOnDismissal() {
        val splash = launchSplash(Intent(BaseApplication.application, SplashActivity::class.java))
        // No activity has started yet, because navigation waits until the ad is dismissed.
        assertNull(shadowOf(splash).nextStartedActivity)
        skipAd(splash)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backgroundSplashAdShowsOnlyTheAdThenFinishes() {
        // With the splash-ad action, the splash shows only the ad and then finishes instead of
        // opening the main screen.
        val splash = launchSplash(Intent(BaseApplication.application, SplashActivity::class.java).setAction(BaseSplashActivity.splashAdAction))
        assertFalse(splash.isFinishing)
        skipAd(splash)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun pageWithBothSlotsGetsInterstitialAndNativeAd() {
        val intent = Intent(BaseApplication.application, ToolImageActivity::class.java).putExtra("name", "tip").putExtra("folder", "none")
        val page = Robolectric.buildActivity(ToolImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One child in native_ad_view means the native ad was added, and the showing dialog is the
        // interstitial.
        assertEquals(1, page.findViewById<ViewGroup>(R.id.native_ad_view).childCount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun disabledNativeSlotLoadsNothing() {
        val intent = Intent(BaseApplication.application, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", SettingFragment::class.java.name)
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // period_settings_native has is_delivery 0, so the settings fragment's native container
        // stays empty.
        assertEquals(0, page.findViewById<ViewGroup>(R.id.native_ad_view).childCount)
    }
}
