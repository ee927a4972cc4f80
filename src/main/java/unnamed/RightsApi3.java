/*
 * Marker interface that adds no members of its own to RefreshHeaderLike.
 */
package unnamed;

public  interface RightsApi3 extends RefreshHeaderLike {
}
