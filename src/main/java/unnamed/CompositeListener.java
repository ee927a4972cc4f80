/*
 * Joins Listener and ResultCallback2 into one type with no members of its own.
 */
package unnamed;

public interface CompositeListener extends Listener, ResultCallback2 {}
