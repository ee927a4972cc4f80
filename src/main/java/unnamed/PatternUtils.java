/*
 * Holds whole-string check patterns. TOKEN_PATTERN and its two aliases, which are the same Pattern
 * object, allow letters, digits, '+' and '-' at any length, including zero. CODE_PATTERN requires
 * exactly 12 uppercase letters or digits.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternUtils {

    public static final Pattern TOKEN_PATTERN =
            Pattern.compile("[0-9a-zA-Z+-]*");

    public static final Pattern TOKEN_PATTERN_ALIAS = TOKEN_PATTERN;

    public static final Pattern TOKEN_PATTERN_SECONDARY = TOKEN_PATTERN;

    public static final Pattern CODE_PATTERN =
            Pattern.compile("[A-Z0-9]{12}");

    /**
     * Returns the input only on a full match, and "" for null or no match; for example, "ab-1"
     * passes TOKEN_PATTERN but fails CODE_PATTERN.
     */
    public static String matchOrEmpty(String input, Pattern pattern) {
        if (input == null) {
            return "";
        }

        return pattern.matcher(input).matches() ? input : "";
    }

}
