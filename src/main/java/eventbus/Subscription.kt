package eventbus

/** One subscriber object registered with one of its methods; inactive once unregistered. */
class Subscription(val subscriber: Any, val subscriberMethod: SubscriberMethod) {
    @Volatile
    var active = true
}
