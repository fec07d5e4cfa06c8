package eventbus

import org.greenrobot.eventbus.ThreadMode

/**
 * Marks a public one-argument method as a subscriber of the argument's event type on [EventBus].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickSelectDateListener(
    val threadMode: ThreadMode = ThreadMode.POSTING,
    val sticky: Boolean = false,
    val priority: Int = 0
)
