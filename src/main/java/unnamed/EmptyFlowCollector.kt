package unnamed

/**
 * Use it to drain a flow; every emitted value is ignored.
 */
class EmptyFlowCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emitted values are discarded.
    }
}
