/*
 * Holds the picked date range and projects it onto a list of month rows. Taps arrive from each
 * MonthDateView through onDateSelectChanged, which updates startTime and endTime. mark then
 * rewrites every row's start and end day and refreshes the list. The picked listener is called
 * once both ends are set. addData and updateSelectDate also run mark, so rows added later show the
 * current range.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.widget.calendar.DateIntervalPickerView;
import com.wellatra.base.widget.calendar.MonthDateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The months of base's range calendar, one MonthDateView each. The first tapped day starts a
 * range, the second ends it (the earlier of the two is the start); a range longer than the
 * maximum days (or spanning more than the maximum months) is refused and the day-limit listener
 * told; a complete range goes to the picked listener, and a third tap starts a new range.
 */
public class DateIntervalPickerAdapter extends RecyclerView.Adapter<DateIntervalPickerAdapter.MonthHolder>
        implements MonthDateView.OnDateSelectChangedListener {
    /**
     * Rows in display order; only the year and month of each row's date are used to place the
     * range.
     */
    private final List<DateInfo> months = new ArrayList<>();
    /**
     * Null when nothing is picked; with endTime null, only the start day is chosen.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Zero or less means no limit, as both checks require a positive value.
     */
    private int maxDayInterval;
    private int maxMonthInterval;
    private DateIntervalPickerView.OnCheckMaxDayIntervalListener checkMaxDayIntervalListener;
    private DateIntervalPickerView.OnDateIntervalPickedListener dateIntervalPickedListener;

    public void clearData() {
        // The range is kept, so rows added after clearing are marked with it.
        months.clear();
        notifyDataSetChanged();
    }

    public void addData(List<DateInfo> data) {
        months.addAll(data);
        mark();
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setMaxDayInterval(int interval) {
        maxDayInterval = interval;
    }

    public void setMaxMonthInterval(int interval) {
        maxMonthInterval = interval;
    }

    public void setOnCheckMaxDayIntervalListener(DateIntervalPickerView.OnCheckMaxDayIntervalListener listener) {
        checkMaxDayIntervalListener = listener;
    }

    public DateIntervalPickerView.OnDateIntervalPickedListener getOnDateIntervalPickedListener() {
        return dateIntervalPickedListener;
    }

    public void setOnDateIntervalPickedListener(DateIntervalPickerView.OnDateIntervalPickedListener listener) {
        dateIntervalPickedListener = listener;
    }

    /**
     * The row of the month the range starts in, or -1 without a range.
     */
    public int getSelectedPosition() {
        if (startTime == null) {
            return -1;
        }
        // Compares by monthIndex, so any day in the month matches; the first matching row is
        // returned.
        for (int i = 0; i < months.size(); i++) {
            if (monthIndex(months.get(i).getDate()) == monthIndex(startTime)) {
                return i;
            }
        }
        return -1;
    }

    public void updateSelectDate(Date start, Date end) {
        // Taken as given, without ordering or limit checks.
        startTime = start;
        endTime = end;
        mark();
    }

    @Override
    public void onDateSelectChanged(DateInfo dateInfo) {
        Date day = dateInfo.getSelectedDate();
        // No start yet, or a finished range: this tap begins a new range.
        if (startTime == null || endTime != null) {
            startTime = day;
            endTime = null;
        } else {
            // Orders the two taps so the start is never after the end; tapping the start day again
            // gives a one-day range.
            Date start = day.before(startTime) ? day : startTime;
            Date end = day.before(startTime) ? startTime : day;
            // Counts both ends: taps on the 10th and the 17th give 17 - 10 + 1 = 8 days, which is
            // refused when maxDayInterval is 7.
            long days = (dayIndex(end) - dayIndex(start)) + 1;
            // Months are counted inclusively too: a start in one month and an end two months later
            // span 3, over a limit of 2.
            if ((maxDayInterval > 0 && days > maxDayInterval)
                    || (maxMonthInterval > 0 && monthIndex(end) - monthIndex(start) + 1 > maxMonthInterval)) {
                if (checkMaxDayIntervalListener != null) {
                    // The listener gets maxDayInterval whichever limit was passed.
                    checkMaxDayIntervalListener.onMaxDayIntervalExceeded(maxDayInterval);
                }
                // Returns before mark, so the start stays and the next tap again tries to close
                // the range.
                return;
            }
            startTime = start;
            endTime = end;
        }
        mark();
        // Only a complete range is reported; a first tap only redraws.
        if (endTime != null && dateIntervalPickedListener != null) {
            dateIntervalPickedListener.onDateIntervalPicked(startTime, endTime);
        }
    }

    /** Writes the range into each month row and redraws. */
    private void mark() {
        for (DateInfo month : months) {
            // Every row is cleared first, so rows outside the range lose any old marks.
            month.setStartDay(-1);
            month.setEndDay(-1);
            month.setStartSelected(false);
            month.setEndSelected(false);
            if (startTime == null) {
                continue;
            }
            int index = monthIndex(month.getDate());
            // With only a start, the range is that single day, so only its month is marked.
            Date end = endTime == null ? startTime : endTime;
            if (index < monthIndex(startTime) || index > monthIndex(end)) {
                continue;
            }
            Calendar c = Calendar.getInstance();
            c.setTime(month.getDate());
            boolean starts = index == monthIndex(startTime);
            boolean ends = endTime != null && index == monthIndex(endTime);
            // Months after the first begin on day 1.
            month.setStartDay(starts ? dayOfMonth(startTime) : 1);
            month.setStartSelected(starts);
            // Months before the last run to their final day: a range from the 28th of a 31-day
            // month to the 3rd of the next marks 28 to 31, then 1 to 3.
            month.setEndDay(ends ? dayOfMonth(endTime) : endTime == null ? dayOfMonth(startTime) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
            month.setEndSelected(ends);
        }
        notifyDataSetChanged();
    }

    /**
     * Year times 12 plus the zero-based month, so December of one year and January of the next
     * differ by exactly 1.
     */
    private static int monthIndex(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    private static int dayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    private static long dayIndex(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Local midnight plus the zone and daylight offsets lands on UTC midnight of the same
        // calendar date. Dividing by a day's milliseconds then gives a whole day number, so
        // differences count calendar days even across a daylight-saving change.
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_date_interval_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        DateInfo month = months.get(position);
        holder.title.setText(month.getTitle());
        holder.month.setData(month);
        holder.month.setTargetDate(month.getDate());
        // Every row reports to this adapter, which holds the single range shared by all months.
        holder.month.setOnDateSelectChangedListener(this);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MonthDateView month;

        public MonthHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_year_month);
            month = itemView.findViewById(R.id.mdv_month_days);
        }
    }
}
