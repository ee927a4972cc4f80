/*
 * Classifies and formats times against the clock in a fixed GMT+8 zone. The Date overloads wrap
 * the instant in a GMT+8 Calendar and hand it to the Calendar overloads, which compare era, year
 * and day of year. formatTimestamp picks a label by testing today, then yesterday, then this week,
 * then older. It renders the label through one shared formatter whose pattern is reset on every
 * call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChinaDateUtils {

    /**
     * A fixed offset with no daylight saving, so days start at midnight GMT+8 whatever the device
     * zone is.
     */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT+8:00");

    /**
     * Created lazily by getFormatter and then reused; its pattern is the one applied by the latest
     * call.
     */
    public static SimpleDateFormat formatter;


    /**
     * Mutates and returns the given calendar; the year rolls back as well, so the first day of a
     * year becomes the last day of the previous one.
     */
    public static Calendar minusOneDay(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar;
    }

    public static boolean isSameYear(Calendar day1, Calendar day2) {
        return day1.get(Calendar.ERA) == day2.get(Calendar.ERA) &&
                day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR);
    }

    public static boolean isToday(Calendar day) {
        Calendar today = Calendar.getInstance(TIME_ZONE);
        return isSameDay(today, day);
    }

    public static boolean isYesterday(Calendar day) {
        Calendar yestoday = Calendar.getInstance(TIME_ZONE);
        minusOneDay(yestoday);
        return isSameDay(yestoday, day);
    }


    public static boolean isSameDay(Calendar day1, Calendar day2) {
        return day1.get(Calendar.ERA) == day2.get(Calendar.ERA) &&
                day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) &&
                day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        Calendar day = Calendar.getInstance(TIME_ZONE);
        day.setTime(date);
        return isToday(day);
    }

    public static boolean isYesterday(Date date) {
        Calendar day = Calendar.getInstance(TIME_ZONE);
        day.setTime(date);
        return isYesterday(day);
    }

    public static boolean isSameYearAsNow(Calendar day) {
        Calendar now = Calendar.getInstance(TIME_ZONE);
        return isSameYear(now, day);
    }

    public static boolean isSameYearAsNow(Date date) {
        Calendar day = Calendar.getInstance(TIME_ZONE);
        day.setTime(date);
        return isSameYearAsNow(day);
    }

    public static String formatTimestamp(long timestamp) {
        Date timeDate = new Date(timestamp);
        String format;
        // Today yields a Chinese morning/afternoon marker with 12-hour time, and yesterday yields
        // 昨天 with 24-hour time. Earlier days of this year yield a weekday if at most six days
        // back, and anything else yields yy/MM/dd.
        if (isToday(timeDate)) {
            format = "a hh:mm";
        } else if (isYesterday(timeDate)) {
            format = "昨天 HH:mm";
        } else if (isSameYearAsNow(timeDate)) {
            String weekday = getWeekdayName(timeDate);
            if (weekday != null) {
                return weekday;
            } else {
                format = "yy/MM/dd";
            }
        } else {
            format = "yy/MM/dd";
        }
        SimpleDateFormat formatter = getFormatter(format);
        return formatter.format(timeDate);
    }

    public static SimpleDateFormat getFormatter(String format) {
        if (formatter == null) {
            formatter = new SimpleDateFormat(format, Locale.CHINA);
            formatter.setTimeZone(TIME_ZONE);
        } else {
            formatter.applyPattern(format);
        }
        return formatter;
    }

    public static String getWeekdayName(Date date) {
        if (date == null) {
            return null;
        }
        Calendar day = Calendar.getInstance(TIME_ZONE);
        day.setTime(date);
        Calendar today = Calendar.getInstance(TIME_ZONE);
        // formatTimestamp calls this only for current-year dates, so a day-of-year difference is
        // enough. Example: today is day 100; day 94 gives 6 and keeps the weekday, while day 93
        // gives 7 and returns null. A later date gives a negative difference and also keeps the
        // weekday.
        if (today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR)
                > 6) {
            // 大于一周的不显示星期几
            return null;
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday reads 星期天.
        String weekdayName = String.valueOf(day.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekdayName)) {
            weekdayName = "天";
        } else if ("2".equals(weekdayName)) {
            weekdayName = "一";
        } else if ("3".equals(weekdayName)) {
            weekdayName = "二";
        } else if ("4".equals(weekdayName)) {
            weekdayName = "三";
        } else if ("5".equals(weekdayName)) {
            weekdayName = "四";
        } else if ("6".equals(weekdayName)) {
            weekdayName = "五";
        } else if ("7".equals(weekdayName)) {
            weekdayName = "六";
        }
        return "星期" + weekdayName;
    }
}
