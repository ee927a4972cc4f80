package unnamed

/**
 * A public abstract stream type whose suspending collect subclasses must implement.
 */
abstract class SuspendedActionSecond : ValueStream {
    abstract override suspend fun collect(collector: ValueCollector): Any?
}
