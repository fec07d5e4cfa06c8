/*
 * Drives the login screen against a local backend. A ticked agreement box lets a sign-in button
 * log in at once, while an unticked box first raises a bottom sheet whose confirm button ticks the
 * box and continues. Each test clears the stored user before building the activity, and awaitUser
 * polls the shared user state until the login's result arrives. Further tests check that the
 * agreement text's link spans open the agreement and policy URLs, and how MemberUserInfo derives
 * its expiry time and VIP flag.
 */
package com.garvevia.base.base.login

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import com.garvevia.base.R
import com.garvevia.base.base.BaseMineFragment
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin.LoginType
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import helpers.UserStateStore
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import loginactions.LinkSpan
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
import testsupport.Backend

@RunWith(RobolectricTestRunner::class)
class BaseLoginActivityTest {
    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }

    private lateinit var activity: BaseLoginActivity

    @Before
    fun openLogin() {
        // Saving null clears any user left by an earlier test, so awaitUser can only see this
        // test's login.
        UserStateStore.save(null)
        activity = Robolectric.buildActivity(BaseLoginActivity::class.java).setup().get()
    }

    private fun awaitUser(): MemberUserInfo {
        // 250 rounds with 20 ms sleeps give the login about 5000 ms; each round first idles the
        // main looper so posted callbacks can publish the user.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value returns from awaitUser at once.
            UserStateStore.userState().value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no user state after login")
    }

    /**
     * Searches depth first for the first TextView whose text equals the given string; a ViewGroup
     * returns the first match among its children, and any other view returns null.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    @Test
    fun tickedAgreementSignsInAtOnce() {
        (activity.getAgreementView() as CheckBox).isChecked = true
        activity.findViewById<View>(R.id.btn_wechat).performClick()
        // No dialog appears, because with the box ticked there is no confirmation step.
        assertNull(ShadowDialog.getLatestDialog())
        val user = awaitUser()
        assertEquals(LoginType.WeChat, user.login_type)
        // -1 is what memberExpireTimeInLong gives when there is no parsable expiry, as the last
        // test shows.
        assertEquals(-1L, user.memberExpireTimeInLong)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun untickedAgreementAsksInASheetWhoseConfirmTicksAndContinues() {
        activity.findViewById<View>(R.id.btn_qq).performClick()
        // idleFor advances the looper clock by one second, so work posted with a delay of up to a
        // second also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        assertTrue(sheet.isShowing)
        // Nothing is signed in while the sheet waits for an answer.
        assertNull(UserStateStore.userState().value)
        // The confirm button is found by its label text inside the sheet window's view tree.
        sheet.window!!.decorView.withText("同意并继续")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isShowing)
        assertTrue((activity.getAgreementView() as CheckBox).isChecked)
        assertEquals(LoginType.QQ, awaitUser().login_type)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val text = activity.findViewById<TextView>(R.id.tv_agreement).text as Spanned
        val links = text.getSpans(0, text.length, LinkSpan::class.java)
        // Each span's click starts one activity, and nextStartedActivity takes it off the queue,
        // so the list holds one URL per span in span order.
        val opened = links.map {
            it.onClick(activity.getAgreementView())
            shadowOf(activity).nextStartedActivity.dataString
        }
        assertEquals(listOf(BaseMineFragment.agreementUrl, BaseMineFragment.policyUrl), opened)
    }

    @Test
    fun memberExpiryParsesOrIsMinusOneAndOnlyType1IsVip() {
        fun user(type: Int, expire: String?) = MemberUserInfo(1, 1, "u", LoginType.WeChat, "o", "n", type, expire, "", "", 1)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse("2030-01-02 03:04:05")!!.time
        assertEquals(time, user(1, "2030-01-02 03:04:05").memberExpireTimeInLong)
        assertEquals(-1L, user(1, null).memberExpireTimeInLong)
        // A string that does not match the date pattern also gives -1 rather than throwing.
        assertEquals(-1L, user(1, "soon").memberExpireTimeInLong)
        // VIP depends only on the type argument: 1 is VIP and 0 and 2 are not, even with no
        // expiry.
        assertTrue(user(1, null).isVip())
        assertFalse(user(0, null).isVip())
        assertFalse(user(2, null).isVip())
    }
}
