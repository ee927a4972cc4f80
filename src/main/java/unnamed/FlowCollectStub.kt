package unnamed

/**
 * Flow of untyped values, so every subclass must implement collect.
 */
abstract class FlowCollectStub : Flow<Any?> {

    abstract override suspend fun collect(collector: FlowCollector<Any?>)
}
