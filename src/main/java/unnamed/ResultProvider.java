/*
 * A Kotlin Function0 whose invoke is redeclared with the generic result type R.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultProvider<R> extends Function0<R> {
    R invoke();
}
