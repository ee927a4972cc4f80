package unnamed;

/**
 * A call with no arguments that yields an R.
 */
public interface ResultProvider<R> extends n62<R> {
    R invoke();
}
