package unnamed;

import java.util.Locale;

/**
 * Durations for the live dialogs: seconds as hours, minutes and seconds.
 */
public class DateTimeUtils {

    /** 3725 gives "01小时02分05秒". */
    public static String formatHms(long seconds) {
        return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
