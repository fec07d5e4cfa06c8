/*
 * Activity base that finds the ViewDataBinding class among the subclass's generic arguments,
 * inflates it, sets its root as content and ties it to this activity's lifecycle. Only the direct
 * generic superclass is read, so a further subclass in between finds no class, and binding stays
 * unset.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import common.inflateBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding> : BaseActivity() {

   lateinit var binding : T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过反射获取 DataBinding 类
        val type = javaClass.genericSuperclass as? ParameterizedType
        val bindingType = type?.actualTypeArguments?.filterIsInstance<Class<*>>()
            ?.find { ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<T>

        // 创建 binding 实例
        bindingType?.let { clazz ->
            binding = clazz.inflateBinding(layoutInflater)
            setContentView(binding.root)
            // With a lifecycle owner set, LiveData used in layout expressions updates the views
            // only while this activity is active.
            binding.lifecycleOwner = this
        }
    }
}
