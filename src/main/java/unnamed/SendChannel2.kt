/*
 * Declares a minimal sending interface: a suspending send and a close that takes an optional cause
 * and returns a Boolean.
 */
package unnamed

public interface SendChannel2<in E> {
    public suspend fun send(value: E)

    public fun close(cause: Throwable? = null): Boolean
}
