/*
 * Counts a char as whitespace if either Java or Unicode space rules say so, so U+00A0 counts too.
 */
package unnamed;

public class CharacterUtils {
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
