package component

/** An application that holds the app's component. */
interface ComponentProvider {
    fun getComponent(): Any
}
