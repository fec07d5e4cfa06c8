/*
 * Mine tab page: it binds itself to its layout once the base class has created the view.
 */
package com.lanterel.dymyjjl.module.main

import android.os.Bundle
import android.view.View
import com.lanterel.dymyjjl.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, so the binding is ready before the page is set on it.
        super.onViewCreated(view, savedInstanceState)
        // The rows' click listeners are built from this page.
        binding.page = this
    }
}
