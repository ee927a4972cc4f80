package unnamed;

import java.util.Locale;

/**
 * The live list's countdowns and running times: seconds as HH:mm:ss.
 */
public class CountdownFormatter {
    public static String format(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
