/*
 * Shows a vertical scrolling list of months under a title that follows the month in the topmost
 * visible row. setCurrentDate builds 24 month items around a given date and hands them to
 * MonthPickerAdapter. It marks the end and start dates held by the DateRangePicker singleton, then
 * scrolls to the selected month or to the given one. Pick listeners are only forwarded to the
 * adapter, which init creates, so they can be set any time after construction.
 */
package com.wellatra.components.calendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DateIntervalPickedListener;
import unnamed.DatePickedListener;
import unnamed.DateRangePicker;
import unnamed.MonthItem;
import unnamed.MonthPickerAdapter;

/**
 * 日期选择器控件
 */
public class DateIntervalPickerView extends LinearLayout
{

    public MonthPickerAdapter adapter;
    public RecyclerView rvDate;
    public TextView tvTitle;
    /**
     * First visible row last seen by the scroll listener; it starts at 0, so scrolling does not
     * change the title until the top row moves off index 0.
     */
    public int currentPosition;
    public int titleHeight;

    /**
     * Shared by all instances to format each month's title as year and month in the default
     * locale.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public Context context;
    public DateIntervalPickerView(Context context) {
        this(context,null);
    }

    public DateIntervalPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DateIntervalPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    @TargetApi(21)
    public DateIntervalPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent and then added, so findViewById below finds the children
        // inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.components_common_date_interval_picker_view, null);
        addView(view);
        rvDate = findViewById(R.id.rv_date);
        tvTitle = findViewById(R.id.tv_year_month_stick);
        rvDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                titleHeight = tvTitle.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The title is reset only when the top row changes, not on every scrolled pixel.
                if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    MonthItem monthViewItem = adapter.getMonth(currentPosition);
                    // If the adapter has no month for that index, the title stays as it was.
                    if (monthViewItem == null) return;
                    tvTitle.setText(monthViewItem.getTitle());
                }
            }
        });

        adapter = new MonthPickerAdapter(context);
        rvDate.setAdapter(adapter);

    }

    public void setCurrentDate(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Going back one year and one month, then adding a month before each item, makes item 0
        // twelve months before the given month and item 23 eleven months after; index 12 is the
        // given month itself.
        calendar.add(Calendar.YEAR, -1);
        calendar.add(Calendar.MONTH, -1);

        List<MonthItem> months = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            calendar.add(Calendar.MONTH, 1);
            MonthItem item = new MonthItem();
            item.setDate(calendar.getTime());
            item.setTitle(sdf.format(item.getDate()));
            item.setTag(null);
            months.add(item);
        }
        // Clearing first means repeated calls replace the list rather than appending to it.
        adapter.clearMonths();
        adapter.addMonths(months);
        // Marks come from the shared DateRangePicker, so a picker created later reads the same
        // stored dates.
        if (DateRangePicker.getInstance().getEndDate() != null) {
            //高亮显示某月
            adapter.highlightMonth(DateRangePicker.getInstance().getEndDate());
        }
        if (DateRangePicker.getInstance().getStartDate() != null) {
            //选中某月
            adapter.selectMonth(DateRangePicker.getInstance().getStartDate());
        }
        // A result of -1 falls back to index 12, the month passed in.
        rvDate.scrollToPosition(adapter.getSelectedIndex() == -1 ? 12 : adapter.getSelectedIndex());
    }

    /**
     * Forwarded to the adapter's range listener; the date listener below goes to its interval
     * listener.
     */
    public void setOnDateIntervalPickedListener(DateIntervalPickedListener listener) {
        adapter.setRangeListener(listener);
    }

    public void setOnDatePickedListener(DatePickedListener listener) {
        adapter.setIntervalListener(listener);
    }

}
