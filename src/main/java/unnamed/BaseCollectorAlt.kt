package unnamed

/**
 * The element type is fixed to Any?, so subclasses receive values of any type, including null.
 */
abstract class BaseCollectorAlt : ru2<Any?> {
    abstract override suspend fun emit(value: Any?)
}
