/*
 * Declares one instance method, resolveKey, taking and typed to return a String.
 */
package unnamed;

public class KeyResolver {

    public String resolveKey(String compressedKey) {
        throw null;
    }
}
