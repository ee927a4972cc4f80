/*
 * Formats a millisecond duration as minutes and seconds.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtil {
    /**
     * 毫秒转分秒
     */
    public static String formatDuration(long time){
        // Anything under one second, negatives included, is shown as 00:01.
        if (time < 1000){
            return "00:01";
        }
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // UTC keeps the local zone from shifting the epoch-based Date. mm wraps every hour, so
        // 3,725,000 ms gives 02:05.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
