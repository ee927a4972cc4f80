/*
 * Kotlin Function type that also exposes an integer through getArity.
 */
package unnamed;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {
	int getArity();
}
