package com.lanterel.dymyjjl.module.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.crypto.tink.shaded.protobuf.UiUtils
import com.lanterel.dymyjjl.databinding.FragmentToolImageBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ConcurrentModificationException
import viewids.ViewIdUtils

@AndroidEntryPoint
class ToolImageFragment : Hilt_ToolImageFragment<FragmentToolImageBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        requireActivity().window.statusBarColor = -1
        UiUtils.setStatusBarLightMode(requireActivity())
        // A missing extra becomes an empty string rather than null.
        val folder = requireActivity().intent.getStringExtra("folder").orEmpty()
        val title = requireActivity().intent.getStringExtra("name")
        requireActivity().title = title
        // A null listing shows nothing; an empty array creates no views.
        val files = resources.assets.list(folder) ?: return

        files.map {
            ImageView(requireContext()).apply {
                // with(this@ToolImageFragment) ties each load to this fragment's lifecycle.
                Glide.with(this@ToolImageFragment).load("file:///android_asset/$folder/$it").into(this)
            }
        }.also { views ->
            // 把图片从上到下串成一条竖直链
            lateinit var previousView: View
            // With three images, index 0 gets topToTop parent, index 2 gets bottomToBottom parent,
            // and index 1 links to both neighbours.
            val lastIndex = views.lastIndex
            val size = views.size
            views.forEachIndexed { index, view ->
                if (views.size != size) {
                    throw ConcurrentModificationException()
                }

                // A freshly created ImageView has no layout params yet, so this is null and the
                // fallback below builds new ConstraintLayout params.
                val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams

                // Existing params would only be resized; new params use MATCH_CONSTRAINT width
                // pinned to the parent's start and end, so each image fills the width.
                val layoutParamsN = layoutParams?.run {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this
                } ?: ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    validate()
                }

                // The head of the chain anchors to the parent top with CHAIN_SPREAD; the margin is
                // read and written back unchanged.
                val layoutParamsNN = if (index == 0) {
                    val topMargin = layoutParamsN.topMargin
                    layoutParamsN.apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        this.topMargin = topMargin
                        verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
                    }
                } else {
                    // previousView is assigned at the end of every iteration, so it is always
                    // initialised when index is above 0.
                    val previous = previousView
                    val topMargin = layoutParamsN.topMargin
                    val goneTopMargin = layoutParamsN.goneTopMargin
                    layoutParamsN.apply {
                        // Constraints refer to views by id, so the neighbour's id is taken through
                        // ViewIdUtils.getViewId.
                        topToBottom = ViewIdUtils.getViewId(previous)
                        this.topMargin = topMargin
                        this.goneTopMargin = goneTopMargin
                    }
                }

                val layoutParamsNNN = if (index == lastIndex) {
                    val bottomMargin = layoutParamsNN.bottomMargin
                    layoutParamsNN.apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        this.bottomMargin = bottomMargin
                    }
                } else {
                    // The link to the next view is made before that view is in the layout; it is
                    // read from the list instead.
                    val next = views[index + 1]
                    val bottomMargin = layoutParamsNN.bottomMargin
                    val goneBottomMargin = layoutParamsNN.goneBottomMargin
                    layoutParamsNN.apply {
                        bottomToTop = ViewIdUtils.getViewId(next)
                        this.bottomMargin = bottomMargin
                        this.goneBottomMargin = goneBottomMargin
                    }
                }

                // Null original params mean the view is not in the layout yet, so it is added with
                // the new params; otherwise only its params are replaced.
                if (layoutParams == null) {
                    binding.layout.addView(view, layoutParamsNNN)
                } else {
                    view.layoutParams = layoutParamsNNN
                }

                previousView = view
            }
        }
    }
}
