package unnamed;

/**
 * The coupon time picker's year, month and day columns: DatePickerData's ranges, read by value.
 */
public class DatePickerUtils extends DatePickerData {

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
