package unnamed;

import java.util.Calendar;

/**
 * The entries of the date and time wheels, as numeric strings ("1", "2", ...), and where a time
 * falls on them. The pickers take each wheel's minimum and maximum from its first and last entry,
 * and the "index" a time gives is the value itself (the year 2024, the month 5).
 */
public class DatePickerData {

    /** Years shown: this year and the next five. */
    public static final int YEARS_AHEAD = 5;

    public static String[] range(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            values[i - from] = String.valueOf(i);
        }
        return values;
    }

    public static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static String[] getYears() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return range(year, year + YEARS_AHEAD);
    }

    public static int getYearIndex(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    public static String[] getMonths() {
        return range(1, 12);
    }

    public static int getMonthIndex(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /** The days of the month (1 to 28..31) of the year and month (1-12). */
    public static String[] getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static int getDayOfMonth(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static String[] getHours() {
        return range(0, 23);
    }

    public static String[] getMinutes() {
        return range(0, 59);
    }
}
