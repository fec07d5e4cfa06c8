package com.garvevia.base.base

import androidx.databinding.ViewDataBinding

/**
 * The mine page's base. The agreement and privacy pages are web pages of the service; the mine
 * rows open them as agreementPage and privacyPage, the login page's links as agreementUrl and
 * policyUrl.
 */
abstract class BaseMineFragment<T : ViewDataBinding> : BaseVmFragment<T>() {

    companion object {
        @JvmStatic
        var agreementUrl = "http://127.0.0.1:8080/agreement.html"

        @JvmStatic
        var policyUrl = "http://127.0.0.1:8080/privacy.html"

        @JvmStatic
        val agreementPage get() = agreementUrl

        @JvmStatic
        val privacyPage get() = policyUrl
    }
}
