/*
 * Draws one month as a seven-column grid of square day cells and turns taps into day selections.
 * calculateLines derives the row count from targetDate's month, and onMeasure and onDraw both use
 * it, so the height is rows times one seventh of the width. onDraw shades the start and end days
 * taken from the DateInfo set by setData, today, and the days between start and end; onTouch maps
 * a tap back to a day number and passes that DateInfo to OnDateSelectChangedListener.
 * setTargetDate resets the calendars and forces a remeasure and redraw; setData must be called
 * before the view is first drawn, since onDraw reads data directly.
 */
package com.wellatra.base.widget.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.common.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateInfo;

public class MonthDateView extends View implements View.OnTouchListener {

    public static final String TAG = "MonthDateView";
    public DateInfo data;
    public int lines;//显示的行数
    /**
     * Touch-down position, compared with the lift position to tell a tap from a drag.
     */
    public float preX, preY;
    public int fontSize = 48;
    public Paint dayNormalFontPaint;
    public Paint dayCheckFontPaint;
    public Paint todayBgPaint, linePaint, vertexBgPaint, scopeDaysBgPaint;
    public Paint blackSmallFontPaint, whiteSmallFontPaint;
    //target day属于的月的天数
    public int daysOfMonth;
    public Date targetDate;
    /**
     * Mirrors targetDate; resetTmpCalendar copies it into tmpCalendar and selectedDay.
     */
    public Calendar targetCalendar = Calendar.getInstance();
    /**
     * Truncated to midnight in init, so it can be compared for equality with tmpCalendar.
     */
    public Calendar todayCalendar = Calendar.getInstance();
    /**
     * Scratch calendar holding the first day of the target month, used for its weekday and length.
     */
    public Calendar cdrFirstDay = Calendar.getInstance();
    /**
     * Starts in the target month; onTouch overwrites its day before reporting a selection.
     */
    public Calendar selectedDay = Calendar.getInstance();
    /**
     * Bottom of the drawn grid in pixels, set in onDraw; until the first draw it is 0, so every
     * tap falls outside the grid.
     */
    public float lastY;
    public RectF dateBgRect = new RectF();
    public int dayOfWeek;//target day 属于所在月的第一天的 星期数 （周日 为1）~ （周六为7）
    public OnDateSelectChangedListener onDateSelectChangedListener;
    /**
     * Target date at midnight, used in onDraw to tell whether today's day number lies in the
     * displayed month.
     */
    public Calendar tmpCalendar = Calendar.getInstance();

    public MonthDateView(Context context) {
        super(context);
        init();
    }

    public MonthDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public MonthDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void calculateLines() {
        cdrFirstDay.setTime(targetDate);
        cdrFirstDay.set(Calendar.DAY_OF_MONTH, 1);
        dayOfWeek = cdrFirstDay.get(Calendar.DAY_OF_WEEK);
        daysOfMonth = cdrFirstDay.getActualMaximum(Calendar.DAY_OF_MONTH);//target day 属于的月的天数
        // Rows are the ceiling of (leading blank cells + days) / 7; the dayOfWeek > 1 branch adds
        // the dayOfWeek - 1 blanks. Example: 31 days starting on Saturday (7) gives 31 + 6 = 37,
        // 37 / 7 = 5 with remainder, so 6 rows; 28 days starting on Sunday give 4.
        int additionalLine = daysOfMonth % 7 > 0 ? 1 : 0;
        lines = daysOfMonth / 7 + additionalLine;
        if (dayOfWeek > 1) {
            additionalLine = (daysOfMonth + dayOfWeek - 1) % 7 > 0 ? 1 : 0;
            lines = (daysOfMonth + dayOfWeek - 1) / 7 + additionalLine;
        }
    }

    private void init() {
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        // Field has no initializer, so a new view starts on the current date until setTargetDate
        // is called.
        if (targetDate == null) {
            targetDate = new Date();
            targetCalendar.setTime(targetDate);
        }
        resetTmpCalendar();
        dayNormalFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dayNormalFontPaint.setColor(Color.BLACK);
        dayNormalFontPaint.setTextSize(fontSize);
        dayNormalFontPaint.setTextAlign(Paint.Align.CENTER);
        dayCheckFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dayCheckFontPaint.setColor(Color.WHITE);
        dayCheckFontPaint.setTextSize(fontSize);
        dayCheckFontPaint.setTextAlign(Paint.Align.CENTER);
        blackSmallFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        blackSmallFontPaint.setColor(Color.BLACK);
        // Integer arithmetic: 48 / 3 * 2 gives 32 for the small labels.
        blackSmallFontPaint.setTextSize(fontSize / 3 * 2);
        blackSmallFontPaint.setTextAlign(Paint.Align.CENTER);
        whiteSmallFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        whiteSmallFontPaint.setColor(Color.WHITE);
        whiteSmallFontPaint.setTextSize(fontSize / 3 * 2);
        whiteSmallFontPaint.setTextAlign(Paint.Align.CENTER);
        todayBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        todayBgPaint.setColor(Color.parseColor("#F8F8F8"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);
        vertexBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        vertexBgPaint.setColor(getResources().getColor(R.color.color_2589ff));
        scopeDaysBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        scopeDaysBgPaint.setColor(Color.parseColor("#1A2589FF"));
        setOnTouchListener(this);
    }

    private void resetTmpCalendar() {
        tmpCalendar.setTime(targetCalendar.getTime());
        tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tmpCalendar.set(Calendar.MINUTE, 0);
        tmpCalendar.set(Calendar.SECOND, 0);
        tmpCalendar.set(Calendar.MILLISECOND, 0);
        selectedDay.setTime(targetCalendar.getTime());
    }

    public OnDateSelectChangedListener getOnDateSelectChangedListener() {
        return onDateSelectChangedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateLines();
        // Integer division before widening: cells are square with side width / 7, matching the
        // height computed in onMeasure.
        float dateW = getWidth() / 7;
        lastY = lines * dateW;
        int day = 1;
        float offsetX = dateW / 2f;
        // Number of blank cells before day 1 in the first row (Sunday = 1 gives none).
        int initialLine = (dayOfWeek - 1);
        for (int r = 0; r < lines; r++) {
            // Calendar.DAY_OF_WEEK is the field constant 7, so this walks seven columns.
            for (int c = 0; c < Calendar.DAY_OF_WEEK; c++) {
                // Stops the row once the cell would hold a day past the month's end.
                if ((r * Calendar.DAY_OF_WEEK - initialLine + c + 1) > daysOfMonth) {
                    break;
                }
                if (r == 0 && dayOfWeek > 1 && c < (dayOfWeek - 1)) {
                    continue;
                } else {
                    // Both branches give the cell centre c * dateW + dateW / 2.
                    float x = c == 0 ? offsetX : (c + 1) * dateW - offsetX;
                    float y = (r + 1) * dateW;
                    // Day number for this cell, e.g. with dayOfWeek 4 (three blanks) row 0 column
                    // 3 is day 1.
                    day = r * 7 + c + 1 - initialLine;
                    if (day == todayCalendar.get(Calendar.DAY_OF_MONTH)) {
                        // Moves tmpCalendar to today's day number; it then equals todayCalendar
                        // only when the displayed month and year are today's.
                        tmpCalendar.set(Calendar.DAY_OF_MONTH, day);
                    }
                    // Start and end cells take priority over the today and in-range shading; when
                    // start and end are the same day the label reads as end.
                    if ((data.isStartSelected() && (day == data.getStartDay()))//起始日期选中
                            || (data.isEndSelected() && (day == data.getEndDay()))) {//结束日期选中
                        dateBgRect.set(c * dateW, r * dateW, (c + 1) * dateW, (r + 1) * dateW);
                        canvas.drawRect(dateBgRect, vertexBgPaint);
                        canvas.drawText(
                                data.isEndSelected() && (day == data.getEndDay()) ? "结束" : "起始",
                                x,
                                y - dateW / 6,
                                whiteSmallFontPaint
                        );
                    } else if (day == todayCalendar.get(Calendar.DAY_OF_MONTH) && tmpCalendar.equals(todayCalendar)) {
                        dateBgRect.set(c * dateW, r * dateW, (c + 1) * dateW, (r + 1) * dateW);
                        canvas.drawRect(dateBgRect, todayBgPaint);
                        canvas.drawText(
                                "今天",
                                x,
                                y - dateW / 6,
                                blackSmallFontPaint
                        );
                    } else if (data.getStartDay() > 0 && data.getEndDay() > 0 && day >= data.getStartDay() && day <= data.getEndDay()) {
                        //筛选区间内的日期
                        dateBgRect.set(c * dateW, r * dateW, (c + 1) * dateW, (r + 1) * dateW);
                        canvas.drawRect(dateBgRect, scopeDaysBgPaint);
                    }
                    canvas.drawText(
                            String.valueOf(day),
                            x,
                            y - offsetX,
                            (day == data.getStartDay() && data.isStartSelected()) || (day == data.getEndDay() && data.isEndSelected()) ? dayCheckFontPaint : dayNormalFontPaint
                    );
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i(TAG, "onMeasure(" + widthMeasureSpec + ", " + heightMeasureSpec + ")");
        calculateLines();
        // Same formula as onDraw, so the measured height fits exactly the rows drawn.
        int height = lines * (getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec) / 7);
        Log.d(TAG, "getMeasureWidth() ==> " + getMeasuredWidth());
        Log.d(TAG, "onMeasure() ==> targetDate = " + targetDate);
        Log.d(TAG, "onMeasure() ==> heightMeasureSpec = " + height + ", lines = " + lines);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preX = event.getX();
                preY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float offsetX = Math.abs(event.getX() - preX);
                float offsetY = Math.abs(event.getY() - preY);
                // A lift more than 20 px away in either axis is treated as a drag and ignored.
                if (offsetX > 20 || offsetY > 20) {
                    break;
                }
                float x = event.getX();
                float y = event.getY();
                if (x > 0 && x < getWidth() && y > 0 && y < lastY) {
                    float dateW = getWidth() / 7;
                    float cx = x / dateW;//可能得到 2.5，周一不一定在最左边，所以需要根据算这个算出的结果判断是星期几
                    // Together with the bump below this is a ceiling, giving a 1-based column: 2.3
                    // cells rounds to 2, below 2.3, so column 3; 2.7 rounds to 3.
                    int rx = Math.round(cx);//取整
                    if (rx < cx) {
                        rx = rx + 1;//列号从1开始
                    }

                    float ry = y / dateW;
                    int rry = Math.round(ry);
                    if (rry < ry) {
                        rry = rry + 1;
                    }
                    // Equals (row - 1) * 7 + column minus the leading blanks; with dayOfWeek 4,
                    // row 1 column 4 gives 7 - 3 - 3 = 1. Blank cells give values below 1 and are
                    // rejected next.
                    int day = rry * 7 - (7 - rx) - (dayOfWeek - 1);

                    if (day < 1 || day > daysOfMonth) {
                        break;
                    }

                    // The selected day is only written into data when a listener is registered.
                    if (onDateSelectChangedListener != null) {
                        selectedDay.set(Calendar.DAY_OF_MONTH, day);
                        data.setSelectedDate(selectedDay.getTime());
                        onDateSelectChangedListener.onDateSelectChanged(data);
                    }
                }
            default:
                break;
        }
        // Consuming every event keeps the ACTION_UP for this gesture coming to the view.
        return true;
    }

    public void setData(DateInfo date) {
        data = date;
    }

    public void setOnDateSelectChangedListener(OnDateSelectChangedListener onDateSelectChangedListener) {
        this.onDateSelectChangedListener = onDateSelectChangedListener;
    }

    public void setTargetDate(Date targetDate) {
        // Keeps targetDate and targetCalendar in step; both feed calculateLines and
        // resetTmpCalendar.
        this.targetDate = targetDate;
        targetCalendar.setTime(targetDate);
        resetTmpCalendar();
        // The new month may need a different number of rows, so the height is measured again
        // before redrawing.
        requestLayout();
        invalidate();
    }

    public interface OnDateSelectChangedListener {
        void onDateSelectChanged(DateInfo dateInfo);
    }
}
