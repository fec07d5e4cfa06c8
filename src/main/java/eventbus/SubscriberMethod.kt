package eventbus

import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method

/** A subscriber method found on a class, with its event type and annotation values. */
class SubscriberMethod(
    val method: Method,
    val eventType: Class<*>,
    val threadMode: ThreadMode,
    val priority: Int,
    val sticky: Boolean
)
