/*
 * Turns a possibly null string into display text, mapping null to an empty string.
 */
package unnamed;

/**
 * 展示用的值：null 显示为空串
 */
public class ValueFormatUtils {

    public static String formatValue(String value) {
        return value == null ? "" : value;
    }
}
