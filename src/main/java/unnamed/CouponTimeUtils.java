package unnamed;

import java.util.Calendar;

/**
 * Limits of a fixed coupon period: it starts today at the earliest and within a year, and ends
 * within two years.
 */
public class CouponTimeUtils {

    public static long getMinStartTime() {
        return today().getTimeInMillis();
    }

    public static long getMaxStartTime() {
        Calendar calendar = today();
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTimeInMillis();
    }

    public static long getMaxEndTime() {
        Calendar calendar = today();
        calendar.add(Calendar.YEAR, 2);
        return calendar.getTimeInMillis();
    }

    public static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
