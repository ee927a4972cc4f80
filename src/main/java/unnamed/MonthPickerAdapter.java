/*
 * Lists calendar months as rows, each with a title and a day grid, and turns a tapped day into
 * either one picked date or a start and end range. Selection state lives in the shared
 * DateRangePicker and PagingOptions instances, not in the adapter. After each accepted tap every
 * row is redrawn, so highlights that span months update together. The selectedMonth and
 * pendingMonth fields only feed getSelectedIndex; selectMonth and highlightMonth set them by
 * matching year and month.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;
import com.wellatra.components.calendar.view.MonthDateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthPickerAdapter extends RecyclerView.Adapter<MonthPickerAdapter.MonthViewHolder> {
    public List<MonthItem> months;
    public Context context;
    /**
     * Receives a single picked date, while rangeListener below receives a start and end pair;
     * PagingOptions.isAutoPlay() decides which one can fire.
     */
    public DatePickedListener intervalListener;
    public DateIntervalPickedListener rangeListener;
    public MonthItem selectedMonth;
    public MonthItem pendingMonth;

    public MonthPickerAdapter(Context context) {
        this.context = context;
        months = new ArrayList<>();
    }

    public void addMonths(List<MonthItem> months) {
        // Null or empty input returns before notifying, so no redraw happens.
        if (months == null || months.isEmpty()) {
            return;
        }
        this.months.addAll(months);
        notifyDataSetChanged();
    }

    public void clearMonths() {
        if (!months.isEmpty()) {
            months.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a position at or past the end; a negative position still reaches get and
     * throws.
     */
    public MonthItem getMonth(int position) {
        if (months != null && months.size() > position) {
            return months.get(position);
        }
        return null;
    }

    /**
     * selectedMonth takes precedence over pendingMonth; returns -1 when neither is set or the
     * stored item is no longer in the list.
     */
    public int getSelectedIndex() {
        if (selectedMonth != null) {
            return months.indexOf(selectedMonth);
        } else if (pendingMonth != null) {
            return months.indexOf(pendingMonth);
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Compares only year and month in the default time zone and stops at the first match. With no
     * match, the previous selectedMonth is kept, and no redraw is requested either way.
     */
    public void selectMonth(Date month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        for (int i = 0; i < months.size(); i++) {
            MonthItem item = months.get(i);
            Calendar itemCal = Calendar.getInstance();
            itemCal.setTime(item.getMonth());
            if (calendar.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == itemCal.get(Calendar.MONTH)) {
                selectedMonth = item;
                break;
            }
        }
    }

    /**
     * Unlike selectMonth this loop does not break, so if several items share a year and month, the
     * last one becomes pendingMonth.
     */
    public void highlightMonth(Date month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        for (int i = 0; i < months.size(); i++) {
            MonthItem item = months.get(i);
            Calendar itemCal = Calendar.getInstance();
            itemCal.setTime(item.getMonth());
            if (calendar.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == itemCal.get(Calendar.MONTH)) {
                pendingMonth = item;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthItem month = months.get(position);
        holder.bindTitle(month.getTitle());
        holder.bindMonth(month);
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.components_common_date_interval_picker_item, parent, false);
        return new MonthViewHolder(itemView);
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder implements MonthDateView.DateSelectListener {
        public TextView yearMonthText;
        public MonthDateView monthDateView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            yearMonthText = itemView.findViewById(R.id.tv_year_month);
            monthDateView = itemView.findViewById(R.id.mdv_month_days);
            monthDateView.setOnDateSelectChangedListener(this);
        }

        @Override
        public void onDateSelected(MonthItem date) {
            // In single-date mode the tapped date replaces the current selection, and the listener
            // is told unless isLoop() is set.
            if (PagingOptions.getInstance().isAutoPlay()) {
                DateRangePicker.getInstance().setSelectedDate(date.getDate());
                notifyDataSetChanged();
                if (intervalListener != null && !PagingOptions.getInstance().isLoop()) {
                    intervalListener.onIntervalSelected(date.getDate());
                }
            } else {
                // In range mode selectDate returns false when the pick is refused, and the toast
                // shows the limit from getTotal(). A range is reported only once both start and
                // end are set and isLoop() is false.
                boolean result = DateRangePicker.getInstance().selectDate(date.getDate());
                if (!result) {
                    Toast.makeText(context, String.format(context.getString(R.string.components_select_max_interval), PagingOptions.getInstance().getTotal()), Toast.LENGTH_SHORT).show();
                } else {
                    Date startDate = DateRangePicker.getInstance().getStartDate();
                    Date endDate = DateRangePicker.getInstance().getEndDate();
                    notifyDataSetChanged();

                    if (startDate != null && endDate != null && !PagingOptions.getInstance().isLoop() && rangeListener != null) {
                        rangeListener.onRangeSelected(startDate, endDate);
                    }
                }
            }
        }

        public void bindMonth(MonthItem month) {
            monthDateView.setData(month);
            monthDateView.setTargetDate(month.getMonth());
        }

        public void bindTitle(CharSequence title) {
            // Clears the text for a null or empty title so a recycled row does not keep the
            // previous month's title.
            if (TextUtils.isEmpty(title)) {
                yearMonthText.setText("");
            } else {
                yearMonthText.setText(title);
            }
        }
    }

    public void setRangeListener(DateIntervalPickedListener listener) {
        rangeListener = listener;
    }

    public void setIntervalListener(DatePickedListener listener) {
        intervalListener = listener;
    }

}
