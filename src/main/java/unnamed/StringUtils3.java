package unnamed;

/**
 * Text helpers of the signing and reporting utilities.
 */
public class StringUtils3 {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The message of a reported event: its code, then the message and the detail.
     */
    public static String buildMessage(int code, String message, String detail) {
        return code + "_" + message + "_" + detail;
    }
}
