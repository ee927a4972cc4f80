/*
 * Holds one shared date-range selection: each selectDate call moves the start and end through
 * empty, one-end and full states, and isWithinLimit checks a proposed range against the day limit
 * read from PagingOptions.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DateRangePicker {
    /**
     * Lazy holder: the shared instance is built when getInstance first touches this class.
     */
    public static class InstanceHolder {
        public static final DateRangePicker instance = new DateRangePicker();

        public static DateRangePicker get() {
            return instance;
        }
    }

    public DateRangePicker() {
    }

    public static DateRangePicker getInstance() {
        return InstanceHolder.get();
    }

    public Date selectedDate;
    public Date startDate;
    public Date endDate;

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    // Counts the days of the range with both ends included; a limit of 0 means no limit.
    public final boolean isWithinLimit(Date date1, Date date2) {
        int total = PagingOptions.getInstance().getTotal();
        if (total == 0) {
            return true;
        }
        // Both ends are cut to local midnight, so time of day is ignored, and rounding absorbs a
        // day that is an hour short or long across a clock change. Example: ends three days apart
        // give 3 + 1 = 4 days, allowed when the limit is 4 or more.
        return Math.round((startOfDay(date2) - startOfDay(date1)) / 86400000.0) + 1 <= ((long) total);
    }


    public final long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public boolean selectDate(Date selectedDate) {
        if (startDate == null || endDate == null) {
            if (startDate == null && endDate == null) {
                startDate = selectedDate;
            } else if (startDate != null) {
                // A pick earlier than the start becomes the start and the old start becomes the
                // end, keeping start before end; a pick at the same instant as the start gives a
                // one-day range.
                if (startDate.after(selectedDate)) {
                    if (!isWithinLimit(selectedDate, startDate)) {
                        return false;
                    }
                    endDate = startDate;
                    startDate = selectedDate;
                } else if (startDate.before(selectedDate)) {
                    if (!isWithinLimit(startDate, selectedDate)) {
                        return false;
                    }
                    endDate = selectedDate;
                } else {
                    endDate = selectedDate;
                }
            } else if (endDate.after(selectedDate)) {
                startDate = selectedDate;
            } else if (endDate.before(selectedDate)) {
                startDate = endDate;
                endDate = selectedDate;
            } else {
                startDate = selectedDate;
            }
        } else {
            // A full range is discarded: the pick becomes the new start and the end is cleared.
            startDate = selectedDate;
            endDate = null;
        }
        return true;
    }
}
