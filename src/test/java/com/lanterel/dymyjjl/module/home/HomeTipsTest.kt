/*
 * Opens MainActivity, taps the first tab and checks the tips list, then follows a tip into
 * ToolImageActivity. The list is measured and laid out by hand so its rows get view holders. The
 * second row must show its title and icon, and a click on it must start ToolImageActivity with
 * folder tips2. The image page must carry the tip's title and hold one ImageView per file, chained
 * top to bottom in a ConstraintLayout, and the test polls until Glide fills each drawable.
 */
package com.lanterel.dymyjjl.module.home

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.widget.view.Toolbar
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.databinding.ActivityMainBinding
import com.lanterel.dymyjjl.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab lists the ten tips; a tap opens the tip's images, chained vertically. */
@RunWith(RobolectricTestRunner::class)
class HomeTipsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tapOnTipOpensItsImages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        ((main.binding as ActivityMainBinding).radioGroup.getChildAt(0) as RadioButton).performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.rv_tips)
        list.measure(0, 0)
        // A manual measure and a layout 20000 px tall bind view holders for the rows, so
        // findViewHolderForAdapterPosition can return them.
        list.layout(0, 0, 1080, 20000)
        assertEquals(10, list.adapter!!.itemCount)
        // Position 1 is the second tip, whose images sit in folder tips2.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        assertEquals("经期护理工作", (row.getChildAt(1) as TextView).text)
        assertNotNull((row.getChildAt(0) as ImageView).drawable)
        row.performClick()

        // performClick starts the activity at once, so the intent is already queued without
        // idling.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ToolImageActivity::class.java.name, intent.component!!.className)
        assertEquals("tips2", intent.getStringExtra("folder"))
        val page = Robolectric.buildActivity(ToolImageActivity::class.java, intent).setup().get()
        idle()
        assertEquals("经期护理工作", page.title)
        assertEquals("经期护理工作", page.findViewById<Toolbar>(R.id.toolbar).title)

        // tips2 holds three files: parent -> 1 <-> 2 <-> 3 -> parent, each loaded by Glide.
        val layout = page.findViewById<ConstraintLayout>(R.id.layout)
        val views = (0 until layout.childCount).map { layout.getChildAt(it) as ImageView }
        assertEquals(3, views.size)
        val params = views.map { it.layoutParams as ConstraintLayout.LayoutParams }
        // The first view is pinned to the parent's top, the last to the parent's bottom, and each
        // neighbouring pair is linked both ways.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params[0].topToTop)
        assertEquals(views[1].id, params[0].bottomToTop)
        assertEquals(views[0].id, params[1].topToBottom)
        assertEquals(views[2].id, params[1].bottomToTop)
        assertEquals(views[1].id, params[2].topToBottom)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params[2].bottomToBottom)
        // Glide loads off the main thread, so the test sleeps and idles in turns for up to ten
        // seconds until every drawable is set; the assertions below then fail on any that is still
        // empty.
        val deadline = System.currentTimeMillis() + 10_000
        while (views.any { it.drawable == null } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        views.forEach { assertNotNull(it.drawable as Drawable?) }
        controller.destroy()
    }
}
