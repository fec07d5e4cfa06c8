package common

import android.app.Activity
import android.content.Intent
import android.net.Uri

object EntryPoints {
    /** The device's OAID; empty when the device has none. */
    @JvmStatic
    var oaid: String = ""

    /** Opens the page at url for the user. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
