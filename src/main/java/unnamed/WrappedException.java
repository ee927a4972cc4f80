/*
 * Checked exception that only carries another exception as its cause.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(final Exception cause) {
        super(cause);
    }
}
