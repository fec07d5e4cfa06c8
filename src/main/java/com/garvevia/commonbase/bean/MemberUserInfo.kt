/*
 * Member account record that can be passed as a Parcelable or Java-serialized; it turns the expiry
 * text into epoch milliseconds once, at construction.
 */
package com.garvevia.commonbase.bean

import android.os.Parcelable
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberUserInfo(
    val id: Int,
    val product_id: Int,
    val user_id: String,
    val login_type: ILoginPlugin.LoginType,
    val openid: String,
    val nickname: String,
    val member_type: Int,
    val member_expire_time: String?,
    val register_time: String,
    val last_login_time: String,
    val status: Int,
    var avatar: String = "",
) : Parcelable, Serializable {
    /**
     * Left out of the parcel but recomputed by the constructor; a null, unparsable or null-parsed
     * expiry all give -1.
     */
    @IgnoredOnParcel
    val memberExpireTimeInLong: Long =
        runCatching {
            member_expire_time?.run {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(this)?.time
            } ?: -1
        }.getOrDefault(-1L)

    /**
     * Only member_type 1 counts; any other value returns false.
     */
    fun isVip() = member_type == 1
}
