/*
 * Draws one month as a Sunday-first grid of square day cells and turns taps on that grid into date
 * selections. The month comes from targetDate. calculateLines derives the first weekday, the day
 * count and the row count, which onMeasure uses for the height and onDraw and onTouch use to map
 * cells to day numbers. Selection state (single date, range start and end) is read from the
 * DateRangePicker singleton, and selectable bounds and theme colours come from PagingOptions.
 * onDraw and onTouch share the selectedDay calendar as a cursor that the is... helpers compare
 * against, so each helper reads whatever day was last set. A tap inside the bounds stores the date
 * in the MonthItem given to setData and reports it to the listener.
 */
package com.wellatra.components.calendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.components.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateRangePicker;
import unnamed.MonthItem;
import unnamed.PagingOptions;

/**
 * 日历单月视图
 */
public class MonthDateView extends View implements View.OnTouchListener {
    public static final String TAG = "MonthDateView";
    public static final int DEFAULT_FONT_SIZE = 14;
    public static final int DEFAULT_LABEL_FONT_SIZE = 10;
    /**
     * These grid metrics are written by calculateLines: the row count, the Calendar.DAY_OF_WEEK of
     * the month's first day (1 is Sunday, so it is also the 1-based column of day 1), and the
     * number of days in the month.
     */
    public int lines;
    public int dayOfWeek;
    public int daysOfMonth;
    /**
     * Touch-down position, compared with the touch-up position in onTouch to tell a tap from a
     * swipe.
     */
    public float preX;
    public float preY;
    /**
     * Bottom of the drawn grid in pixels, set by onDraw. onTouch ignores taps at or below it, so
     * before the first draw it is 0 and every tap is ignored.
     */
    public float lastY;

    public Context context;
    public int fontSize;
    public int labelFontSize;
    /**
     * Corner radius in pixels for selected-day backgrounds. The default is used as raw pixels,
     * while setRadius converts from dp.
     */
    public int radius = 16;
    public Paint dayNormalFontPaint;
    public Paint dayCheckFontPaint;
    public Paint linePaint;
    public Paint todayBgPaint;
    public Paint scopeFontPaint;
    public Paint vertexBgPaint;
    public Paint scopeDaysBgPaint;
    public Paint labelFontPaint;
    public Paint whiteSmallFontPaint;
    public Paint unSelectableFontPaint;
    public Rect rect = new Rect();
    public Rect labelRect = new Rect();
    public Date targetDate;
    /**
     * Holds targetDate; its year and month decide which month is shown.
     */
    public Calendar targetCalendar = Calendar.getInstance();
    /**
     * Truncated to midnight in init. onDraw compares it by day of month and by equality with
     * tmpCalendar.
     */
    public Calendar todayCalendar = Calendar.getInstance();
    public Calendar cdrFirstDay = Calendar.getInstance();
    /**
     * Cursor shared by onDraw and onTouch: each moves its day of month to the cell being handled,
     * and the isInterval... and isSingleSelectDay helpers compare against it. It keeps
     * targetCalendar's time of day.
     */
    public Calendar selectedDay = Calendar.getInstance();
    public Calendar tempDay = Calendar.getInstance();
    /**
     * Scratch calendars that the helper checks overwrite on every call.
     */
    public Calendar singleSelectCalendar = Calendar.getInstance();
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    public RectF dateBgRect = new RectF();
    public RectF cornerBgRect = new RectF();
    /**
     * Target month at midnight. onDraw moves it to today's day number, so equality with
     * todayCalendar holds only when the shown month is today's month.
     */
    public Calendar tmpCalendar = Calendar.getInstance();
    public DateSelectListener onDateSelectChangedListener;
    /**
     * onTouch writes to this item whenever a listener is set, so setData must be called before a
     * tap can reach a listener.
     */
    public MonthItem data;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MonthDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    /**
     * The layout is Sunday-first with dayOfWeek - 1 leading blanks, so the row count is the
     * ceiling of (daysOfMonth + dayOfWeek - 1) / 7. Example: a 31-day month starting on Friday (6)
     * needs 36 cells, which is 5 full rows plus 1, giving 6 lines. For a Sunday start the second
     * formula gives the same result as the first.
     */
    private void calculateLines() {
        cdrFirstDay.setTime(targetDate);
        cdrFirstDay.set(cdrFirstDay.DAY_OF_MONTH, 1);
        dayOfWeek = cdrFirstDay.get(cdrFirstDay.DAY_OF_WEEK);
        daysOfMonth = cdrFirstDay.getActualMaximum(cdrFirstDay.DAY_OF_MONTH);
        lines = daysOfMonth / 7 + (daysOfMonth % 7 > 0 ? 1 : 0);
        if (dayOfWeek > 1) {
            lines = (daysOfMonth + dayOfWeek - 1) / 7 + ((daysOfMonth + dayOfWeek - 1) % 7 > 0 ? 1 : 0);
        }
    }

    private void init() {
        // Truncating to midnight lets tmpCalendar, also at midnight, compare equal to it.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // A new view shows the current month until setTargetDate is called.
        if (null == targetDate) {
            targetDate = new Date();
            targetCalendar.setTime(targetDate);
        }

        resetTmpCalendar();

        fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_FONT_SIZE, getResources().getDisplayMetrics());
        labelFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LABEL_FONT_SIZE, getResources().getDisplayMetrics());

        dayNormalFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dayNormalFontPaint.setColor(context.getResources().getColor(R.color.color_black21));
        dayNormalFontPaint.setTextSize(fontSize);
        dayNormalFontPaint.setTextAlign(Paint.Align.CENTER);

        dayCheckFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dayCheckFontPaint.setColor(Color.WHITE);
        dayCheckFontPaint.setTextSize(fontSize);
        dayCheckFontPaint.setTextAlign(Paint.Align.CENTER);

        labelFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        labelFontPaint.setColor(context.getResources().getColor(R.color.color_grayA6A9AF));
        labelFontPaint.setTextSize(labelFontSize);
        labelFontPaint.setTextAlign(Paint.Align.CENTER);

        whiteSmallFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        whiteSmallFontPaint.setColor(Color.WHITE);
        whiteSmallFontPaint.setTextSize(labelFontSize);
        whiteSmallFontPaint.setTextAlign(Paint.Align.CENTER);

        unSelectableFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        unSelectableFontPaint.setColor(context.getResources().getColor(R.color.color_grayC4));
        unSelectableFontPaint.setTextSize(fontSize);
        unSelectableFontPaint.setTextAlign(Paint.Align.CENTER);

        todayBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        todayBgPaint.setColor(Color.parseColor("#F8F8F8"));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);

        scopeFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // A transparent theme colour means unset, so the resource blue is used instead. The same
        // choice colours range start and end backgrounds below.
        int customColor = PagingOptions.getInstance().getThemeColor();
        if (customColor != Color.TRANSPARENT) {
            scopeFontPaint.setColor(customColor);
        } else {
            scopeFontPaint.setColor(getResources().getColor(R.color.color_blue_256FFF));
        }
        scopeFontPaint.setTextSize(fontSize);
        scopeFontPaint.setTextAlign(Paint.Align.CENTER);

        vertexBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        if (customColor != Color.TRANSPARENT) {
            vertexBgPaint.setColor(customColor);
        } else {
            vertexBgPaint.setColor(getResources().getColor(R.color.color_blue_256FFF));
        }

        scopeDaysBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // As with the theme colour, a transparent value falls back to the resource colour for the
        // in-range band.
        int customBgColor = PagingOptions.getInstance().getScopeBgColor();
        if (customBgColor != Color.TRANSPARENT) {
            scopeDaysBgPaint.setColor(customBgColor);
        } else {
            scopeDaysBgPaint.setColor(getResources().getColor(R.color.color_blue_opacity_per10));
        }

        // 触摸事件被拦截掉
        setOnTouchListener(this);
    }

    /**
     * Returns false when today is not in the shown month. Otherwise the first three checks look at
     * selectedDay, the cell onDraw is currently drawing. Only the range check uses today's date,
     * which must lie strictly between the range start and end.
     */
    private boolean isTodaySelected() {
        if (todayCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                && todayCalendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH)) {
            Date date = todayCalendar.getTime();
            if (isSingleSelectDay()) {
                return true;
            } else if (isIntervalStartDay()) {
                return true;
            } else if (isIntervalEndDay()) {
                return true;
            } else if (isIntervalScopeDay(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A match means the same YEAR and DAY_OF_YEAR, so time of day is ignored. No selected date
     * gives false.
     */
    private boolean isSingleSelectDay() {
        Date selectedDate = DateRangePicker.getInstance().getSelectedDate();
        if (null != selectedDate) {
            singleSelectCalendar.setTime(selectedDate);
            if (selectedDay.get(Calendar.YEAR) == singleSelectCalendar.get(Calendar.YEAR)
                    && selectedDay.get(Calendar.DAY_OF_YEAR) == singleSelectCalendar.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The test is strictly inside: both bounds are excluded and whole instants are compared, so
     * time of day matters here. Either bound being null gives false.
     */
    private boolean isIntervalScopeDay(Date date) {
        Date startDate = DateRangePicker.getInstance().getStartDate();
        Date endDate = DateRangePicker.getInstance().getEndDate();
        if (null != startDate && null != endDate) {
            if (date.after(startDate) && date.before(endDate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same-day match against the range end date, ignoring time of day; a null end gives false.
     */
    private boolean isIntervalEndDay() {
        Date endDate = DateRangePicker.getInstance().getEndDate();
        if (null != endDate) {
            endCalendar.setTime(endDate);
            if (selectedDay.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)
                    && selectedDay.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same-day match against the range start date, ignoring time of day; a null start gives false.
     */
    private boolean isIntervalStartDay() {
        Date startDate = DateRangePicker.getInstance().getStartDate();
        if (null != startDate) {
            startCalendar.setTime(startDate);
            if (selectedDay.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR)
                    && selectedDay.get(Calendar.DAY_OF_YEAR) == startCalendar.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateLines();
        // getWidth() / 7 is integer division, so cells are whole pixels and any remainder is left
        // empty at the right. Example: width 1080 gives 154 with 2 px spare. onMeasure uses the
        // same truncated size.
        float daySize = getWidth() / 7;
        lastY = daySize * lines;
        float xOffset = daySize / 2;
        int daySort = dayOfWeek;
        // startX holds the bottom edge of the current row, not an x value. Starting at one cell
        // height covers the first row, whose i == 0 cell is skipped when the month does not start
        // on Sunday.
        float startX = daySize;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < 7; i++) {
                // Cell (line, i) holds day line*7 - (dayOfWeek-1) + i + 1, so with dayOfWeek 6,
                // cell (0,5) is day 1. Once that passes the month's end, the rest of the row stays
                // blank.
                if (line * 7 - (dayOfWeek - 1) + i + 1 > daysOfMonth) {
                    break;
                }
                // 首行中月初之前的空位不绘制
                if (line == 0 && dayOfWeek > 1 && i < (dayOfWeek - 1)) {
                    continue;
                }
                float xPoint;
                // Both branches give the column centre, daySize * i + daySize / 2.
                if (i == 0) {
                    startX = daySize * (line + 1);
                    xPoint = xOffset;
                } else {
                    xPoint = daySize * (i + 1) - xOffset;
                }
                int day = line * 7 - (dayOfWeek - 1) + i + 1;
                // tmpCalendar moves only for today's day number, which the today-label check
                // relies on.
                if (day == todayCalendar.get(Calendar.DAY_OF_MONTH)) {
                    tmpCalendar.set(Calendar.DAY_OF_MONTH, day);
                }
                String text = String.valueOf(day);
                // Moving the shared cursor here is what makes the is... helpers below refer to
                // this cell.
                selectedDay.set(Calendar.DAY_OF_MONTH, day);

                // When an end date exists, a start day gets a radius-wide square strip on the
                // right edge under the rounded cell, so it joins the range band to its right. An
                // end day gets the strip on its left edge. A start with no end draws only the
                // rounded cell.
                if (isIntervalStartDay()) {
                    Date endDate = DateRangePicker.getInstance().getEndDate();
                    if (null != endDate) {
                        cornerBgRect.set(daySize * (i + 1) - radius, daySize * line, daySize * (i + 1), daySize * (line + 1));
                        canvas.drawRect(cornerBgRect, vertexBgPaint);
                    }
                    dateBgRect.set(daySize * i, daySize * line, daySize * (i + 1), daySize * (line + 1));
                    canvas.drawRoundRect(dateBgRect, radius, radius, vertexBgPaint);
                } else if (isIntervalEndDay()) {
                    cornerBgRect.set(daySize * i, daySize * line, daySize * i + radius, daySize * (line + 1));
                    canvas.drawRect(cornerBgRect, vertexBgPaint);

                    dateBgRect.set(daySize * i, daySize * line, daySize * (i + 1), daySize * (line + 1));
                    canvas.drawRoundRect(dateBgRect, radius, radius, vertexBgPaint);
                } else if (isSingleSelectDay()) {
                    dateBgRect.set(daySize * i, daySize * line, daySize * (i + 1), daySize * (line + 1));
                    canvas.drawRoundRect(dateBgRect, radius, radius, vertexBgPaint);
                } else {
                    // Days strictly between start and end get a square band in the lighter scope
                    // colour.
                    if (isIntervalScopeDay(selectedDay.getTime())) {
                        //绘制区间日期背景
                        dateBgRect.set(daySize * i, daySize * line, daySize * (i + 1), daySize * (line + 1));
                        canvas.drawRect(dateBgRect, scopeDaysBgPaint);
                    }
                }

                // The text bounds give the glyph height. The baseline is the row's vertical centre
                // plus half that height, so the digits sit centred. Example: cell 154, row 0,
                // height 30 gives 154 - (77 - 15) = 92.
                dayNormalFontPaint.getTextBounds(text, 0, text.length(), rect);
                // 计算日期位置
                float yPoint = startX - (xOffset - rect.height() / 2);

                // 绘制区间时间文案
                if (isUnSelectDay(selectedDay.getTime())) {
                    // Days outside the PagingOptions bounds are greyed even when also selected,
                    // because this check comes first.
                    canvas.drawText(text, xPoint, yPoint, unSelectableFontPaint);
                } else {
                    if (isSingleSelectDay()) {
                        // Selected, start and end days get white text to stand out on their filled
                        // background.
                        canvas.drawText(text, xPoint, yPoint, dayCheckFontPaint);
                    } else if (isIntervalStartDay() || isIntervalEndDay()) {
                        canvas.drawText(text, xPoint, yPoint, dayCheckFontPaint);
                    } else {
                        if (isIntervalScopeDay(selectedDay.getTime())) {
                            canvas.drawText(text, xPoint, yPoint, scopeFontPaint);
                        } else {
                            canvas.drawText(text, xPoint, yPoint, isIntervalStartDay() || isIntervalEndDay() ? dayCheckFontPaint : dayNormalFontPaint);
                        }
                    }
                }

                // 如果没有今天选中、当前绘制的是今天， 则显示今天label
                if (!isTodaySelected()
                        && day == todayCalendar.get(Calendar.DAY_OF_MONTH)
                        && tmpCalendar.equals(todayCalendar)) {
                    // Places the label above the number: row centre minus half the number's height
                    // minus 10 px.
                    float todayPointY = startX - xOffset - rect.height() / 2 - 10;
                    canvas.drawText(labelText, xPoint, todayPointY, labelFontPaint);
                }

                // 区间选择，仅绘制起始和结束时间label
                if (isIntervalStartDay() || isIntervalEndDay()) {
                    // If one day is both start and end, the end label wins.
                    String labelTxt = isIntervalEndDay() ? "结束" : "起始";
                    whiteSmallFontPaint.getTextBounds(labelTxt, 0, text.length(), labelRect);
                    // Places the label below the number: row centre plus half the number's height
                    // plus the label's height plus 6 px.
                    float labelPointY = startX - xOffset + rect.height() / 2 + labelRect.height() + 6;

                    canvas.drawText(labelTxt, xPoint, labelPointY, whiteSmallFontPaint);
                }

            }
        }
    }

    /**
     * Label drawn above today's number when no selection covers it.
     */
    private final static String labelText = "今天";

    /**
     * 判断选择的日期是否在可选范围
     *
     * @param date 选择日期
     * @return true：可选；false：不可选
     */
    private boolean isCanSelected(Date date) {
        return !isUnSelectDay(date);
    }


    /**
     * A null bound leaves that side open. The bounds themselves count as selectable, and whole
     * instants are compared.
     */
    private boolean isUnSelectDay(Date date) {
        Date date1 = PagingOptions.getInstance().getStartDate();
        if (null != date1 && date.before(date1)) {
            return true;
        }
        Date date2 = PagingOptions.getInstance().getEndDate();
        if (null != date2 && date.after(date2)) {
            return true;
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i(TAG, "onMeasure(" + widthMeasureSpec + ", " + heightMeasureSpec + ")");
        calculateLines();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The cell size is truncated before multiplying, matching onDraw's integer daySize, so the
        // view is exactly as tall as the grid. Example: width 1080 gives 154 × 6 lines = 924.
        int defaultHeight = (int) ((float) width / 7F) * lines;
        Log.d(TAG, "getMeasureWidth() ==> " + getMeasuredWidth());
        Log.d(TAG, "onMeasure() ==> targetDate = " + targetDate);
        Log.d(TAG, "onMeasure() ==> heightMeasureSpec = " + defaultHeight + ", lines = " + lines);
        setMeasuredDimension(width, defaultHeight);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                preX = event.getX();
                preY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A release more than 20 px from the press on either axis counts as a swipe and
                // selects nothing.
                float ux = Math.abs(event.getX() - preX);
                float uy = Math.abs(event.getY() - preY);
                float flag = 20;

                if (ux > flag || uy > flag) // 如果是滑动则不进行处理
                    break;

                float x = event.getX();
                float y = event.getY();

                // 面板外或无效日期区域，不处理
                if (!(x > 0 && x < getWidth() && y > 0 && y < lastY))
                    break;

                // Dividing by the cell size gives fractional column and row positions.
                float weekWidth = getWidth() / 7;
                float dayNumber = x / weekWidth;
                float dayNumberY = y / (getWidth() / 7);

                // Math.round followed by an increment when the result is below the value rounds
                // up, giving a 1-based row. An exact multiple stays as is, so a tap on a row
                // boundary maps to the row above it.
                int yNumber = Math.round(dayNumberY);
                if (yNumber < dayNumberY) {
                    yNumber++;
                }
                // 向上取整得到列号
                int formatNumber = Math.round(dayNumber);
                if (formatNumber < dayNumber) {
                    formatNumber++;
                }
                // 计算日期
                int daysCount = yNumber * 7 - (7 - formatNumber) - (dayOfWeek - 1);

                // 比月第一天小，点击无效
                if (daysCount < 1)
                    break;
                // 比月最后天大，点击无效
                if (daysCount > daysOfMonth)
                    break;

                // daysCount counts cells up to the tapped one, minus the leading blanks. With
                // dayOfWeek 6, row 1 column 6 gives 7 - 1 - 5 = 1 and row 2 column 1 gives 14 - 6
                // - 5 = 3, so blanks fall below 1 and cells past the end exceed daysOfMonth.
                // Without a listener nothing happens. With one, the day is applied to selectedDay
                // and, if inside the PagingOptions bounds, stored in data and reported.
                if (null != onDateSelectChangedListener) {
                    selectedDay.set(Calendar.DAY_OF_MONTH, daysCount);
                    if (isCanSelected(selectedDay.getTime())) {
                        data.setSelectedDate(selectedDay.getTime());
                        onDateSelectChangedListener.onDateSelected(data);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true also for the down event keeps the rest of the gesture, including the up
        // event, coming to this listener.
        return true;
    }

    /**
     * Realigns the scratch calendars with targetCalendar. tmpCalendar is cut to midnight for the
     * today comparison, while selectedDay and tempDay keep the target's time of day.
     */
    private void resetTmpCalendar() {
        tmpCalendar.setTime(targetCalendar.getTime());
        tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tmpCalendar.set(Calendar.MINUTE, 0);
        tmpCalendar.set(Calendar.SECOND, 0);
        tmpCalendar.set(Calendar.MILLISECOND, 0);

        this.selectedDay.setTime(targetCalendar.getTime());
        this.tempDay.setTime(targetCalendar.getTime());
    }

    public DateSelectListener getOnDateSelectChangedListener() {
        return onDateSelectChangedListener;
    }

    public void setData(MonthItem data) {
        this.data = data;
    }

    public void setOnDateSelectChangedListener(DateSelectListener onDateSelectChangedListener) {
        this.onDateSelectChangedListener = onDateSelectChangedListener;
    }

    /**
     * Converts dp to pixels and redraws. No relayout is requested, since the measured size does
     * not use the radius.
     */
    public void setRadius(int dp) {
        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        invalidate();
    }

    /**
     * requestLayout is needed because a new month can have a different row count and so a
     * different height. resetTmpCalendar moves the cursors into the new month.
     */
    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
        this.targetCalendar.setTime(targetDate);
        resetTmpCalendar();
        requestLayout();
        invalidate();
    }

    /**
     * Called from onTouch with the MonthItem after its selected date has been set.
     */
    public interface DateSelectListener {
        void onDateSelected(MonthItem data);
    }
}
