/*
 * Lets the user pick the start and end dates of an ID card's validity, or mark the end as
 * long-term, and returns them to the caller. onCreate reads the incoming dates and the long-term
 * flag from the Intent, fills the header texts, and loads the start date into three cascading
 * pickers. In the pickers, a year change rebuilds the month picker and a month change rebuilds the
 * day picker. The confirm button stores the picked date into whichever side startSelected points
 * at. The navigation bar's right button checks the order of the two dates and sends back
 * yyyy-MM-dd strings plus the long-term flag.
 */
package com.wellatra.livemanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.common.widget.NumberPickerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;

import unnamed.DatePickerUtils;

public class ShopBindCardTimeActivity extends MvpBaseActivity {
    public FrameLayout startTimeLayout, endTimeLayout;
    public TextView startTimeText, endTimeText;
    public LinearLayout timeLayout;
    public NumberPickerView yearPicker, monthPicker, dayPicker;
    public Button cancelButton, confirmButton;
    /**
     * True while the pickers edit the start date and false while they edit the end date; it starts
     * true because onCreate loads the start date first.
     */
    public boolean startSelected = true;
    public CheckBox longTimeCheckBox;
    /**
     * When true, the end date text shows the long-term label, confirm never overwrites
     * endTimeMillis, and the start/end order check on finish is skipped.
     */
    public boolean isLongTerm;
    public RelativeLayout longTimeLayout;
    /**
     * Both millis fields are set in onCreate before any view code reads them, so later unboxing
     * does not meet null.
     */
    public Long startTimeMillis;
    public Long endTimeMillis;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcard_time);

        mNaviBarHelper.setTitle("身份证有效期");
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.colorAccent));

        // The incoming keys are "startime", "endtime" and "islong", while the result uses "start",
        // "end" and "islong".
        String start = getIntent().getStringExtra("startime");
        String end = getIntent().getStringExtra("endtime");
        isLongTerm = getIntent().getBooleanExtra("islong", false);
        // A missing or empty extra defaults that side to the current instant, which is not
        // midnight, unlike a parsed date.
        if (TextUtils.isEmpty(start)) {
            startTimeMillis = System.currentTimeMillis();
        } else {
            startTimeMillis = parseDate(start);
        }

        if (TextUtils.isEmpty(end)) {
            endTimeMillis = System.currentTimeMillis();
        } else {
            endTimeMillis = parseDate(end);
        }

        initViews();
        // This matches the initial startSelected value of true.
        setupYearPicker(startTimeMillis);
    }

    /**
     * Parses a yyyy-MM-dd string; any failure, including a malformed string, falls back to the
     * current time instead of propagating.
     */
    public long parseDate(String date) {
        try {
            return DateUtils.parseDate(date, "yyyy-MM-dd").getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Rebuilds the year picker around the given instant and cascades into the month and day
     * pickers. The picker bounds come from the first and last year labels parsed as integers, so
     * the value set must lie in that numeric range. The listeners capture time, so changing the
     * year resets month and day to time's own month and day.
     */
    public final void setupYearPicker(final long time) {
        String[] years = DatePickerUtils.yearRange();
        yearPicker.updateContentAndIndex(years);
        final int yearIndex = DatePickerUtils.getYear(time);
        yearPicker.setMinValue(Integer.parseInt(years[0]));
        yearPicker.setMaxValue(Integer.parseInt(years[years.length - 1]));
        yearPicker.setValue(yearIndex);
        // Replaces any earlier listener, so re-running this for the end date rebinds the cascade
        // to endTimeMillis.
        yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                setupMonthPicker(newVal, time);
            }
        });
        setupMonthPicker(yearIndex, time);

        yearPicker.setHintText("年");
        monthPicker.setHintText("月");
        dayPicker.setHintText("日");
    }

    /**
     * Fills the day picker for the given year and month and selects time's day, clamped to the
     * list's last entry.
     */
    public final void setupDayPicker(final long time, final int yearIndex, final int index) {
        String[] days = DatePickerUtils.getDays(yearIndex, index);
        dayPicker.updateContentAndIndex(days);
        dayPicker.setMinValue(Integer.parseInt(days[0]));
        dayPicker.setMaxValue(Integer.parseInt(days[days.length - 1]));
        int dayIndex = DatePickerUtils.getDay(time);
        // For example, if time's day is 31 and the chosen month's list ends at 30, the max value
        // is 30 and the picker shows 30.
        if (dayIndex > dayPicker.getMaxValue()) {
            dayIndex = dayPicker.getMaxValue();
        }
        dayPicker.setValue(dayIndex);
    }

    /**
     * Fills the month picker, selects time's month (clamped to the last month label), and rebuilds
     * the days for yearIndex and that month.
     */
    public final void setupMonthPicker(final int yearIndex, final long time) {
        String[] months = DatePickerUtils.getMonths();
        monthPicker.updateContentAndIndex(months);
        monthPicker.setMinValue(Integer.parseInt(months[0]));
        monthPicker.setMaxValue(Integer.parseInt(months[months.length - 1]));
        int indexMonth = DatePickerUtils.getMonth(time);
        if (indexMonth > monthPicker.getMaxValue()) {
            indexMonth = monthPicker.getMaxValue();
        }
        monthPicker.setValue(indexMonth);
        // The year is read live from yearPicker here rather than from yearIndex, so days follow
        // the year currently shown.
        monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                setupDayPicker(time, yearPicker.getValue(), newVal);
            }
        });
        setupDayPicker(time, yearIndex, indexMonth);
    }

    /**
     * Binds the views, routes clicks to onBtnClick, and shows the initial dates. setChecked runs
     * before the change listener is attached, so this initial state does not switch the pickers to
     * end-date mode.
     */
    public final void initViews() {
        startTimeLayout = (FrameLayout) findViewById(R.id.fl_time_start);
        endTimeLayout = (FrameLayout) findViewById(R.id.fl_time_end);
        startTimeText = (TextView) findViewById(R.id.tv_time_start);
        endTimeText = (TextView) findViewById(R.id.tv_time_end);
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        yearPicker = (NumberPickerView) findViewById(R.id.np_pick_one);
        monthPicker = (NumberPickerView) findViewById(R.id.np_pick_two);
        dayPicker = (NumberPickerView) findViewById(R.id.np_pick_tree);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        longTimeCheckBox = (CheckBox) findViewById(R.id.cb_longtime);
        longTimeLayout = (RelativeLayout) findViewById(R.id.rl_long);

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startTimeText.setText(DateUtils.formatDate(startTimeMillis, "yyyy年MM月dd日"));
        if (isLongTerm) {
            endTimeText.setText("长期");
            longTimeCheckBox.setChecked(true);
        } else {
            endTimeText.setText(DateUtils.formatDate(endTimeMillis, "yyyy年MM月dd日"));
            longTimeCheckBox.setChecked(false);
        }

        // Any toggle marks the end side as selected. Unchecking restores the last stored end date
        // text, since endTimeMillis is left untouched while long-term is on.
        longTimeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setStartSelected(false);
                if (isChecked) {
                    endTimeText.setText("长期");
                    isLongTerm = true;
                } else {
                    endTimeText.setText(DateUtils.formatDate(endTimeMillis, "yyyy年MM月dd日"));
                    isLongTerm = false;
                }
            }
        });
    }

    /**
     * Tapping the start or end area reloads the pickers with that side's stored date. Confirm
     * writes the picked date back to that side.
     */
    @Override
    public void onBtnClick(View v) {
        if(v.getId() == R.id.fl_time_start){
            setStartSelected(true);
            setupYearPicker(startTimeMillis);
        }else if(v.getId() == R.id.fl_time_end){
            setStartSelected(false);
            setupYearPicker(endTimeMillis);
        }else if(v.getId() == R.id.btn_cancel){
            finish();
        }else if(v.getId() == R.id.btn_confirm){
            // The picked date is assembled from the three labels and parsed back with the same
            // pattern, so the picker labels must be plain numbers.
            if(startSelected){
                // Start date confirmed: store it and move on to the end date
                String time = yearPicker.getValueText() + "年" + monthPicker.getValueText() + "月" + dayPicker.getValueText() + "日";
                startTimeText.setText(time);
                startTimeMillis = DateUtils.parseDate(time, "yyyy年MM月dd日").getTime();
                setStartSelected(false);
                setupYearPicker(endTimeMillis);
            }else if(!isLongTerm){
                String time = yearPicker.getValueText() + "年" + monthPicker.getValueText() + "月" + dayPicker.getValueText() + "日";
                endTimeMillis = DateUtils.parseDate(time, "yyyy年MM月dd日").getTime();
                endTimeText.setText(time);
            }
        }
    }

    /**
     * Finishing needs start strictly before end unless the end is long-term. Picking the same day
     * on both sides gives equal millis and is rejected with a toast.
     */
    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        if(!isLongTerm && startTimeMillis >= endTimeMillis) {
            showToast("结束时间应大于开始时间");
            return;
        }
        // The end date is sent even when islong is true; the receiver has to check the flag.
        Intent intent = new Intent();
        intent.putExtra("start", DateUtils.formatDate(startTimeMillis, "yyyy-MM-dd"));
        intent.putExtra("end", DateUtils.formatDate(endTimeMillis, "yyyy-MM-dd"));
        intent.putExtra("islong", isLongTerm);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Switches the highlighted half of timeLayout and shows the long-term row only while the end
     * side is being edited.
     */
    public void setStartSelected(boolean startSelected){
        this.startSelected = startSelected;
        if(startSelected){
            timeLayout.setBackgroundResource(R.drawable.bg_bind_time_left);
            longTimeLayout.setVisibility(View.INVISIBLE);
        }else{
            timeLayout.setBackgroundResource(R.drawable.bg_bind_time_right);
            longTimeLayout.setVisibility(View.VISIBLE);
        }
    }
}
