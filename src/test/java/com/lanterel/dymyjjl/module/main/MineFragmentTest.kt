/*
 * Tests the Mine tab of MainActivity. Before each test the stored user is cleared, the activity is
 * built, the third tab is clicked and the fragment tagged 我的 provides the binding. clickAndNext
 * clicks a view, idles the main looper and returns the next started activity, or null if none
 * started. The rows must open the agreement, privacy and feedback pages, the email row must copy
 * the contact address, and the user area must send only a signed-out user to login. After each
 * test the database singleton is closed and cleared.
 */
package com.lanterel.dymyjjl.module.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import com.garvevia.base.base.BaseMineFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.login.BaseLoginActivity
import com.garvevia.base.page.FeedbackActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.lanterel.dymyjjl.data.db.MyDatabase
import com.lanterel.dymyjjl.databinding.ActivityMainBinding
import com.lanterel.dymyjjl.databinding.FragmentMineBinding
import helpers.UserStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var binding: FragmentMineBinding

    @Before
    fun showMineTab() {
        // Clearing the user makes the user area start signed out.
        UserStateStore.save(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.binding as ActivityMainBinding).radioGroup.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding = (activity.supportFragmentManager.findFragmentByTag("我的") as MineFragment).binding
    }

    @After
    fun closeDb() {
        // The period tab opened the records store; its cache must not outlive this test's App.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    private fun clickAndNext(view: android.view.View): Intent? {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the queue, so each call sees only what its own
        // click started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirPages() {
        val agreement = clickAndNext(binding.tvAgreement)!!
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        assertEquals(BaseMineFragment.agreementPage, agreement.dataString)
        assertEquals(BaseMineFragment.privacyPage, clickAndNext(binding.tvPrivacy)!!.dataString)
        // The version row starts no activity.
        assertNull(clickAndNext(binding.tvVersion))

        val feedback = clickAndNext(binding.tvFeedback)!!
        // Feedback opens in FragmentAttachActivity, with FeedbackActivity named as the fragment
        // class.
        assertEquals(FeedbackActivity::class.java.name, feedback.getStringExtra("fragmentClass"))
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, feedback).setup().get()
        val form = page.supportFragmentManager.findFragmentByTag("attachedFragment")!!.requireView() as LinearLayout
        (form.getChildAt(1) as Button).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun emailRowCopiesTheAddressWithATip() {
        clickAndNext(binding.tvEmail)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The address is the clip's first item, and a toast containing 邮箱已复制 confirms the copy.
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("邮箱已复制"))
    }

    @Test
    fun userAreaSendsOnlySignedOutUsersToLogin() {
        assertEquals(BaseLoginActivity::class.java.name, clickAndNext(binding.userLayout)!!.component!!.className)
        UserStateStore.save(
            MemberUserInfo(1, 1, "u1", ILoginPlugin.LoginType.QQ, "o1", "Ann", 1, null, "", "", 1)
        )
        // Idling delivers the saved user to the fragment so it can update the name view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann（会员）", binding.userLayout.nameView.text.toString())
        // Once a user is signed in, the user area starts no activity.
        assertNull(clickAndNext(binding.userLayout))
    }
}
