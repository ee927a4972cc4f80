/*
 * Schedules a future date and time on three linked wheels: day, hour and minute. refreshData
 * rebuilds the lists from the current clock via initList, binds them to the wheels, then applies
 * any preset selectDate. Hour values before now and minutes before the current five-minute mark
 * start out disabled. On the first or last day, the day listener limits the hour wheel, and the
 * hour listeners limit the minute wheel the same way. The boundary listeners recolour items
 * outside a wheel's boundary, and getSelectDate rebuilds everything when the chosen moment has
 * already passed.
 */
package com.wellatra.livecore.widget.LiveTimePicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.contrarywind.view.WheelsLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DayItem;
import unnamed.ItemState;
import unnamed.ListWheelAdapter;
import unnamed.OnBoundaryChangedListener;
import unnamed.OnItemSelectedListener;
import unnamed.PaddedIndexItem;
import unnamed.SelectableItem;
import unnamed.WheelViewOptions;

/**
 * 支持联动效果的时间选择器
 * 1、支持重置boundary
 * 2、支持在boundary变化时自定义正常的数据源样式
 */

public class TimePickerView extends WheelsLayout {

    /**
     * Backing lists for wheels 0, 1 and 2; initList clears and refills them in place.
     */
    public final ArrayList<DayItem> dayList = new ArrayList<DayItem>();
    public final ArrayList<PaddedIndexItem> hourList = new ArrayList<PaddedIndexItem>();
    public final ArrayList<PaddedIndexItem> minuteList = new ArrayList<PaddedIndexItem>();

    /**
     * Day, hour and minute indices last computed by refreshData, from the earliest allowed time or
     * from selectDate.
     */
    public final int[] selectIndex = new int[]{0, 0, 0};
    /**
     * Number of consecutive days offered, starting from today.
     */
    public int daySize = 30;
    /**
     * Earliest allowed hour and minute indices, set by initList; the linked-boundary listeners
     * reuse them as limits.
     */
    public int currentHourIndex;
    public int currentMinuteIndex;

    /**
     * Preset to show on the wheels; refreshData applies it only while it is still in the future.
     */
    public Date selectDate;

    public TimePickerView(Context context) {
        super(context);
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initConfig(WheelViewOptions options) {
        // Seven visible rows, and three wheels with the day wheel widest (16:10:10).
        options.setVisibleCount(7);
        options.setLineSpacing(2.0F);
        options.gravity = Gravity.CENTER;
        options.dividerType = 2;
        options.textColor = Color.parseColor("#2A2933");
        setItemSize(3);
        setItemSpaceWidth(20);
        setItemWeights(new int[]{16, 10, 10});
    }

    @Override
    public void onFinishBuildChildren(int layoutType) {
        // refreshData does nothing until the wheels exist, so the first real data load happens
        // here.
        refreshData();
    }

    @Override
    public void onItemCreated(WheelView view, int layoutType) {
        super.onItemCreated(view, layoutType);
        // Wheel 1 holds hours and wheel 2 holds minutes, so each gets its unit label.
        if (layoutType == 1) {
            view.getViewOptions().unitLabel = "时";
        } else if (layoutType == 2) {
            view.getViewOptions().unitLabel = "分";
        }
    }

    private void initList() {
        Calendar calendar = Calendar.getInstance();
        // Shifts the clock five minutes ahead, which can roll into the next hour or day, before
        // the hour and day lists read it.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 5);

        // Example: at 10:23 the calendar reads 10:28, so mMin is 23. At 10:57 it reads 11:02, so
        // mMin is -3 and is clamped to 0.
        int mMin = calendar.get(Calendar.MINUTE) - 5;
        if (mMin < 0) {
            mMin = 0;
        }
        minuteList.clear();
        int minMinute = -1;
        // Twelve five-minute steps; index i/5 maps back to minute i.
        for (int i = 0; i < 60; i += 5) {
            PaddedIndexItem item = new PaddedIndexItem(i);
            if (i < mMin) {
                item.tag = ItemState.DISABLED;
            } else {
                // Records the first enabled step. With mMin 23 that is minute 25, index 5. mMin
                // never exceeds 54, so minute 55 is always enabled.
                if (minMinute < 0) {
                    minMinute = i / 5;
                }
                item.tag = ItemState.ENABLED;
            }

            minuteList.add(item);
        }

        currentMinuteIndex = minMinute < 0 ? 0 : minMinute;

        // The hour list has one item per hour, so hour h sits at index h, and currentHourIndex can
        // be the hour itself.
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        hourList.clear();
        for (int i = 0; i < 24; i++) {
            PaddedIndexItem item = new PaddedIndexItem(i);

            if (i < mHour) {
                item.tag = ItemState.DISABLED;
            } else {
                item.tag = ItemState.ENABLED;
            }
            hourList.add(item);
        }

        currentHourIndex = mHour;

        dayList.clear();
        // Setting DAY_OF_MONTH one past the month's end relies on the lenient Calendar rolling
        // into the next month or year.
        while (dayList.size() < daySize) {
            int dayNum = calendar.get(Calendar.DAY_OF_MONTH);
            dayList.add(new DayItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, dayNum));
            calendar.set(Calendar.DAY_OF_MONTH, dayNum + 1);
        }
    }

    public int getDaySize() {
        return daySize;
    }

    public final OnItemSelectedListener dayListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelView view, int index) {
            if (!isFinishBuild()) {
                return;
            }

            // On the first day, hours before the earliest hour are blocked. On the last day, hours
            // after it are blocked. On any middle day, both the hour and minute wheels are opened
            // fully.
            if (index == view.getLowerBoundary()) {
                getItemView(1).setBoundary(currentHourIndex, Integer.MAX_VALUE);
            } else if (index == view.getUpperBoundary()) {
                getItemView(1).setBoundary(-1, currentHourIndex);
            } else {
                getItemView(1).setBoundary(-1, Integer.MAX_VALUE);
                getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
            }
        }
    };

    public final OnItemSelectedListener hourListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelView view, int index) {
            if (!isFinishBuild()) {
                return;
            }

            // Same linkage one level down: only the earliest hour restricts the minutes from
            // below, and only the last one restricts them from above.
            if (index == view.getLowerBoundary()) {
                getItemView(2).setBoundary(currentMinuteIndex, Integer.MAX_VALUE);
            } else if (index == view.getUpperBoundary()) {
                getItemView(2).setBoundary(-1, currentMinuteIndex);
            } else {
                getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
            }
        }
    };

    public Date getSelectDate() {
        if (!isFinishBuild()) {
            return null;
        }

        // Wheel positions index straight into the lists built by initList.
        int dayIndex = getItemView(0).getCurrentItem();
        int hourIndex = getItemView(1).getCurrentItem();
        int minuteIndex = getItemView(2).getCurrentItem();

        DayItem day = dayList.get(dayIndex);
        PaddedIndexItem hour = hourList.get(hourIndex);
        PaddedIndexItem minute = minuteList.get(minuteIndex);

        // The deprecated Date constructor takes year minus 1900 and a zero-based month, hence the
        // offsets.
        Date date = new Date(day.getYear() - 1900, day.getMonth() - 1, day.getDay(), hour.getIndex(), minute.getIndex());
        // A chosen moment that the clock has overtaken is rejected, and the wheels are rebuilt
        // from the new "now", so callers get null and must read again.
        if (date.getTime() < System.currentTimeMillis()) {
            refreshData();
            return null;
        }

        return date;
    }

    private void initViewData(WheelView view, List<? extends SelectableItem> list, int minIndex, int maxIndex,
                              int currentIndex, OnItemSelectedListener listener, OnBoundaryChangedListener boundaryChangedListener) {
        // The adapter is created only once per wheel; later refreshes reuse it with the refilled
        // list.
        if (view.getAdapter() == null) {
            view.setAdapter(new ListWheelAdapter<>(list));
        }

        view.setOnItemSelectedListener(listener);
        view.setOnBoundaryChangedListener(boundaryChangedListener);
        view.setBoundary(minIndex, maxIndex);

        // When the wheel already sits on currentIndex, the listener is called directly so the
        // linked wheel's boundaries are still recalculated. Otherwise setCurrentItem is relied on
        // to move it.
        if (view.getCurrentItem() == currentIndex && listener != null) {
            listener.onItemSelected(view, currentIndex);
        } else {
            view.setCurrentItem(currentIndex);
        }
    }

    private void refreshData() {
        if (!isFinishBuild()) {
            return;
        }

        initList();

        WheelView wheelView = getItemView(0);
        // The day wheel spans the whole list, while hours and minutes start at their earliest
        // allowed index with no upper limit.
        initViewData(wheelView, dayList, 0, dayList.size() - 1, 0, dayListener, null);
        wheelView = getItemView(1);
        initViewData(wheelView, hourList, currentHourIndex, Integer.MAX_VALUE, currentHourIndex, hourListener, hourBoundaryChangedListener);
        wheelView = getItemView(2);
        // The minute wheel has no selection listener; it drives nothing further.
        initViewData(wheelView, minuteList, currentMinuteIndex, Integer.MAX_VALUE, currentMinuteIndex, null, minuteBoundaryChangedListener);

        selectIndex[0] = 0;
        selectIndex[1] = currentHourIndex;
        selectIndex[2] = currentMinuteIndex;
        if (selectDate != null && selectDate.getTime() > System.currentTimeMillis()) {
            int selectYear = selectDate.getYear() + 1900;
            int selectMonth = selectDate.getMonth() + 1;
            // This int local shadows the selectDate field, so the following lines read the field
            // through this.
            int selectDate = this.selectDate.getDate();
            int selectHour = this.selectDate.getHours();
            int selectMin = this.selectDate.getMinutes();

            // If the preset day is not within the daySize window, selectIndex[0] stays 0, meaning
            // today.
            for (int i = 0; i < dayList.size(); i++) {
                if (dayList.get(i).getYear() == selectYear
                        && dayList.get(i).getMonth() == selectMonth
                        && dayList.get(i).getDay() == selectDate) {
                    selectIndex[0] = i;
                    break;
                }
            }

            selectIndex[1] = selectHour;

            // Rounds up to the next five-minute step: minute 37 gives 40, index 8. Minutes above
            // 55 find no step and keep the earliest allowed minute.
            for (int i = 0; i < minuteList.size(); i++) {
                if (minuteList.get(i).getIndex() >= selectMin) {
                    selectIndex[2] = i;
                    break;
                }
            }

            getItemView(0).setCurrentItem(selectIndex[0]);
            getItemView(1).setCurrentItem(selectIndex[1]);
            getItemView(2).setCurrentItem(selectIndex[2]);
        }
    }

    /**
     * Before the wheels are built, the date is only stored, and onFinishBuildChildren applies it
     * later.
     */
    public void setSelectDate(Date date) {
        selectDate = date;
        if (isFinishBuild()) {
            refreshData();
        }
    }

    public void setDaySize(int daySize) {
        // Zero, negative and unchanged sizes are ignored, so no rebuild happens.
        if (daySize > 0 && daySize != this.daySize) {
            this.daySize = daySize;
            refreshData();
        }
    }


    public final OnBoundaryChangedListener hourBoundaryChangedListener = new OnBoundaryChangedListener() {
        @Override
        public void onBoundaryChanged(WheelView view, int lowerIndex, int minIndex, int maxIndex) {
            if (!isFinishBuild()) {
                return;
            }

            refreshDataStyle(view, hourList);
            // The minute wheel is restricted by comparing the reported lowerIndex with minIndex
            // and maxIndex, in the same way hourListener compares the selected index.
            if (lowerIndex == minIndex) {
                getItemView(2).setBoundary(currentMinuteIndex, Integer.MAX_VALUE);
            } else if (lowerIndex == maxIndex) {
                getItemView(2).setBoundary(-1, currentMinuteIndex);
            } else {
                getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
            }
        }
    };

    public final OnBoundaryChangedListener minuteBoundaryChangedListener = new OnBoundaryChangedListener() {
        @Override
        public void onBoundaryChanged(WheelView view, int lowerIndex, int minIndex, int maxIndex) {
            if (!isFinishBuild()) {
                return;
            }

            refreshDataStyle(view, minuteList);
        }
    };

    public void refreshDataStyle(WheelView view, List<? extends SelectableItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            // Items are marked by position, so list index i must match wheel index i.
            if (i < view.getLowerBoundary() || i > view.getUpperBoundary()) {// boundary之外的index就可以自定义为灰色样式
                list.get(i).setTag(ItemState.DISABLED);
            } else {
                list.get(i).setTag(ItemState.ENABLED);
            }
        }

        // Redraws the wheel so the new enabled or disabled tags show.
        view.invalidate();
    }

}
