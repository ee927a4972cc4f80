/*
 * Unbounded linked queue built on atomic references. offer atomically swaps in a new tail node and
 * links the previous tail to it, while poll reads from the node held in head and advances head to
 * the node it consumed. The head node is an empty sentinel whose value has been taken, so the
 * queue is empty when head and tail are the same node.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements PlainQueue<T> {

    public final AtomicReference<Node<T>> head;

    public final AtomicReference<Node<T>> tail;

    public LinkedQueue() {
        head = new AtomicReference<Node<T>>();
        tail = new AtomicReference<Node<T>>();
        Node<T> sentinel = new Node<T>();
        // Despite its name, setTail writes head; both references start at the same empty node.
        setTail(sentinel);
        swapTail(sentinel);
    }

    public Node<T> getPollStart() {
        return head.get();
    }

    public Node<T> getHead() {
        return head.get();
    }

    public Node<T> getTail() {
        return tail.get();
    }

    @Override
    public void clear() {
        while (poll() != null && !isEmpty());
    }

    public void setTail(Node<T> node) {
        head.lazySet(node);
    }

    public Node<T> swapTail(Node<T> node) {
        return tail.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        return getHead() == getTail();
    }

    @Override
    public boolean offer(final T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final Node<T> node = new Node<T>(value);
        // Between the swap and setNext, the old tail's link is still null, which poll has to wait
        // out.
        swapTail(node).setNext(node);
        return true;
    }

    /**
     * 取出当前位置元素并向后移一位
     */
    @Override
    @Nullable
    public T poll() {
        final Node<T> currentHead = getPollStart();
        Node<T> nextNode = currentHead.getNext();

        if (nextNode != null) {
            T some = nextNode.takeValue();
            setTail(nextNode);

            return some;
        }
        else if (currentHead != getTail()) {
            // Tail has moved past head but a concurrent offer has not yet written the link, so
            // poll spins until it appears.
            while ((nextNode = currentHead.getNext()) == null) { }

            T some = nextNode.takeValue();
            setTail(nextNode);

            return some;
        }

        return null;
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {

        public E value;

        public Node() {
        }

        public Node(E val) {
            this.setValue(val);
        }

        public E getValue() {
            return value;
        }

        public void setValue(E val) {
            this.value = val;
        }

        public E takeValue() {
            final E val = getValue();
            setValue(null);
            return val;
        }

        public Node<E> getNext() {
            return this.get();
        }

        public void setNext(Node<E> node) {
            this.lazySet(node);
        }


    }
}
