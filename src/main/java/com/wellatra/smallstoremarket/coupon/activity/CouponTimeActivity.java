/*
 * Lets the user pick a coupon date range with year, month and day pickers, then returns it to the
 * caller. The intent supplies a type, the start and end times and whether the start may be chosen.
 * onResume decides which side is active and builds the pickers from that side's timestamp. The
 * confirm button writes the picked day into the active side: a start gets the beginning of that
 * day and an end gets 23:59:59 of that day. Complete checks the range according to the type and
 * returns both times as milliseconds.
 */
package com.wellatra.smallstoremarket.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.common.widget.NumberPickerView;
import com.wellatra.smallstoremarket.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.CouponConstants;
import unnamed.CouponTimeUtils;
import unnamed.DatePickerUtils;
import unnamed.LogUtils;

public class CouponTimeActivity extends MvpBaseActivity {

    private FrameLayout startLayout;
    private FrameLayout endLayout;
    private TextView startText;
    private TextView endText;
    private TextView startShowText;
    private TextView endShowText;
    private LinearLayout timeLayout;
    private NumberPickerView yearPicker;
    private NumberPickerView monthPicker;
    private NumberPickerView dayPicker;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * True while the pickers edit the start; decides which field the confirm button writes to.
     */
    private boolean selectingStart;


    private Long startTime;
    private Long endTime;
    /**
     * The end time passed in; type 2 uses it as the lower bound for the new end.
     */
    private Long initialEndTime;


    /**
     * Appended before parsing so that a chosen end day covers the whole day.
     */
    private final String endOfDaySuffix = " 23:59:59";//结束时间自动填充尾部
    private boolean startSelectable;
    /**
     * 1 lets both dates change, 2 lets only the end change; any other value makes Complete do
     * nothing.
     */
    private int type;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecmarket_activity_coupon_time);
        mNaviBarHelper.setTitle("创建优惠券");
        mNaviBarHelper.setNaviBarColor(getResources().getColor(R.color.eccommon_color_161922), Color.WHITE, false);
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_color_686adb));
        mNaviBarHelper.setLeftIcon(R.drawable.ecmarket_bg_back);
        type = getIntent().getIntExtra(CouponConstants.TIME_TYPE, 0);
        // Missing extras fall back to 0 milliseconds.
        startTime = getIntent().getLongExtra(CouponConstants.START_TIME, 0);
        initialEndTime = getIntent().getLongExtra(CouponConstants.END_TIME, 0);
        startSelectable = getIntent().getBooleanExtra(CouponConstants.START_SELECTABLE, true);
        endTime = initialEndTime;
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        //根据类型来决定是否可以选择开始时间
        if (type == 1) {
            if (startSelectable) {
                setSelectingStart(true);
                setupYearPicker(startTime);
            } else {
                // Turning off clicks on the start layout keeps onBtnClick from ever switching to
                // the start side.
                startLayout.setClickable(false);
                setupYearPicker(endTime);
                setSelectingStart(false);
            }
        } else if (type == 2) {
            //只能修改结束时间
            startLayout.setClickable(false);
            setupYearPicker(endTime);
            setSelectingStart(false);
            // The start labels are greyed to show that the start date is fixed.
            startText.setTextColor(getResources().getColor(R.color.eccommon_color_666666));
            startShowText.setTextColor(getResources().getColor(R.color.eccommon_color_666666));
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        switch (type) {
            case 1:
                //校验开始、结束时间范围
                if (startTime < CouponTimeUtils.getMinStartTime()) {
                    showToast(R.string.ecmarket_coupon_time_bigin);
                    return;
                }
                if (startTime > CouponTimeUtils.getMaxStartTime()) {
                    showToast(R.string.ecmarket_coupon_time_bigin1);
                    return;
                }
                if (endTime > CouponTimeUtils.getMaxEndTime()) {
                    showToast(R.string.ecmarket_coupon_time_end);
                    return;
                }
                // An equal start and end are also rejected, so the start must come strictly before
                // the end.
                if (startTime >= endTime) {
                    showToast(R.string.ecmarket_coupon_time_bigin_end);
                    return;
                }
                break;
            case 2:
                //结束时间不能提前
                if (initialEndTime > endTime) {
                    showToast("结束时间不能提前");
                    return;
                }
                break;
            default:
                // Unknown types never return a result.
                return;
        }
        LogUtils.debug("===jjj===start", startTime + "");
        LogUtils.debug("===jjj===end", endTime + "");
        Intent intent = new Intent();
        // Both times are returned even in type 2, where the start is the value that was passed in.
        intent.putExtra(CouponConstants.RESULT_START_TIME, startTime);
        intent.putExtra(CouponConstants.RESULT_END_TIME, endTime);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onBtnClick(View v) {
        final int id = v.getId();
        if (id == R.id.fl_time_start) {
            setSelectingStart(true);
            setupYearPicker(startTime);
        } else if (id == R.id.fl_time_end) {
            setSelectingStart(false);
            setupYearPicker(endTime);
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_confirm) {
            String selectedDate;
            if (selectingStart) {
                // Joins the three picker texts into the "yyyy年MM月dd日" pattern that parseDate reads
                // back; with no time part this gives the start of that day.
                selectedDate = yearPicker.getValueText() + "年" + monthPicker.getValueText() + "月" + dayPicker.getValueText() + "日";
                startText.setText(selectedDate);
                startTime = DateUtils.parseDate(selectedDate, "yyyy年MM月dd日").getTime();
                setSelectingStart(false);
                // If the new start reaches the end, the end moves to the same day at 23:59:59 so
                // the range stays valid; the pickers then switch to the end.
                if (startTime >= endTime) {
                    endText.setText(selectedDate);
                    endTime = DateUtils.parseDate(selectedDate + endOfDaySuffix, "yyyy年MM月dd日 HH:mm:ss").getTime();
                }
                setupYearPicker(endTime);
            } else {
                selectedDate = yearPicker.getValueText() + "年" + monthPicker.getValueText() + "月" + dayPicker.getValueText() + "日";
                endText.setText(selectedDate);
                // The end is parsed with the suffix, e.g. a chosen day becomes that day at
                // 23:59:59.
                endTime = DateUtils.parseDate(selectedDate + endOfDaySuffix, "yyyy年MM月dd日 HH:mm:ss").getTime();
            }
        }
    }

    private void initViews() {
        startLayout = findViewById(R.id.fl_time_start);
        endLayout = findViewById(R.id.fl_time_end);
        startText = findViewById(R.id.tv_time_start);
        endText = findViewById(R.id.tv_time_end);
        startShowText = findViewById(R.id.tv_time_start_show);
        endShowText = findViewById(R.id.tv_time_end_show);
        timeLayout = findViewById(R.id.ll_time);
        yearPicker = findViewById(R.id.np_pick_one);
        monthPicker = findViewById(R.id.np_pick_two);
        dayPicker = findViewById(R.id.np_pick_tree);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);

        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Labels start from the intent values; endTime equals initialEndTime at this point.
        endText.setText(DateUtils.formatDate(initialEndTime, "yyyy年MM月dd日"));
        startText.setText(DateUtils.formatDate(startTime, "yyyy年MM月dd日"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
    }

    /**
     * Rebuilds the year, month and day pickers from one timestamp; a year change re-runs the month
     * setup with the same timestamp, which resets month and day to that timestamp's values.
     */
    private void setupYearPicker(final long time) {
        String[] years = DatePickerUtils.getYears();
        yearPicker.updateContentAndIndex(years);
        int currentYear = DatePickerUtils.getYear(time);
        // The picker range is the first and last entries of the year list, parsed as integers.
        yearPicker.setMinValue(Integer.parseInt(years[0]));
        yearPicker.setMaxValue(Integer.parseInt(years[years.length - 1]));
        yearPicker.setValue(currentYear);
        yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                setupMonthPicker(newVal, time);
            }
        });
        setupMonthPicker(currentYear, time);

        yearPicker.setHintText("年");
        monthPicker.setHintText("月");
        dayPicker.setHintText("日");
    }

    private void setupMonthPicker(final int year, final long time) {
        String[] months = DatePickerUtils.getMonths();
        monthPicker.updateContentAndIndex(months);
        monthPicker.setMinValue(Integer.parseInt(months[0]));
        monthPicker.setMaxValue(Integer.parseInt(months[months.length - 1]));
        int currentMonth = DatePickerUtils.getMonth(time);
        // Clamps the timestamp's month to the largest month the list offers.
        if (currentMonth > monthPicker.getMaxValue()) {
            currentMonth = monthPicker.getMaxValue();
        }
        monthPicker.setValue(currentMonth);
        monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Reads the year picker's current value so that the day list fits the year shown
                // on screen.
                setupDayPicker(time, yearPicker.getValue(), newVal);
            }
        });
        setupDayPicker(time, year, currentMonth);
    }

    private void setupDayPicker(long time, int year, int month) {
        // The day list depends on year and month, so the timestamp's day is clamped below, e.g. 31
        // becomes 30 in a 30-day month.
        String[] days = DatePickerUtils.getDays(year, month);
        dayPicker.updateContentAndIndex(days);
        dayPicker.setMinValue(Integer.parseInt(days[0]));
        dayPicker.setMaxValue(Integer.parseInt(days[days.length - 1]));
        int currentDay = DatePickerUtils.getDay(time);
        if (currentDay > dayPicker.getMaxValue()) {
            currentDay = dayPicker.getMaxValue();
        }
        dayPicker.setValue(currentDay);
    }

    /**
     * Recolours only the side that is being selected and swaps the background to the left or right
     * variant.
     */
    public void setSelectingStart(boolean start) {
        selectingStart = start;
        if (start) {
            startText.setTextColor(getResources().getColor(R.color.eccommon_color_ffffff));
            startShowText.setTextColor(getResources().getColor(R.color.eccommon_color_ffffff));
            timeLayout.setBackgroundResource(R.drawable.ecmarket_bg_coupon_time_left);
        } else {
            endText.setTextColor(getResources().getColor(R.color.eccommon_color_ffffff));
            endShowText.setTextColor(getResources().getColor(R.color.eccommon_color_ffffff));
            timeLayout.setBackgroundResource(R.drawable.ecmarket_bg_coupon_time_right);
        }
    }
}
