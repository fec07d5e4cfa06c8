/*
 * Fragment version of the reflective binding setup. The binding class is found in the subclass's
 * generic arguments and inflated; its root is returned as the fragment's view. If no binding class
 * is found, it falls back to the superclass's onCreateView, and binding stays unset. The method is
 * final so subclasses cannot bypass this setup.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.inflateBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T : ViewDataBinding> : BaseFragment() {
   lateinit var binding : T

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 通过反射获取 DataBinding 类
        val type = javaClass.genericSuperclass as? ParameterizedType
        val bindingType = type?.actualTypeArguments?.filterIsInstance<Class<*>>()
            ?.find { ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<T>

        // 创建 binding 实例
        bindingType?.let { clazz ->
            binding = clazz.inflateBinding(layoutInflater)
            // The view lifecycle is used, not the fragment's, so observers stop when the view is
            // destroyed even though the fragment may stay on the back stack.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
