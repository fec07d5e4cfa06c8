package eventbus

import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Logger
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's event bus: subscribers register their methods by event type, and post hands an event
 * to each of them (MAIN ones on the main thread).
 */
class EventBus {
    /**
     * Keyed by exact class, because post looks up event.javaClass, so a subclass event never
     * reaches subscribers of its supertype.
     */
    val subscriptionsByEventType = HashMap<Class<*>, CopyOnWriteArrayList<Subscription>>()
    /**
     * Holds one entry per subscribed method, so an event type can appear more than once for a
     * subscriber.
     */
    val typesBySubscriber = HashMap<Any, MutableList<Class<*>>>()
    val logger: Logger = Logger.Default.get()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Callers hold the bus lock. Higher priority subscribers come first. */
    fun subscribe(subscriber: Any, subscriberMethod: SubscriberMethod) {
        val eventType = subscriberMethod.eventType
        val subscriptions = subscriptionsByEventType.getOrPut(eventType) { CopyOnWriteArrayList() }
        // Registering the same method again on the same subscriber instance throws.
        if (subscriptions.any { it.subscriber === subscriber && it.subscriberMethod.method == subscriberMethod.method }) {
            throw EventBusException("Subscriber " + subscriber.javaClass + " already registered to event " + eventType)
        }
        // Inserts before the first lower-priority subscription, so equal priorities keep their
        // registration order. For example, with [5, 0, 0], a new 3 goes to index 1 and a new 0
        // goes to the end.
        var index = subscriptions.indexOfFirst { subscriberMethod.priority > it.subscriberMethod.priority }
        if (index < 0) index = subscriptions.size
        subscriptions.add(index, Subscription(subscriber, subscriberMethod))
        typesBySubscriber.getOrPut(subscriber) { ArrayList() }.add(eventType)
    }

    fun post(event: Any) {
        // Takes the snapshot under the bus lock, so registrations during delivery do not affect
        // this post. An event with no subscribers is dropped.
        val subscriptions = synchronized(this) { subscriptionsByEventType[event.javaClass]?.toList() } ?: return
        for (subscription in subscriptions) {
            // A MAIN subscription posted from another thread runs later on the main looper, after
            // the direct deliveries. Every other thread mode runs on the posting thread.
            if (subscription.subscriberMethod.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post { invoke(subscription, event) }
            } else {
                invoke(subscription, event)
            }
        }
    }

    private fun invoke(subscription: Subscription, event: Any) {
        // Checked at delivery time, so a queued call to a subscription that has since become
        // inactive is skipped.
        if (!subscription.active) return
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event)
        } catch (e: InvocationTargetException) {
            // Unwraps the subscriber's own exception and rethrows it to the poster. For queued
            // calls it goes to the main loop instead.
            throw e.cause ?: e
        }
    }

    companion object {
        /**
         * The process-wide bus that getInstance returns.
         */
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
