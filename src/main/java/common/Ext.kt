/*
 * Gives the application context and inflates a binding class by reflection. inflateBinding throws
 * when the class lacks a static inflate(LayoutInflater).
 */
package common

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseApplication

fun appContext(): Context = BaseApplication.application

/** Calls the binding class's static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> Class<T>.inflateBinding(inflater: LayoutInflater): T =
    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
