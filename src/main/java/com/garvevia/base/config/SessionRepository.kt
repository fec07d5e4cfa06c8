package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.ApiService
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin

/** The signed-in member's session with the backend. */
class SessionRepository(private val apiService: ApiService, private val context: Context) {
    /** Signs in with the sign-in SDK's code; the backend answers the member. */
    suspend fun login(loginType: ILoginPlugin.LoginType, code: String): MemberUserInfo =
        apiService.login(loginType.type, code)
}
