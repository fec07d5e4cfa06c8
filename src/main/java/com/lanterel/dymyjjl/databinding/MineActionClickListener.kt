/*
 * On each click, opens the page held in BaseMineFragment.agreementPage through CommonExt.open;
 * fragment must be assigned before the first click.
 */
package com.lanterel.dymyjjl.databinding

import android.view.View
import com.garvevia.base.base.BaseMineFragment
import com.lanterel.dymyjjl.module.main.MineFragment
import helper.CommonExt

class MineActionClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(it: View) {
        CommonExt.open(fragment, BaseMineFragment.agreementPage)
    }
}
