package com.lanterel.dymyjjl.module.period

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseVmFragment
import com.lanterel.dymyjjl.databinding.FragmentSettingBinding

/** Period settings: last period date, period days and interval (saved by SettingSaveListener). */
class SettingFragment : BaseVmFragment<FragmentSettingBinding>() {
    @JvmField
    val lastPeriod = MutableLiveData<String>()

    @JvmField
    val periodDays = MutableLiveData<String>()

    @JvmField
    val periodInterval = MutableLiveData<String>()

    /** Set by com.bumptech.glide.AppUtils.openPeriodSettings: true when the splash opens this page before any setting. */
    val isFirstSetting: Boolean
        get() = requireArguments().getBoolean("isFirstSetting")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPage(this)
    }
}
