package unnamed

/**
 * Base for flows whose subclasses define how they emit into a collector.
 */
abstract class FlowProcessor : Flow {
    abstract override suspend fun process(collector: FlowCollector)
}
