/*
 * Tests the period settings page opened from the main page, that is, not as first setting. Before
 * each test it waits for the config, then starts FragmentAttachActivity with SettingFragment, and
 * each test picks a date through the shared pickDate helper and saves. Saving is checked in order:
 * an empty date, then empty fields, then the day range 3-20 and the interval range 17-60, each
 * rejected with a toast while nothing is stored and the page stays open. A valid save posts
 * PeriodSettingsSavedEvent, stores the values and closes the page without starting another
 * activity.
 */
package com.lanterel.dymyjjl.module.period

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.widget.view.DateWheelLayout
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.module.main.awaitConfig
import com.lanterel.dymyjjl.module.main.prefs
import event.PeriodSettingsSavedEvent
import eventbus.EventBus
import eventbus.SubscriberMethod
import org.greenrobot.eventbus.ThreadMode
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
import org.robolectric.shadows.ShadowToast

/** Taps the last-period row, turns the date wheel and confirms. */
fun pickDate(activity: Activity, year: Int, month: Int, day: Int) {
    // Shared with the splash test; month and day go in as written, so 2024, 2, 29 shows as
    // "2024-2-29".
    activity.findViewById<View>(R.id.row_last_period).performClick()
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<DateWheelLayout>(R.id.wheel_date).setDefaultValue(year, month, day)
    dialog.findViewById<View>(R.id.tv_confirm).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Confirming has to dismiss the dialog, or the date was not taken.
    assertFalse(dialog.isShowing)
}

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    companion object {
        lateinit var backend: backend.BackendServer
        @JvmStatic @BeforeClass fun startBackend() { backend = testsupport.Backend.start() }
        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    /**
     * Counts how many times a PeriodSettingsSavedEvent is delivered to it.
     */
    class Received {
        var count = 0
        fun on(event: PeriodSettingsSavedEvent) { count++ }
    }

    private lateinit var page: Activity

    @Before
    fun openLaterSetting() {
        awaitConfig()
        val intent = Intent(BaseApplication.application, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", SettingFragment::class.java.name).putExtra("isFirstSetting", false)
        page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(days: String, interval: String): String? {
        page.findViewById<EditText>(R.id.et_period_days).setText(days)
        page.findViewById<EditText>(R.id.et_period_interval).setText(interval)
        page.findViewById<View>(R.id.btn_save).performClick()
        // Returns the latest toast text, or null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast()
    }

    private fun assertRejected(message: String, vararg fields: Pair<String, String>) {
        for ((days, interval) in fields) assertEquals(message, save(days, interval))
        // Robolectric gives each test fresh preferences, so LAST_PERIOD stays null unless a save
        // goes through.
        assertNull(prefs().getString("LAST_PERIOD", null))
        assertFalse(page.isFinishing)
    }

    @Test
    fun emptyDateIsRejectedFirst() = assertRejected("请输入上次月经日", "" to "", "5" to "28")

    @Test
    fun emptyFieldIsRejected() {
        pickDate(page, 2024, 2, 29)
        assertEquals("2024-2-29", page.findViewById<TextView>(R.id.tv_last_period).text.toString())
        assertRejected("请输入完整信息", "" to "28", "5" to "")
    }

    @Test
    fun periodDaysOutside3To20AreRejected() {
        pickDate(page, 2024, 3, 5)
        // 2 and 21 are one step outside each end of the allowed 3-20.
        assertRejected("月经天数区间在3-20", "2" to "28", "21" to "28")
    }

    @Test
    fun intervalOutside17To60IsRejected() {
        pickDate(page, 2024, 3, 5)
        // 16 and 61 sit one step outside each end of the allowed 17-60.
        assertRejected("周期天数区间在17-60", "5" to "16", "5" to "61")
    }

    @Test
    fun laterSettingPostsTheEventAndCloses() {
        val received = Received()
        // Registers by hand with POSTING mode, priority 0 and not sticky, so the count is raised
        // within the post itself.
        EventBus.getInstance().subscribe(received, SubscriberMethod(Received::class.java.getMethod("on", PeriodSettingsSavedEvent::class.java),
            PeriodSettingsSavedEvent::class.java, ThreadMode.POSTING, 0, false))
        pickDate(page, 2024, 3, 5)
        // 3 and 60 are the inclusive limits of the two ranges and are accepted.
        save("3", "60")
        assertEquals(1, received.count)
        assertEquals(60, prefs().getInt("PERIOD_INTERVAL", 0))
        // Unlike the first-setting flow, which goes on to MainActivity, a later setting only
        // closes.
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(page.isFinishing)
    }
}
