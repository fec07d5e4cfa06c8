/*
 * Holds a MineFragment reference but does nothing when a click arrives.
 */
package com.lanterel.dymyjjl.databinding

import android.view.View
import com.lanterel.dymyjjl.module.main.MineFragment

class MineViewClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(it: View) {
        // 点击不做处理
    }
}
