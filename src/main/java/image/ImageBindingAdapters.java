package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Image binding adapters. */
public final class ImageBindingAdapters {
    /** Shows drawable, or placeholder when drawable is null. */
    public static void setImage(ImageView view, Drawable drawable, Drawable placeholder) {
        view.setImageDrawable(drawable != null ? drawable : placeholder);
    }
}
