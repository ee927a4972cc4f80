/*
 * A linked-list node that can also be called as a function taking an optional cause.
 */
package unnamed

public abstract class CancelHandler : LinkedListNode(), (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
