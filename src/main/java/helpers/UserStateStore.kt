package helpers

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.AppUtils
import com.garvevia.base.base.BaseApplication
import com.garvevia.commonbase.bean.MemberUserInfo
import com.google.gson.Gson

/**
 * The signed-in user, kept as JSON in the app's settings; null while nobody is signed in.
 */
object UserStateStore {
    private const val KEY = "user_state"

    private val state by lazy {
        val json = AppUtils.preferences(BaseApplication.application).getString(KEY, null)
        MutableLiveData(json?.let { Gson().fromJson(it, MemberUserInfo::class.java).copy() })
    }

    @JvmStatic
    fun userState(): MutableLiveData<MemberUserInfo?> = state

    @JvmStatic
    fun save(user: MemberUserInfo?) {
        AppUtils.preferences(BaseApplication.application).edit { putString(KEY, user?.let { Gson().toJson(it) }) }
        // Gson builds users without running the constructor; copy() runs it, so
        // memberExpireTimeInLong is computed.
        state.value = user?.copy()
    }
}
