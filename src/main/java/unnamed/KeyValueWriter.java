/*
 * Declares a single method that stores a string value under a name.
 */
package unnamed;

public interface KeyValueWriter {
   void putString(String name, String value);
}
