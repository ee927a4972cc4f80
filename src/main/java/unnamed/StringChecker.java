package unnamed;

/**
 * Text checks for the printer pairing receiver.
 */
public class StringChecker {

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
