/*
 * Launches the app from its launcher intent and follows each activity it starts, ending on the
 * first page that starts none. Each page is built from the intent the previous one started, and
 * the main looper is advanced in 100 ms steps until a start appears or the steps run out. The
 * final page's visible texts are printed, and those of a dialog too if one is still showing; then
 * the page and that dialog are drawn into one bitmap, with the dialog centred over a dimmed page.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): launches the app as a tap on its icon would, with the stub backend
 * up, follows the pages it opens by itself, then prints the page reached and its texts and writes
 * target/start-screen.png. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        lateinit var backend: backend.BackendServer

        @JvmStatic @BeforeClass fun startBackend() { backend = testsupport.Backend.start() }

        @JvmStatic @AfterClass fun stopBackend() { backend.close() }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent names the first activity, as a tap on the icon would start it.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        do {
            @Suppress("UNCHECKED_CAST")
            val page = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(page, intent).setup().get()
            var next: android.content.Intent? = null
            // At most 100 steps of 100 ms, so a page has about 10 seconds of looper time to start
            // the next one.
            for (step in 0 until 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // A start made through the application context is recorded on the application's
                // shadow, not the activity's, so both are checked.
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next != null) break
            }
            if (next != null) intent = next
        } while (next != null)
        // Only a dialog still on screen is reported and drawn.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Page: " + activity.javaClass.name + (if (activity.isFinishing) " (finishing)" else ""))
        texts(activity.window.decorView).forEach { println("  " + it) }
        if (dialog != null) {
            println("Dialog: " + dialog.javaClass.name)
            texts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
        val file = File("target/start-screen.png")
        file.parentFile.mkdirs()
        file.outputStream().use { screenshot(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * Collects non-blank TextView texts depth first; an invisible or gone view hides its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, dialog: Dialog?): Bitmap {
        val decor = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor has to have been laid out by
        // setup.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.save()
            // Centres the dialog: for a 1080-wide page and an 800-wide dialog the shift is (1080 -
            // 800) / 2 = 140 px.
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            // Alpha 100 of 255 dims the page drawn so far before the dialog is drawn over it.
            canvas.drawARGB(100, 0, 0, 0)
            it.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
