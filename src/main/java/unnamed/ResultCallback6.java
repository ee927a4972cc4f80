/*
 * Generic single-method callback that delivers one result of type D.
 */
package unnamed;

public interface ResultCallback6<D> {

    void onResult(D data);
}
