package eventbus

import java.util.concurrent.ConcurrentHashMap

/** Subscriber methods found per class, and four reusable search states. */
object SubscriberLookup {
    val methodCache: MutableMap<Class<*>, List<SubscriberMethod>> = ConcurrentHashMap()
    val statePool = arrayOfNulls<SearchState>(4)
}
