/*
 * Generic marker interface combining ValueSource2 and Annotated, adding no members.
 */
package unnamed;

public interface ValueSource3<T> extends ValueSource2, Annotated {
}
