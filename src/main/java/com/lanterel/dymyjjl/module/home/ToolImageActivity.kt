package com.lanterel.dymyjjl.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.BaseActivity

/** Shows ToolImageFragment for a tip: its name ("name") and its assets folder ("folder"). */
class ToolImageActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, name: String, folder: String) {
            activity.startActivity(
                Intent(activity, ToolImageActivity::class.java).putExtra("name", name).putExtra("folder", folder)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ToolImageFragment()).commit()
        }
    }
}
