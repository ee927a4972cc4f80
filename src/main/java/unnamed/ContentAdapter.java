/*
 * Declares an AdapterBase subclass that adds nothing to its parent.
 */
package unnamed;

public class ContentAdapter extends AdapterBase {
}
