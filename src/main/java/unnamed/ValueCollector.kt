package unnamed

/**
 * A collector accepting any nullable value. Subclasses supply emit.
 */
internal abstract class ValueCollector : FlowCollector<Any?> {
    abstract override suspend fun emit(value: Any?)
}
