package unnamed;

/**
 * The coupon time picker's year, month and day columns: DatePickerData's ranges, read by value.
 */
public class DatePickerUtils extends DatePickerData {

    /** The years of an ID's validity period: a start up to 20 years back, an end up to 20 ahead. */
    public static String[] yearRange() {
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        return range(year - 20, year + 20);
    }

    public static int getYear(long time) {
        return getYearIndex(time);
    }

    public static int getMonth(long time) {
        return getMonthIndex(time);
    }

    public static int getDay(long time) {
        return getDayOfMonth(time);
    }
}
