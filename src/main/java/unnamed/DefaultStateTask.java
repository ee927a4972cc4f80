/*
 * Subclass of BaseHolder that adds no members and keeps all of its parent's behavior.
 */
package unnamed;

public class DefaultStateTask extends BaseHolder {
}
