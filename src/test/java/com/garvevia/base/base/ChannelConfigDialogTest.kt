/*
 * Tests the channel config dialog and ActionClickListener, both inside a FragmentAttachActivity
 * hosting FeedbackActivity as its fragment. The dialog's root is a LinearLayout whose first three
 * children are a channel field, an auditing field and a no-ad checkbox. Its fourth child saves
 * these to AppUtils preferences, posts a fragment result under the key ChannelConfigDialog and
 * dismisses the dialog.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.garvevia.base.page.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelConfigDialogTest {
    private fun activity() = Robolectric.buildActivity(
        FragmentAttachActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", FeedbackActivity::class.java.name)
    ).setup().get()

    @Test
    fun saveStoresTheFieldsSendsTheResultAndCloses() {
        val activity = activity()
        var result = false
        // The listener is registered before the dialog shows, so the result set on save reaches it
        // while the activity is started.
        activity.supportFragmentManager.setFragmentResultListener("ChannelConfigDialog", activity) { _, _ -> result = true }
        ChannelConfigDialog().show(activity.supportFragmentManager, "channel")
        // Idling lets the transaction from show() commit, so the dialog has a view to search.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("channel") as ChannelConfigDialog
        val form = dialog.requireView() as LinearLayout
        (form.getChildAt(0) as EditText).setText("huawei")
        (form.getChildAt(1) as EditText).setText("1")
        (form.getChildAt(2) as CheckBox).isChecked = true
        form.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sp = com.bumptech.glide.AppUtils.preferences(activity)
        assertEquals("huawei", sp.getString("channel", null))
        // The auditing text "1" is stored as an int, so getInt reads 1 rather than the default 0.
        assertEquals(1, sp.getInt("auditing", 0))
        assertTrue(sp.getBoolean("forceNoAd", false))
        assertTrue(result)
        // The tag no longer resolves, which means the dialog was dismissed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("channel"))
    }

    @Test
    fun kinds0And1GoBack() {
        // Each kind gets a fresh activity, since the click finishes the activity it is given.
        listOf(0, 1).forEach { kind ->
            val activity = activity()
            ActionClickListener(kind, activity).onClick(View(activity))
            assertTrue(activity.isFinishing)
        }
    }
}
