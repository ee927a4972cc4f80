/*
 * Declares one instance method, getValue, typed to return a String.
 */
package unnamed;

public class ValueSource {

    public String getValue() {
        throw null;
    }
}
