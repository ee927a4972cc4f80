/*
 * Null-tolerant text helpers: emptiness as Android's TextUtils judges it, and null turned into the
 * empty string.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Null-safe text checks.
 */
public final class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
