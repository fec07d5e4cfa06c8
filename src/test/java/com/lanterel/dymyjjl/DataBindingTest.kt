/*
 * Walks every layout id in DataBinderMapperImpl's lookup table and inflates each one with
 * DataBindingUtil under the app theme. For each layout it checks the binding's class, that the
 * binding is the one attached to the root, and that the mapper maps the root tag back to the
 * layout id. The expected class name comes from the layout name, so fragment_mine becomes
 * FragmentMineBindingImpl.
 */
package com.lanterel.dymyjjl

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout of the app's mapper inflates through DataBindingUtil into its own binding. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The app theme is applied so layouts that use theme attributes can inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val lookup = DataBinderMapperImpl.layoutIdLookup
        assertEquals(12, lookup.size())
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The layout name is the assertion message, so a failure names the layout.
            assertEquals(name, expected, binding.javaClass.simpleName)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // The mapper resolves the root tag layout/<name>_0 back to the same layout id.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/${name}_0"))
            // Running pending bindings evaluates each layout's binding expressions once with no
            // variables set.
            binding.executePendingBindings()
        }
        assertEquals("page", DataBindingUtil.convertBrIdToString(BR.page))
    }
}
