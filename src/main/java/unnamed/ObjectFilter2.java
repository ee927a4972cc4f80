/*
 * A single-method predicate that decides whether a given object passes.
 */
package unnamed;

/**
 * 对象过滤器.
 */

public interface ObjectFilter2 {
    boolean test(Object object);
}
