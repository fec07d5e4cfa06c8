/*
 * Opens FragmentAttachActivity for a feedback page. The page's class name goes in as a
 * serializable String extra under "fragmentClass", and the fragment starts the activity with a
 * null options bundle.
 */
package com.lanterel.dymyjjl.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.lanterel.dymyjjl.module.main.MineFragment
import owner.ContextProvider

class FeedbackClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(it: View) {
        val intent = Intent(ContextProvider.getContext(fragment), FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
