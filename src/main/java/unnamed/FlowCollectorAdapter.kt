package unnamed

abstract class FlowCollectorAdapter : ru2 {
    /**
     * Every subclass must implement emit, and the value it receives may be null.
     */
    abstract override suspend fun emit(t: Any?)
}
