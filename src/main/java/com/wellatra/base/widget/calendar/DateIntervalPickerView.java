/*
 * Hosts a vertical RecyclerView of month entries and hands selection state, interval limits and
 * listeners on to DateIntervalPickerAdapter, which owns them. setCurrentDate builds 24 consecutive
 * months around the given date, replaces the adapter data and scrolls to the selected month, or to
 * position 12 (the given date's month) when nothing is selected. Start and end times are read back
 * from the adapter, and picks are reported through the listener stored on it.
 */
package com.wellatra.base.widget.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellatra.base.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ColorDividerDecoration;
import unnamed.DateInfo;
import unnamed.DateIntervalPickerAdapter;

/**
 * LinearLayout wrapper whose only content is the inflated picker layout; rvDate and adapter are
 * created once in init and reused by every later call.
 */
public class DateIntervalPickerView extends LinearLayout {
    /**
     * Formats each month entry's title as year plus month; shared by all instances.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public DateIntervalPickerAdapter adapter;
    public RecyclerView rvDate;
    public Date currentDate;

    public DateIntervalPickerView(Context context) {
        super(context);
        init();
    }

    public DateIntervalPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateIntervalPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public DateIntervalPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates without a parent and then adds the view, so the layout's root is placed inside
        // this LinearLayout.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.common_date_interval_picker_view, null));
        // Must run after addView, because findViewById only searches views already attached to
        // this layout.
        rvDate = findViewById(R.id.rv_date);
        rvDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The same margin resource is passed for both insets of the divider decoration.
        int paddingLeft = getResources().getDimensionPixelSize(R.dimen.margin_15);
        rvDate.addItemDecoration(
                new ColorDividerDecoration(getResources().getColor(R.color.color_e1e0e6), 1, paddingLeft, paddingLeft, 0));
        adapter = new DateIntervalPickerAdapter();
        rvDate.setAdapter(adapter);
    }

    /**
     * Delegates to the adapter; the view keeps no selection state of its own.
     */
    public Date getEndTime() {
        return adapter.getEndTime();
    }

    public OnDateIntervalPickedListener getOnDateIntervalPickedListener() {
        return adapter.getOnDateIntervalPickedListener();
    }

    public Date getStartTime() {
        return adapter.getStartTime();
    }

    /**
     * 设置当前日期
     */
    public void setCurrentDate(Date currentDate) {
        // Stored only; the month list below is rebuilt from it on every call.
        this.currentDate = currentDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Steps back one year and one month so that the first increment in the loop lands exactly
        // twelve months before currentDate: for month M, index 0 is M-12, index 12 is M and index
        // 23 is M+11.
        calendar.add(Calendar.YEAR, -1);
        calendar.add(Calendar.MONTH, -1);
        List<DateInfo> dateInfoList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            calendar.add(Calendar.MONTH, 1);
            DateInfo dateInfo = new DateInfo();
            dateInfo.setDate(calendar.getTime());
            dateInfo.setTitle(sdf.format(dateInfo.getDate()));
            // -1 marks that no start or end day is chosen in this month; MonthDateView only shades
            // a range when both days are above zero.
            dateInfo.setEndDay(-1);
            dateInfo.setStartDay(-1);
            dateInfo.setEndSelected(false);
            dateInfo.setStartSelected(false);
            dateInfo.setSelectedDate(null);
            dateInfoList.add(dateInfo);
        }
        // Clearing first replaces the whole list rather than appending 24 more months.
        adapter.clearData();
        adapter.addData(dateInfoList);
        // 定位到item
        rvDate.scrollToPosition(adapter.getSelectedPosition() == -1 ? 12 : adapter.getSelectedPosition());
    }

    /**
     * Forwarded; how the limits are enforced is up to the adapter.
     */
    public void setMaxDayInterval(int interval) {
        adapter.setMaxDayInterval(interval);
    }

    public void setMaxMonthInterval(int interval) {
        adapter.setMaxMonthInterval(interval);
    }

    public void setOnCheckMaxDayIntervalListener(OnCheckMaxDayIntervalListener listener) {
        adapter.setOnCheckMaxDayIntervalListener(listener);
    }

    /**
     * 设置日期选择结束监听
     */
    public void setOnDateIntervalPickedListener(OnDateIntervalPickedListener listener) {
        adapter.setOnDateIntervalPickedListener(listener);
    }

    /**
     * 手动选中时间
     */
    public void updateSelectDate(Date startTime, Date endTime) {
        // Lets code preselect an interval, then brings the selected month, or the current one,
        // into view.
        adapter.updateSelectDate(startTime, endTime);
        rvDate.scrollToPosition(adapter.getSelectedPosition() == -1 ? 12 : adapter.getSelectedPosition());
    }

    /**
     * Called with the chosen start and end once an interval is complete.
     */
    public interface OnDateIntervalPickedListener {
        void onDateIntervalPicked(Date startTime, Date endTime);
    }

    /**
     * Receives the configured day limit when a chosen interval exceeds it.
     */
    public interface OnCheckMaxDayIntervalListener {
        void onMaxDayIntervalExceeded(int interval);
    }
}
