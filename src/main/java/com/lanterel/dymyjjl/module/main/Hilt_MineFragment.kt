/*
 * Generic data-binding base for the Mine tab fragment.
 */
package com.lanterel.dymyjjl.module.main

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseMineFragment

abstract class Hilt_MineFragment<T : ViewDataBinding> : BaseMineFragment<T>()
