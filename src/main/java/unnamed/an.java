/*
 * Deprecated interface that declares no members of its own and only combines dn and zm.
 */
package unnamed;

@Deprecated
public interface an extends dn, zm {
}
