/*
 * Empty abstract base type with no members, state or behaviour of its own.
 */
package unnamed;

public abstract class AbstractBase {
}
