/*
 * Generic data-binding fragment base that HomeFragment builds on.
 */
package com.lanterel.dymyjjl.module.home

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmFragment

abstract class Hilt_HomeFragment<T : ViewDataBinding> : BaseVmFragment<T>()
