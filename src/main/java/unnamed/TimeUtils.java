package unnamed;

import java.util.Locale;

/**
 * Durations as clock text.
 */
public class TimeUtils {

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on, with the given separator. */
    public static String formatSeconds(long seconds, String separator) {
        long s = Math.max(0, seconds);
        if (s >= 3600) {
            return formatTime(s, separator);
        }
        return String.format(Locale.CHINA, "%02d%s%02d", s / 60, separator, s % 60);
    }

    /** Seconds as "hh:mm:ss" with the given separator. */
    public static String formatTime(long seconds, String separator) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d%s%02d%s%02d", s / 3600, separator, s / 60 % 60, separator, s % 60);
    }
}
