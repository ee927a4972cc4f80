/*
 * Marker interface: a CoroutineOwner that adds no members of its own.
 */
package unnamed

public interface ChildJob : CoroutineOwner {

}
