/*
 * Exercises the period calendar page inside MainActivity: the marks it puts on days, the start and
 * end switch, the weight, temperature and option dialogs, and the header controls. Every test
 * seeds a last period of 2024-3-1 with 5 days and a 28-day interval, then launches MainActivity
 * and picks the single PeriodFragment it holds. The helpers read state three ways: period status
 * rows straight from the view model's DAO, calendar marks from the calendar delegate, and unnamed
 * views from private fields of the generated binding. EventBus subscriptions and the cached
 * database are cleared before each test and again afterwards, because both outlive a test's
 * activity.
 */
package com.lanterel.dymyjjl.module.period

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.widget.view.DateWheelLayout
import com.haibin.calendarview.MonthView
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.data.db.MyDatabase
import com.lanterel.dymyjjl.databinding.FragmentPeriodBindingImpl
import com.lanterel.dymyjjl.module.main.MainActivity
import com.lanterel.dymyjjl.utils.dialog.CommonBottomDialog
import event.PeriodSettingsSavedEvent
import eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PeriodFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: PeriodFragment
    private val vm get() = fragment.viewModel

    @Before
    fun settings() {
        // Pages and the database other test classes left open stay in the process.
        EventBus.getInstance().subscriptionsByEventType.clear()
        // Emptying both EventBus maps drops subscribers registered by earlier tests, so posts here
        // reach only this test's fragment.
        EventBus.getInstance().typesBySubscriber.clear()
        // Closing the cached database makes this test's application open a fresh instance rather
        // than reuse the previous one.
        closeDatabase()
        // With these values, 2024-3-1 plus 28 days puts the next predicted period on 2024-3-29,
        // running five days to 2024-4-2.
        com.bumptech.glide.AppUtils.preferences(RuntimeEnvironment.getApplication()).edit().putString("LAST_PERIOD", "2024-3-1")
            .putInt("PERIOD_DAYS", 5).putInt("PERIOD_INTERVAL", 28).commit()
    }

    @After
    fun close() {
        // One test destroys the activity itself, so destroying it again here is skipped.
        if (!controller.get().isDestroyed) controller.destroy()
        closeDatabase()
    }

    private fun closeDatabase() {
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    /**
     * FIRST_SETTING is written before the activity is built because it has to be in place when the
     * page loads; the default true is the path that turns the saved last period into records.
     */
    private fun launch(firstSetting: Boolean = true) {
        com.bumptech.glide.AppUtils.preferences(RuntimeEnvironment.getApplication()).edit().putBoolean("FIRST_SETTING", firstSetting).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // single() fails the test when there is no PeriodFragment or more than one.
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<PeriodFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads a private field of the generated binding by reflection; mboundViewN fields hold bound
     * views that have no id.
     */
    private fun view(name: String) = FragmentPeriodBindingImpl::class.java.getDeclaredField(name)
        .apply { isAccessible = true }.get(fragment.binding) as View

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Keys are yyyyMMdd strings such as "20240301", each mapped to the scheme text of its mark.
     */
    private fun marks() = fragment.binding.calendarView.mDelegate.schemeDates.mapValues { it.value.scheme }

    /**
     * A missing row reads as 0, so a day never recorded and a day cleared back to 0 compare the
     * same.
     */
    private fun status(date: String) = vm.periodRecordDao.findByDate(date)?.status ?: 0

    /** Fills in the open input dialog (text, or the option row at index) and confirms. */
    private fun confirmDialog(text: String?, option: Int = -1) {
        // The newest CommonBottomDialog fragment is the one the last click opened.
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().last()
        val root = dialog.requireView()
        if (option >= 0) {
            val list = root.findViewById<RecyclerView>(R.id.rv_options)
            // Outside a laid-out window the list has made no view holders; measuring with 0 (an
            // unspecified size) and laying it out at 1000x1000 creates the rows so the lookup
            // below can find one.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        } else {
            // The dialog's layout decides which field takes the text: the weight field for the
            // weight dialog, the temperature field for every other layout.
            root.findViewById<EditText>(if (dialog.layoutId == R.layout.dialog_weight) R.id.et_weight else R.id.et_temp).setText(text)
        }
        click(root.findViewById(R.id.tv_confirm))
    }

    @Test
    fun marksPredictionsAndRecordsFromSettings() {
        launch()
        // The first visit records the saved last period as a five-day period.
        assertEquals(listOf(1, 2, 2, 2, 3, 0), (1..6).map { status("2024-3-$it") })
        vm.loadSelectedDate("2024-3-1")
        // Calls the rating listeners directly with fromUser true, as a user's drag would.
        fragment.binding.rbBlood.onRatingBarChangeListener.onRatingChanged(fragment.binding.rbBlood, 3f, true)
        fragment.binding.rbPain.onRatingBarChangeListener.onRatingChanged(fragment.binding.rbPain, 2f, true)
        idle()
        val marks = marks()
        assertEquals("RECORD_START:开始|BP", marks["20240301"])
        assertEquals("RECORD_MID", marks["20240303"])
        assertEquals("RECORD_END:结束", marks["20240305"])
        assertEquals("经", marks["20240329"])
        assertEquals("经", marks["20240402"])
        // 2024-3-15 is 14 days before the predicted start on 3-29.
        assertEquals("排", marks["20240315"])
        assertEquals("安", marks["20240322"])
        assertEquals(3f, vm.periodRecordDao.findByDate("2024-3-1")!!.blood)
        assertEquals(3f, fragment.binding.rbBlood.rating)
        assertEquals(2f, vm.pain.value)
        // MyMonthView draws each day of March 2024 by its mark.
        val drawn = mutableListOf<Pair<String, Int>>()
        // A Canvas that records each drawn text with its paint colour and draws nothing.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text to paint.color
            }
        }
        // Selects 2024-3-1 so that the pager's current page, drawn below, is March 2024.
        PeriodInputCallback(fragment, 3).invoke("2024-3-1")
        idle()
        val pager = fragment.binding.calendarView.mMonthPager
        pager.findViewWithTag<MonthView>(pager.currentItem).draw(canvas)
        // Hex literals with the top byte set are Long in Kotlin; toInt turns them into the signed
        // ARGB ints that Paint.color returns.
        for (expected in listOf("29" to 0xFFF8BCC9, "15" to 0xFFFDC24B, "22" to 0xFF5DE75C, "开始" to 0xFFFFFFFF)) {
            assertTrue(expected.first, expected.first to expected.second.toInt() in drawn)
        }

        // New settings from the settings page re-mark the calendar.
        com.bumptech.glide.AppUtils.preferences(fragment.requireContext()).edit().putString("LAST_PERIOD", "2024-5-10").commit()
        // No idle follows this post: the marks are read straight away, so the subscriber has to
        // handle the event within the post call.
        EventBus.getInstance().post(PeriodSettingsSavedEvent())
        assertEquals("RECORD_START:开始", marks()["20240510"])
        assertEquals("经", marks()["20240607"])
    }

    @Test
    fun tapDayThenSwitchRatingsAndDialogs() {
        launch(firstSetting = false)
        assertEquals("经", marks()["20240329"])
        val pager = fragment.binding.calendarView.mMonthPager
        val page = pager.findViewWithTag<MonthView>(pager.currentItem)
        assertTrue(page is MyMonthView)
        // first is the grid index of the month's day 1; the page is split into 7 columns and 6
        // rows, so index 9 is column 2, row 1, and its centre is x = 2.5 * width / 7.
        val first = page.mItems.indexOfFirst { it.isCurrentMonth }
        val x = (first % 7 + 0.5f) * page.width / 7
        val y = (first / 7 + 0.5f) * page.height / 6
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1; the day is 1 because the tap was on the
        // month's first day.
        val day = "${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-1"
        assertEquals(day, vm.selectedDate)
        assertEquals("经期开始来了吗", (view("mboundView5") as TextView).text)

        click(fragment.binding.ivSwitch)
        // Switching on an empty day stores it as a start day, status 1.
        assertEquals(1, status(day))
        assertEquals(true, vm.switchStatus.value)
        assertEquals(View.VISIBLE, view("mboundView9").visibility)

        // mboundView13 is the weight add icon, mboundView15 the temperature one and mboundView7
        // the option row; option 1 is the second row in the list.
        click(view("mboundView13"))
        confirmDialog("52.5")
        click(view("mboundView15"))
        confirmDialog("36.6")
        click(view("mboundView7"))
        confirmDialog(null, option = 1)
        val basic = vm.basicRecordDao.findByDate(day)!!
        assertEquals(listOf("52.5", "36.6", "有措施"), listOf(basic.weight, basic.temperature, basic.sex))
        // The weight is stored without a unit, and the panel shows it with "kg" added.
        assertEquals("52.5kg", (view("mboundView14") as TextView).text)
        assertEquals("有措施", (view("mboundView8") as TextView).text)
        // An empty input clears the value and brings the add icon back.
        click(view("mboundView14"))
        confirmDialog("")
        assertEquals("", vm.basicRecordDao.findByDate(day)!!.weight)
        assertEquals(View.VISIBLE, view("mboundView13").visibility)
        assertEquals(View.GONE, view("mboundView14").visibility)
    }

    @Test
    fun switchBranches() {
        launch(firstSetting = false)
        fun tap(date: String) {
            vm.loadSelectedDate(date)
            click(fragment.binding.ivSwitch)
        }
        tap("2024-3-1")
        // A start on 3-1 with no records makes a run of PERIOD_DAYS, five days, ending on 3-5.
        assertEquals(listOf(1, 2, 2, 2, 3, 0), (1..6).map { status("2024-3-$it") })
        tap("2024-3-5")
        // Tapping the end day 3-5 changes it from end (3) to a middle day (2).
        assertEquals(2, status("2024-3-5"))
        tap("2024-3-6")
        tap("2024-3-7")
        // After taps on 3-6 and 3-7 the run ends on 3-7, with 3-5 and 3-6 as middle days.
        assertEquals(listOf(2, 2, 3), (5..7).map { status("2024-3-$it") })
        // Ending on a day after a day with no period changes nothing.
        vm.updateStatus(2, "2024-6-10")
        tap("2024-6-10")
        assertEquals(2, status("2024-6-10"))
        // Ending again on an earlier day clears the rest of the run.
        tap("2024-3-3")
        assertEquals(listOf(2, 3, 0, 0, 0, 0), (2..7).map { status("2024-3-$it") })
        // Tapping the start day of a run clears its remaining days back to 0.
        tap("2024-3-1")
        assertEquals(listOf(0, 0, 0), (1..3).map { status("2024-3-$it") })
        // A start just before an older run leaves one run, with one end.
        tap("2024-4-5")
        tap("2024-4-3")
        // A start on 4-5 makes 4-5..4-9; a start on 4-3 then gives the five days 4-3..4-7 and
        // clears 4-8 and 4-9.
        assertEquals(listOf(1, 2, 2, 2, 3, 0, 0), (3..9).map { status("2024-4-$it") })
        // Every other run has been cleared, so the calendar carries exactly one end mark.
        assertEquals(listOf("RECORD_END:结束"), marks().values.filter { it.startsWith("RECORD_END") })
    }

    @Test
    fun headerDateTodayAndSettings() {
        launch(firstSetting = false)
        // The month header opens a date wheel dialog; the picked day becomes the selected date and
        // the header shows its year and month.
        click(view("mboundView2"))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<DateWheelLayout>(R.id.wheel_date).setDefaultValue(2024, 5, 20)
        click(dialog.findViewById(R.id.tv_confirm))
        assertEquals("2024-5-20", vm.selectedDate)
        assertEquals("2024年5月", (view("mboundView2") as TextView).text)
        val today = Calendar.getInstance()
        // A future day shows its notice instead of the record panels.
        PeriodInputCallback(fragment, 3).invoke("${today.get(Calendar.YEAR) + 1}-1-1")
        idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view("mboundView4").visibility, view("mboundView18").visibility))
        // mboundView1 returns the selection to today, and the current month follows it, counted
        // from 1.
        click(view("mboundView1"))
        assertEquals("${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DAY_OF_MONTH)}", vm.selectedDate)
        assertEquals(today.get(Calendar.MONTH) + 1, vm.oCurrentMonth.value)

        click(view("mboundView3"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        assertEquals(SettingFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        // Opened from the main page, the settings page is started with isFirstSetting set to
        // false.
        assertFalse(intent.getBooleanExtra("isFirstSetting", true))
    }

    @Test
    fun unregistersWithItsViewAndTwiceOnlyWarns() {
        launch(firstSetting = false)
        assertTrue(EventBus.getInstance().typesBySubscriber.containsKey(fragment))
        // A view made again for the same fragment subscribes once more, and events reach it.
        val manager = controller.get().supportFragmentManager
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view at
        // once, without waiting for the looper.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        com.bumptech.glide.AppUtils.preferences(fragment.requireContext()).edit().putString("LAST_PERIOD", "2024-5-10").commit()
        EventBus.getInstance().post(PeriodSettingsSavedEvent())
        assertEquals("RECORD_START:开始", marks()["20240510"])
        // Destroying the activity removes the fragment from the bus's subscribers.
        controller.destroy()
        assertFalse(EventBus.getInstance().typesBySubscriber.containsKey(fragment))
        // A second onDestroyView after the destroy, and a post with no subscriber left, must both
        // finish without throwing; nothing else is asserted.
        fragment.onDestroyView()
        EventBus.getInstance().post(PeriodSettingsSavedEvent())
    }
}
