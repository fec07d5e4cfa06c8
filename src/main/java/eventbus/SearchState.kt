package eventbus

import java.lang.reflect.Method

/** The state of one subscriber-method search over a class and its superclasses. */
class SearchState {
    val methods = ArrayList<SubscriberMethod>()
    val anyMethodByEventType = HashMap<Class<*>, Any>()
    val classByMethodKey = HashMap<String, Class<*>>()
    val keyBuilder = StringBuilder(128)
    var clazz: Class<*>? = null
    var skipSuperClasses = false

    /**
     * True when no method of the same name and event type was found in a subclass before, so an
     * overridden superclass method is not subscribed twice.
     */
    fun checkAdd(method: Method, eventType: Class<*>): Boolean {
        keyBuilder.setLength(0)
        keyBuilder.append(method.name).append('>').append(eventType.name)
        val methodKey = keyBuilder.toString()
        val methodClass = method.declaringClass
        val methodClassOld = classByMethodKey.put(methodKey, methodClass)
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
            return true
        }
        classByMethodKey[methodKey] = methodClassOld
        return false
    }
}
