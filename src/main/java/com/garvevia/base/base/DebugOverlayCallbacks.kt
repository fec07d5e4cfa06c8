/*
 * Activity callbacks that add each created activity to application.activities and remove it when
 * destroyed. When conditions hold, they also pin a small grey label with the device ID to the top
 * end of the new activity's window. The label appears only after READ_AND_AGREE is true, and only
 * when the "splash_ad" service config is missing or not marked for delivery. appConfig is resolved
 * once, when the callbacks are constructed.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.DeviceInfo
import com.garvevia.base.di.AppComponent
import app.di.SingletonComponentImpl
import dimen.dp
import entrypoint.EntryPointAccessor

class DebugOverlayCallbacks(private val application: BaseApplication) : ActivityCallbacks() {

    /**
     * The entry point is cast to SingletonComponentImpl to reach appConfigProvider. Both casts
     * throw if the types differ, and the component must already exist when this object is built.
     */
    private val appConfig: AppConfig = run {
        val applicationModule =
            EntryPointAccessor.get(BaseApplication.application,
                AppComponent::class.java) as SingletonComponentImpl
        applicationModule.appConfigProvider.get() as AppConfig
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // The activity is recorded before any early return, so the list stays complete even when
        // no label is added.
        application.activities.add(activity)
        val isAgreed = com.bumptech.glide.AppUtils.preferences(application)
            .getBoolean("READ_AND_AGREE",false)
        val isShowing =
            if (isAgreed) appConfig.serviceConfigs().find { it.key_name == "splash_ad" }?.is_delivery?.not() ?: true
            else false
        if (isShowing){
            val window = activity.window
            val decorView = window.decorView
            // Only a FrameLayout decor view gets the label; any other type is skipped without
            // notice.
            when (decorView) {
                is FrameLayout -> {
                    // 检查是否已添加过文本框（防止重复添加）
                    if (decorView.findViewWithTag<TextView>("global_debug_text_view_tag") != null) {
                        return
                    }
                    // 创建文本视图
                    val textView:TextView = TextView(activity).apply {
                        // Trimmed so surrounding whitespace in the ID does not widen the label.
                        text = DeviceInfo.deviceId.trim()
                        textSize = 14f
                        setTextColor(0xFF999999.toInt())
                        // 设置标签便于后续查找
                        tag = "global_debug_text_view_tag"
                    }
                    // 设置布局参数（右上角位置）
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.END   // 右上角对齐
                        // The dp extension converts these values to pixels for the current screen
                        // density.
                        topMargin = 52.dp
                        rightMargin = 20.dp
                    }
                    // 添加到视图
                    decorView.addView(textView, params)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Removing the activity here keeps the list from holding destroyed activities.
        application.activities.remove(activity)
    }
}
