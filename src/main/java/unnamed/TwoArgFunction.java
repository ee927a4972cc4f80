/*
 * Function type that takes two arguments of types P1 and P2 and returns an R through invoke.
 */
package unnamed;

import kotlin.Function;

public interface TwoArgFunction<P1, P2, R> extends Function<R> {
    R invoke(P1 first, P2 second);
}
