// Stand-in for the QQ sign-in SDK, which can't be had here (no QQ app on this device): each
// sign-in is granted at once with a new authorisation code.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import java.util.UUID

class Tencent private constructor() {
    /** Asks the user to sign in; onCode gets the authorisation code the backend exchanges. */
    fun login(activity: Activity, onCode: (String) -> Unit) = onCode(UUID.randomUUID().toString())

    companion object {
        @JvmStatic
        fun createInstance(context: Context): Tencent = Tencent()
    }
}
