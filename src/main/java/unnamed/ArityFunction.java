package unnamed;

/**
 * Function<R> that also exposes an int through getArity.
 */
public interface ArityFunction<R> extends Function<R> {
	int getArity();
}
