/*
 * Single-method contract that turns any object into a String.
 */
package unnamed;

public interface ObjectFormatter {
  String format(final Object value);
}
