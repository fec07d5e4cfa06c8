package toast

import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    @JvmStatic
    fun show(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** True when the Android SDK classes are on hand (EventBus's check before it uses them). */
    @JvmStatic
    fun isAndroidSdkAvailable(): Boolean = try {
        Looper.getMainLooper() != null
    } catch (e: RuntimeException) {
        false
    }
}
