package unnamed

/**
 * Declares collect as abstract over a collector, as a suspending call returning any value.
 */
internal abstract class SuspendedActionFirst : ValueStream {
    abstract override suspend fun collect(collector: ValueCollector): Any?
}
