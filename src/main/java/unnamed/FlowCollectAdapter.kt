package unnamed

/**
 * Flow of untyped values, so every subclass must implement collect.
 */
abstract class FlowCollectAdapter : Flow<Any?> {

    abstract override suspend fun collect(collector: FlowCollector<Any?>)
}
