/*
 * Computes millisecond timestamps for day boundaries through DateUtils string round-trips. Today's
 * start and end come from formatting now as a date-only string and parsing it back, which drops
 * the time of day. The later boundaries are built from DateUtils.getYear, getMonth and getDay plus
 * a year offset.
 */
package unnamed;

import com.wellatra.base.utils.DateUtils;

import java.util.Date;

public class DateHelper {
    /**
     * 获取今天00点00分00秒
     */
    public static long getTodayStartMillis() {
        // Formatting to a pattern with no time fields, then parsing, yields midnight at the start
        // of today.
        String todayDay = DateUtils.formatDate(new Date().getTime(), "yyyy年MM月dd日");
        Date longTermStartTime = DateUtils.parseDate(todayDay, "yyyy年MM月dd日");
        return longTermStartTime.getTime();
    }

    /**
     * 获取一年后的今天00点00分00秒
     */
    public static long getTomorrowStartMillis() {
        // Despite the method name, adds one year: the result is the start of this calendar day one
        // year ahead.
        int Y = DateUtils.getYear() + 1;
        int m = DateUtils.getMonth();
        int d = DateUtils.getDay();
        // Month and day are joined without zero padding, so the string can have single-digit
        // fields that DateUtils.parseDate must accept under yyyy-MM-dd.
        String curDay = Y + "-" + m + "-" + d;
        Date tomorrowStartTime = DateUtils.parseDate(curDay, "yyyy-MM-dd");
        return tomorrowStartTime.getTime();
    }

    /**
     * 今天23:59:59
     */
    public static long getTodayEndMillis(){
        String todayDay =DateUtils.formatDate(new Date().getTime(),"yyyy年MM月dd日");
        // Appends the last second of the day to the date-only string and parses it with a matching
        // pattern that includes the time.
        todayDay += " 23:59:59";
        Date longTermEndTime = DateUtils.parseDate(todayDay, "yyyy年MM月dd日 HH:mm:ss");
        return longTermEndTime.getTime();
    }

    /**
     * 获取17年后的今天23:59:59
     */
    public static long getLongTermEndMillis(){
        // Same construction as the one-year method, but 17 years ahead and ending at 23:59:59.
        int Y=DateUtils.getYear()+17;
        int m=DateUtils.getMonth();
        int d=DateUtils.getDay();
        String curDay=Y+"-"+m+"-"+d+" 23:59:59";
        Date longTermEndTime = DateUtils.parseDate(curDay, "yyyy-MM-dd HH:mm:ss");
        return longTermEndTime.getTime();
    }
}
