// Stand-in for the WeChat sign-in SDK, which can't be had here (no WeChat app on this device):
// each sign-in request is granted at once with a new authorisation code.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import java.util.UUID

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context): IWXAPI = IWXAPI()
}

class IWXAPI {
    /** Asks the user to sign in; onCode gets the authorisation code the backend exchanges. */
    fun sendAuthReq(onCode: (String) -> Unit) = onCode(UUID.randomUUID().toString())
}
