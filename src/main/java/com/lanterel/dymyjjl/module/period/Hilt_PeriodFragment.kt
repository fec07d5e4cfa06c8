/*
 * Generic data-binding fragment base that PeriodFragment builds on.
 */
package com.lanterel.dymyjjl.module.period

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmFragment

abstract class Hilt_PeriodFragment<T : ViewDataBinding> : BaseVmFragment<T>()
