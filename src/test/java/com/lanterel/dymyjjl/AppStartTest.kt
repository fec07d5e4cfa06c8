/*
 * Checks app start-up under Robolectric against a local backend: the dependency component, the
 * AppConfig fetched from the backend, the debug overlay label added to activity windows, and how
 * FragmentAttachActivity hosts a named fragment. loadedConfig joins the config's loading job so
 * assertions see the result of the fetch. launchAndFindLabels stores the agreement preference,
 * launches a screen and collects the decor view's children tagged as labels. A second class starts
 * its backend from a config that delivers splash_ad, and checks that the overlay then stays
 * hidden.
 */
package com.lanterel.dymyjjl

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.SingletonComponentImpl
import backend.BackendServer
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.DebugOverlayCallbacks
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppComponent
import compat.CompatHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import entrypoint.EntryPointAccessor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.Backend

/**
 * Tag that marks overlay label views among the direct children of a window's decor view.
 */
private const val LABEL_TAG = "global_debug_text_view_tag"

private fun app(): App = RuntimeEnvironment.getApplication() as App

/** The config App's component fetched, once the fetch has ended. */
private fun loadedConfig(): AppConfig =
    EntryPointAccessor.get(app(), AppComponent::class.java).appConfig().also { runBlocking { it.loading.join() } }

/** Launches FragmentAttachActivity with a plain Fragment; returns the labels on its decor view. */
private fun launchAndFindLabels(agreed: Boolean): List<View> {
    // commit() writes synchronously, so the activity built next reads the new agreement value.
    com.bumptech.glide.AppUtils.preferences(app()).edit().putBoolean("READ_AND_AGREE", agreed).commit()
    val intent = Intent(app(), FragmentAttachActivity::class.java).putExtra("fragmentClass", Fragment::class.java.name)
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    val decor = activity.window.decorView as FrameLayout
    // Only direct children of the decor view are checked, and labels are picked out by tag, not by
    // type.
    return (0 until decor.childCount).map { decor.getChildAt(it) }.filter { it.tag == LABEL_TAG }
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() { backend = Backend.start() }

        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    @Test
    fun launchBuildsOneComponentAndFetchesTheConfig() {
        val component = EntryPointAccessor.get(app(), AppComponent::class.java)
        assertTrue(component is SingletonComponentImpl)
        assertSame(BaseApplication.application, app())
        assertTrue(app().provided is CompatHelper)
        // Two requests for apiService must return one instance within the component.
        assertSame(component.apiService(), component.apiService())
        val config = loadedConfig()
        assertSame(config, component.appConfig())
        // The default backend config is expected to hold seven entries, and a key it lacks, such
        // as no_such_key, reads as disabled.
        assertEquals(7, config.serviceConfigs().size)
        assertTrue(config.isEnabled("home_page_native"))
        assertFalse(config.isEnabled("splash_ad"))
        assertFalse(config.isEnabled("no_such_key"))
    }

    @Test
    fun unknownPackageOrNoServerLeavesConfigEmpty() {
        loadedConfig()
        // Overriding getPackageName makes AppConfig look up a package the backend config has no
        // entry for, which leaves its list empty.
        val other = object : ContextWrapper(app()) { override fun getPackageName() = "unknown.package" }
        val unknown = AppConfig(EntryPointAccessor.get(app(), AppComponent::class.java).apiService(), other)
        runBlocking { unknown.loading.join() }
        assertTrue(unknown.serviceConfigs().isEmpty())
        // The URL property is pointed at an address the test backend does not serve; the finally
        // block restores the real URL for later tests.
        System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:9/")
        try {
            // A fresh component is built so its AppConfig fetches with the changed URL instead of
            // reusing the App's config, which has already loaded.
            val offline = SingletonComponentImpl(ApplicationContextModule(app()), CompatHelper(0)).appConfig()
            runBlocking { offline.loading.join() }
            assertFalse(offline.isEnabled("home_page_native"))
        } finally {
            System.setProperty(BackendServer.URL_PROPERTY, backend.url())
        }
    }

    @Test
    fun overlayShowsOnceAfterAgreementWhenSplashAdIsNotDelivered() {
        loadedConfig()
        // A fixed ANDROID_ID lets the label's text be checked exactly.
        Settings.Secure.putString(app().contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        // Without agreement, no label is added to the window.
        assertEquals(0, launchAndFindLabels(agreed = false).size)
        val labels = launchAndFindLabels(agreed = true)
        assertEquals(listOf("device-42"), labels.map { (it as TextView).text.toString() })
        // A second report for the same window adds no second label
        DebugOverlayCallbacks(app()).onActivityCreated(labels[0].context as Activity, null)
        // Counts the tagged children on the decor view itself, since the list from
        // launchAndFindLabels was taken before the second report.
        assertEquals(1, (labels[0].parent as FrameLayout).let { d -> (0 until d.childCount).count { d.getChildAt(it).tag == LABEL_TAG } })
    }

    @Test
    fun fragmentAttachActivityShowsTheNamedFragmentOnceWithExtras() {
        val intent = Intent(app(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", Fragment::class.java.name).putExtra("title", "Feedback")
        val controller = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()
        // The fragment is added under the tag attachedFragment into the parentPanel container, and
        // the intent's extras become its arguments.
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("attachedFragment")!!
        assertEquals("Feedback", fragment.requireArguments().getString("title"))
        assertEquals(com.garvevia.base.R.id.parentPanel, fragment.id)
        // Recreation restores the fragment from saved state, and a count of one shows the activity
        // does not add it a second time.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppStartDeliveredSplashTest {
    companion object {
        lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            // A fixed directory under the system temp dir holds the config; mkdirs creates it if
            // missing and writeText replaces any earlier file.
            val dir = File(System.getProperty("java.io.tmpdir"), "backend-splash-delivered").apply { mkdirs() }
            // Here is_delivery is the string "1", and isEnabled still reports splash_ad as
            // delivered.
            File(dir, "service_config.json").writeText("""{"com.lanterel.dymyjjl": [{"key_name": "splash_ad", "is_delivery": "1"}]}""")
            backend = Backend.start(dir)
        }

        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    @Test
    fun overlayStaysHiddenWhenSplashAdIsDelivered() {
        assertTrue(loadedConfig().isEnabled("splash_ad"))
        // With splash_ad delivered, agreement alone does not add the label.
        assertEquals(0, launchAndFindLabels(agreed = true).size)
    }
}
