/*
 * Display text: null becomes the empty string, and any other text passes through unchanged.
 */
package unnamed;

/**
 * 展示用的文字：null 显示为空串
 */
public class TextFormatUtils {

    public static String format(String text) {
        return text == null ? "" : text;
    }
}
