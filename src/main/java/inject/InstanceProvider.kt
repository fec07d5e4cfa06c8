package inject

/** Gives an instance of one binding. */
interface InstanceProvider {
    fun get(): Any
}
