package unnamed

/**
 * Subclasses supply a; this class declares nothing else of its own.
 */
abstract class SourceFlow : qu2 {
    abstract override suspend fun a(flowCollector: ru2)
}
