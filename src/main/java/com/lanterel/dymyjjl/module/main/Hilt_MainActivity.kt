/*
 * Generic data-binding activity base that MainActivity builds on.
 */
package com.lanterel.dymyjjl.module.main

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmActivity

abstract class Hilt_MainActivity<T : ViewDataBinding> : BaseVmActivity<T>()
