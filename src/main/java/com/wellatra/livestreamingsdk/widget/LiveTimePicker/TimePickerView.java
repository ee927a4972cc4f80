/*
 * Three-wheel picker for a future day, hour and minute, built on WheelsLayout. Wheel 0 lists
 * daySize consecutive days, wheel 1 lists hours 0–23, and wheel 2 lists minutes in 5-minute steps,
 * all counted from the current time pushed 5 minutes ahead. Once the layout reports that its
 * children are built, refreshData rebuilds the lists, binds them to the wheels and sets boundaries
 * so that the first day starts at the current hour and minute step and the last day ends at the
 * current hour. Listeners pass these bounds down the chain: the day wheel bounds the hour wheel,
 * and the hour wheel bounds the minute wheel. getSelectDate turns the wheel positions back into a
 * Date.
 */
package com.wellatra.livestreamingsdk.widget.LiveTimePicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.contrarywind.view.WheelsLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DayItem;
import unnamed.ListWheelAdapter;
import unnamed.NumberItem;
import unnamed.OnBoundaryChangedListener;
import unnamed.OnItemSelectedListener;
import unnamed.SelectableItem;
import unnamed.ThemeColors;
import unnamed.WheelViewOptions;

public class TimePickerView extends WheelsLayout {
  /**
   * The lists are final and are cleared and refilled in place by initList, never replaced.
   * initViewData builds each wheel's adapter from them only once.
   */
  public final ArrayList<DayItem> dayList = new ArrayList<>();
  public final ArrayList<NumberItem> hourList = new ArrayList<>();
  public final ArrayList<NumberItem> minuteList = new ArrayList<>();
  /**
   * Starting positions for the day, hour and minute wheels. They default to day 0 and the earliest
   * allowed hour and minute, and refreshData overrides them when selectDate lies in the future.
   */
  public final int[] selectIndex = new int[3];
  /**
   * These hold the earliest selectable hour and minute-step indices on the first day. The same
   * values are the latest allowed indices on the last day.
   */
  public int currentHourIndex;
  public int currentMinuteIndex;
  /**
   * Stored even before the build, so that onFinishBuildChildren can apply it later.
   */
  public Date selectDate;
  public int daySize = 30;
  /**
   * Re-bounds the hour wheel for the chosen day. On the first day, hours start at
   * currentHourIndex; on the last day, they end there; on any day in between, both the hour and
   * minute wheels are unbounded (-1 to Integer.MAX_VALUE). Example: daySize 30 at 10:22 allows
   * hours 10–23 on day 0 and hours 0–10 on day 29.
   */
  public final OnItemSelectedListener dayListener = new OnItemSelectedListener() {
    @Override
    public void onItemSelected(WheelView wheelView, int i) {
      // Events that fire while the wheels are still being built are ignored.
      if (!isFinishBuild()) {
        return;
      }
      if (i == wheelView.getLowerBoundary()) {
        getItemView(1).setBoundary(currentHourIndex, Integer.MAX_VALUE);
      } else if (i == wheelView.getUpperBoundary()) {
        getItemView(1).setBoundary(-1, currentHourIndex);
      } else {
        getItemView(1).setBoundary(-1, Integer.MAX_VALUE);
        getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
      }
    }
  };
  /**
   * Applies the same rule one level down, to the minute wheel. On days in between, the hour bounds
   * are -1 and Integer.MAX_VALUE, which no item index can equal, so the else branch applies there.
   */
  public final OnItemSelectedListener hourListener = new OnItemSelectedListener() {
    @Override
    public void onItemSelected(WheelView wheelView, int i) {
      if (!isFinishBuild()) {
        return;
      }
      if (i == wheelView.getLowerBoundary()) {
        getItemView(2).setBoundary(currentMinuteIndex, Integer.MAX_VALUE);
      } else if (i == wheelView.getUpperBoundary()) {
        getItemView(2).setBoundary(-1, currentMinuteIndex);
      } else {
        getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
      }
    }
  };
  /**
   * Runs when the hour wheel's bounds change, for example after dayListener calls setBoundary. It
   * restyles the hour items and then applies hourListener's minute rule to the values passed in,
   * because the selected hour may now sit on a new edge.
   */
  public final OnBoundaryChangedListener hourBoundaryChangedListener = new OnBoundaryChangedListener() {
    @Override
    public void onBoundaryChanged(WheelView wheelView, int i, int i2, int i3) {
      if (!isFinishBuild()) {
        return;
      }
      refreshDataStyle(wheelView, hourList);
      if (i == i2) {
        getItemView(2).setBoundary(currentMinuteIndex, Integer.MAX_VALUE);
      } else if (i == i3) {
        getItemView(2).setBoundary(-1, currentMinuteIndex);
      } else {
        getItemView(2).setBoundary(-1, Integer.MAX_VALUE);
      }
    }
  };
  /**
   * Only restyles the minute items, because the minute wheel has no item listener.
   */
  public final OnBoundaryChangedListener minuteBoundaryChangedListener = new OnBoundaryChangedListener() {
    @Override
    public void onBoundaryChanged(WheelView wheelView, int i, int i2, int i3) {
      if (!isFinishBuild()) {
        return;
      }
      refreshDataStyle(wheelView, minuteList);
    }
  };

  public TimePickerView(Context context) {
    super(context);
  }

  public TimePickerView(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public TimePickerView(Context context, @Nullable AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  private void initList() {
    Calendar instance = Calendar.getInstance();
    // Field 12 is Calendar.MINUTE. Adding 5 lets the lenient calendar roll into the next hour or
    // day, so 10:58 becomes 11:03, and the hour and day lists then start from there.
    instance.set(12, instance.get(12) + 5);
    // This gives the minute threshold. At 10:22 the time becomes 10:27, which gives 22; a
    // rolled-over 11:03 gives -2, which is clamped to 0.
    int time2 = instance.get(12) - 5;
    if (time2 < 0) {
      time2 = 0;
    }
    minuteList.clear();
    int i = -1;
    // minutes in steps of 5; items before the current minute are out of range
    for (int i2 = 0; i2 < 60; i2 += 5) {
      NumberItem numberItem = new NumberItem(i2);
      if (i2 < time2) {
        numberItem.style = ThemeColors.primaryGradient;
      } else {
        // The first step at or above the threshold becomes currentMinuteIndex: a threshold of 22
        // picks value 25, which is index 5.
        if (i < 0) {
          i = i2 / 5;
        }
        numberItem.style = ThemeColors.disabledGradient;
      }
      minuteList.add(numberItem);
    }
    if (i < 0) {
      i = 0;
    }
    currentMinuteIndex = i;
    // Field 11 is Calendar.HOUR_OF_DAY of the advanced time. Because hourList holds the values
    // 0–23 in order, this hour is also its own index.
    int i3 = instance.get(11);
    hourList.clear();
    for (int i4 = 0; i4 < 24; i4++) {
      NumberItem numberItem2 = new NumberItem(i4);
      if (i4 < i3) {
        numberItem2.style = ThemeColors.primaryGradient;
      } else {
        numberItem2.style = ThemeColors.disabledGradient;
      }
      hourList.add(numberItem2);
    }
    currentHourIndex = i3;
    dayList.clear();
    // Fields 1, 2 and 5 are YEAR, the 0-based MONTH (hence the +1) and DAY_OF_MONTH. Setting a day
    // past the end of the month rolls into the next month, so the list covers consecutive calendar
    // days.
    while (dayList.size() < daySize) {
      int time3 = instance.get(5);
      dayList.add(new DayItem(instance.get(1), instance.get(2) + 1, time3));
      instance.set(5, time3 + 1);
    }
  }

  /**
   * Binds one wheel to its list, its lower and upper bounds (i, i2), its start index i3 and its
   * listeners. If the wheel already sits on i3, the item listener is called directly, so the next
   * wheel's bounds are still set even though the position does not change.
   */
  private void initViewData(WheelView wheelView, List<? extends SelectableItem> list, int i, int i2, int i3, OnItemSelectedListener onItemSelectedListener, OnBoundaryChangedListener onBoundaryChangedListener) {
    if (wheelView.getAdapter() == null) {
      wheelView.setAdapter(new ListWheelAdapter<>(list));
    }
    wheelView.setOnItemSelectedListener(onItemSelectedListener);
    wheelView.setOnBoundaryChangedListener(onBoundaryChangedListener);
    wheelView.setBoundary(i, i2);
    if (wheelView.getCurrentItem() == i3 && onItemSelectedListener != null) {
      onItemSelectedListener.onItemSelected(wheelView, i3);
    } else {
      wheelView.setCurrentItem(i3);
    }
  }

  /**
   * Recomputes the lists, bounds and positions. The wheels are bound in day, hour, minute order
   * because each item listener bounds the wheel that follows it.
   */
  private void refreshData() {
    if (!isFinishBuild()) {
      return;
    }
    initList();
    // The day wheel allows every day and starts at 0. The hour and minute wheels start at, and are
    // bounded below by, the earliest allowed values, with no upper limit.
    initViewData(getItemView(0), dayList, 0, dayList.size() - 1, 0, dayListener, null);
    initViewData(getItemView(1), hourList, currentHourIndex, Integer.MAX_VALUE, currentHourIndex, hourListener, hourBoundaryChangedListener);
    initViewData(getItemView(2), minuteList, currentMinuteIndex, Integer.MAX_VALUE, currentMinuteIndex, null, minuteBoundaryChangedListener);
    selectIndex[0] = 0;
    selectIndex[1] = currentHourIndex;
    selectIndex[2] = currentMinuteIndex;
    // If selectDate is missing or already past, the wheels stay on the earliest allowed time.
    if (selectDate == null || selectDate.getTime() <= System.currentTimeMillis()) {
      return;
    }
    // Date getters work in local time: getYear counts years since 1900 and getMonth is 0-based, so
    // both are shifted to match DayItem.
    int year = selectDate.getYear() + 1900;
    int month = selectDate.getMonth() + 1;
    int date = selectDate.getDate();
    int hours = selectDate.getHours();
    int minutes = selectDate.getMinutes();
    // If the date is outside the day window, the day index stays 0.
    for (int i2 = 0; i2 < dayList.size(); i2++) {
      if (dayList.get(i2).getYear() == year && dayList.get(i2).getMonth() == month && dayList.get(i2).getDay() == date) {
        selectIndex[0] = i2;
        break;
      }
    }
    selectIndex[1] = hours;
    // The minute is rounded up to the next step: 17 picks value 20, which is index 4. Minutes
    // 56–59 find no step and keep currentMinuteIndex.
    for (int i3 = 0; i3 < minuteList.size(); i3++) {
      if (minuteList.get(i3).getValue() >= minutes) {
        selectIndex[2] = i3;
        break;
      }
    }
    getItemView(0).setCurrentItem(selectIndex[0]);
    getItemView(1).setCurrentItem(selectIndex[1]);
    getItemView(2).setCurrentItem(selectIndex[2]);
  }

  public int getDaySize() {
    return daySize;
  }

  /**
   * Returns null before the build, or when the chosen time has already passed. In the second case
   * it also resets the wheels to the earliest allowed time, so callers must handle null.
   */
  public Date getSelectDate() {
    if (!isFinishBuild()) {
      return null;
    }
    int currentItem = getItemView(0).getCurrentItem();
    int currentItem2 = getItemView(1).getCurrentItem();
    int currentItem3 = getItemView(2).getCurrentItem();
    DayItem dayItem = dayList.get(currentItem);
    NumberItem numberItem = hourList.get(currentItem2);
    NumberItem numberItem2 = minuteList.get(currentItem3);
    // The deprecated constructor takes the year minus 1900 and a 0-based month, and interprets
    // them in local time; seconds are 0.
    Date date = new Date(dayItem.getYear() - 1900, dayItem.getMonth() - 1, dayItem.getDay(), numberItem.getValue(), numberItem2.getValue());
    if (date.getTime() < System.currentTimeMillis()) {
      refreshData();
      return null;
    }
    return date;
  }

  @Override
  public void initConfig(WheelViewOptions wheelViewOptions) {
    // Seven rows are visible, and the 16:10:10 weights give the day column 16 of the 36 width
    // shares.
    wheelViewOptions.setVisibleItemCount(7);
    wheelViewOptions.setLineSpacingMultiplier(2.0F);
    wheelViewOptions.gravity = 17;
    wheelViewOptions.dividerWidth = 2;
    wheelViewOptions.textColor = Color.parseColor("#2A2933");
    setItemSize(3);
    setItemSpaceWidth(20);
    setItemWeights(new int[]{16, 10, 10});
  }

  @Override
  public void onFinishBuildChildren(int i) {
    // This is the first refreshData that does any work: refreshData, the listeners and
    // getSelectDate all return early before the build.
    refreshData();
  }

  @Override
  public void onItemCreated(WheelView wheelView, int i) {
    super.onItemCreated(wheelView, i);
    // Only the hour and minute wheels get a unit label; the day wheel has none.
    if (i == 1) {
      wheelView.getViewOptions().label = "\u65f6";
    } else if (i == 2) {
      wheelView.getViewOptions().label = "\u5206";
    }
  }

  /**
   * Restyles a list against the wheel's current bounds: indices outside [lower, upper] get
   * primaryGradient, and indices inside get disabledGradient, the same split initList uses. With
   * bounds 10 and Integer.MAX_VALUE, hours 0–9 get primaryGradient. invalidate redraws the wheel
   * with the new styles.
   */
  public void refreshDataStyle(WheelView wheelView, List<? extends SelectableItem> list) {
    if (list == null || list.size() == 0) {
      return;
    }
    for (int i = 0; i < list.size(); i++) {
      if (i < wheelView.getLowerBoundary() || i > wheelView.getUpperBoundary()) {
        list.get(i).setStyle(ThemeColors.primaryGradient);
      } else {
        list.get(i).setStyle(ThemeColors.disabledGradient);
      }
    }
    wheelView.invalidate();
  }

  /**
   * Non-positive or unchanged sizes are ignored. Any other size rebuilds every list and resets the
   * positions, and selectDate is applied again if it is still in the future.
   */
  public void setDaySize(int i) {
    if (i <= 0 || i == daySize) {
      return;
    }
    daySize = i;
    refreshData();
  }

  /**
   * The date is always stored, so a view that is not yet built applies it after the build. A null
   * or past date only resets the wheels to the earliest allowed time.
   */
  public void setSelectDate(Date date) {
    selectDate = date;
    if (!isFinishBuild()) {
      return;
    }
    refreshData();
  }
}
