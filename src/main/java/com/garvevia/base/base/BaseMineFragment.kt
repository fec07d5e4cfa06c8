package com.garvevia.base.base

import androidx.databinding.ViewDataBinding
import com.garvevia.base.di.AppComponent
import entrypoint.EntryPointAccessor

/**
 * The mine page's base. The agreement and privacy pages are web pages of the service's backend; the mine
 * rows open them as agreementPage and privacyPage, the login page's links as agreementUrl and
 * policyUrl.
 */
abstract class BaseMineFragment<T : ViewDataBinding> : BaseVmFragment<T>() {

    companion object {
        private val baseUrl get() = EntryPointAccessor.get(BaseApplication.application, AppComponent::class.java).baseUrl()

        @JvmStatic
        val agreementUrl get() = baseUrl + "agreement.html"

        @JvmStatic
        val policyUrl get() = baseUrl + "privacy.html"

        @JvmStatic
        val agreementPage get() = agreementUrl

        @JvmStatic
        val privacyPage get() = policyUrl
    }
}
