/*
 * Shows the home screen: a fixed list of ten tip cards in rvTips. Tapping a card opens
 * ToolImageActivity with that tip's name and folder. On view creation the status bar is made
 * translucent and light. The binding's page variable is set to this fragment so the layout can
 * reach it.
 */
package com.lanterel.dymyjjl.module.home

import android.os.Bundle
import android.view.View
import com.garvevia.base.base.BaseAdapter
import com.google.crypto.tink.shaded.protobuf.UiUtils
import com.lanterel.dymyjjl.R
import com.lanterel.dymyjjl.data.bean.Tips
import com.lanterel.dymyjjl.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Display order is the order here, because the list is submitted unchanged.
     */
    private val tips: List<Tips> = listOf(
        Tips("月经注意事项", R.drawable.tips_1,"tips1"),
        Tips("经期护理工作", R.drawable.tips_2,"tips2"),
        Tips("月经不调科普", R.drawable.tips_3,"tips3"),
        Tips("女生如何养大姨妈", R.drawable.tips_4,"tips4"),
        Tips("姨妈期知识科普", R.drawable.tips_5, "tips5"),
        Tips("女性月经经量判断标准", R.drawable.tips_6, "tips6"),
        Tips("养生之拯救痛经", R.drawable.tips_7,"tips7"),
        Tips("姨妈期哪些事不能做", R.drawable.tips_8,"tips8"),
        Tips("经期会什么会闹情绪", R.drawable.tips_9,"tips9"),
        Tips("经期前的奇怪表现", R.drawable.tips_10,"tips10")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.translucentStatusBar(requireActivity())
        UiUtils.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.rvTips.run {
            // The anonymous BaseAdapter supplies only the row layout, item_tips; binding each row
            // is left to BaseAdapter.
            adapter = object : BaseAdapter<Tips>() {
                override fun getLayoutId() = R.layout.item_tips
            }.apply {
                // Position is unused; only the tapped item's name and folder are passed to
                // ToolImageActivity.
                onItemClick = { position, item ->
                    ToolImageActivity.start(requireActivity(), item.name,  item.folder)
                }
                // The list is fixed, so this single submitList is the only update the adapter
                // gets.
                submitList(tips)
            }
        }
    }
}
