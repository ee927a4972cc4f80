package unnamed

/**
 * Subclasses supply execute, which receives the downstream collector and may return a value.
 */
abstract class ResponseHandler : Flow<Any?> {

    abstract override suspend fun execute(collector: FlowCollector<Any?>): Any?
}
