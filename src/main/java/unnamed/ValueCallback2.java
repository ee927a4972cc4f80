/*
 * Callback that receives one item together with an int phase.
 */
package unnamed;

public interface ValueCallback2<T> {

    void onItem(T item, int phase);
}
