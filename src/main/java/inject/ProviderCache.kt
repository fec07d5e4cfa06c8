package inject

object ProviderCache {
    /** The returned provider asks the given one once and then keeps its instance. */
    @JvmStatic
    fun memoize(provider: InstanceProvider): InstanceProvider = object : InstanceProvider {
        private val instance by lazy { provider.get() }
        override fun get(): Any = instance
    }
}
