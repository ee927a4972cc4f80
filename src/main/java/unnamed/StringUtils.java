package unnamed;

import java.util.Locale;

public final class StringUtils {

    /**
     * 将字符串转换成小写
     */
    public static String toLowerSafe(String s) {
        // Null yields an empty string. Locale.ENGLISH keeps the result independent of the device
        // locale.
        return s != null ? s.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String normalize(String s) {
        return toLowerSafe(s).trim();
    }

    public static String normalizeWith(String s, boolean isRemoveAllSpace) {
        return isRemoveAllSpace ? toLowerSafe(s) : normalize(s);
    }
}
