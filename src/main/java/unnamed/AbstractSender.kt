/*
 * Abstract list-node base for channel senders: it has no undelivered-element callback by default
 * and returns CoroutineSupport's shared empty element.
 */
package unnamed

import kotlinx.coroutines.channels.SendElement

internal abstract class AbstractSender<in E> : LinkedListNode(), SendChannel<E> {

    public open fun getOnUndeliveredElement(value: E): ((cause: Throwable) -> Unit)? = null

    abstract fun onSendElement(send: SendElement<*>)
    override fun getEmptyElement(): ListenerSymbol = CoroutineSupport.EMPTY_ELEMENT
}
