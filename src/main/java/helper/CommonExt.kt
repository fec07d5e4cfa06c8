package helper

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import common.EntryPoints

object CommonExt {
    /** Opens the web page at url, as EntryPoints.openUrl does for an activity. */
    @JvmStatic
    fun open(fragment: Fragment, url: String) = EntryPoints.openUrl(fragment.requireActivity(), url)

    /** Binding adapter: loads the image resource res into view, showing placeholder meanwhile. */
    @JvmStatic
    fun loadImage(view: ImageView, res: Int, placeholder: Drawable?) {
        Glide.with(view).load(res).placeholder(placeholder).into(view)
    }
}
