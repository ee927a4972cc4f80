/*
 * Declares a non-abstract subclass of AbstractBase that adds no members.
 */
package unnamed;

public class PlainBase extends AbstractBase {
}
