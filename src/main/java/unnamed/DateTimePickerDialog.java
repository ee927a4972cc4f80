/*
 * A bottom-sheet dialog with year, month, day, hour and minute wheels that reports the confirmed
 * moment to a single selection listener. onCreate inflates the layout, binds the views and fills
 * the wheels from startTime or the current time. Changing the year rebuilds the month and day
 * wheels, and changing the month rebuilds the day wheel. On confirm the wheel texts are padded,
 * parsed into milliseconds and handed to the listener. The two adapter setters wrap that listener
 * to produce either the live module's strings or the cashier's three parts. setup must run before
 * the first show, since startTime is read only in onCreate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.common.widget.NumberPickerView;
import com.wellatra.livecore.R;

import java.util.Date;

/**
 * 日期时间 选择弹窗
 */
public class DateTimePickerDialog extends BottomSheetDialog {
    /**
     * These wheels and the two buttons below stay null until bindViews runs from onCreate.
     */
    public NumberPickerView yearPicker;
    public NumberPickerView monthPicker;
    public NumberPickerView dayPicker;
    public NumberPickerView hourPicker;
    public NumberPickerView minutePicker;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * This is the only selection slot: setListener, setOnDateTimeSetListener and
     * setOnPickedListener all overwrite it, so the last one set wins. While it is null, confirm
     * does nothing and the dialog stays open.
     */
    public OnDateTimeSelectListener listener;
    /**
     * A value of 1 makes confirm reject times earlier than now; create, and therefore with, pass
     * 0, which accepts any time.
     */
    public int mode;

    public DateTimePickerDialog(@NonNull Context context, int theme, int mode) {
        super(context, theme);
        this.mode = mode;
    }

    // The live module's calls: create, setup, setCyclic, setOnDateTimeSetListener, showPicker.

    /** What the pickers ask for; all five wheels are shown whatever the type. */
    public enum Type {
        YEAR_MONTH_DAY_HOUR_MINUTE, YEAR_MONTH_DAY, HOUR_MINUTE
    }

    /**
     * The picked time as the live module reads it: the date as "yyyy-MM月dd日", the hour and the
     * minute as bare numbers ("9", "5").
     */
    public interface OnDateTimeSetListener {
        void onDateTimeSet(String date, String hour, String minute);
    }

    public Type type = Type.YEAR_MONTH_DAY_HOUR_MINUTE;
    /** The time the wheels start from; 0 starts from now. */
    public long startTime;
    public boolean showSeconds;
    public boolean cyclic;

    public static DateTimePickerDialog create(Context context) {
        return new DateTimePickerDialog(context, R.style.BottomSheetDialog, 0);
    }

    public void setup(Type type, long startTime, boolean showSeconds) {
        this.type = type;
        this.startTime = startTime;
        this.showSeconds = showSeconds;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnDateTimeSetListener(final OnDateTimeSetListener setListener) {
        setListener(new OnDateTimeSelectListener() {
            @Override
            public void onDateTimeSelected(long pickedTime, String pickDate, String pickTime) {
                // A null listener still replaces any earlier one, so confirm then closes the
                // dialog and drops the pick.
                if (setListener == null) {
                    return;
                }
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis(pickedTime);
                // The Calendar and SimpleDateFormat both use the default time zone, so the date
                // string and the hour and minute describe the same instant.
                String date = new java.text.SimpleDateFormat("yyyy-MM月dd日", java.util.Locale.CHINA).format(new Date(pickedTime));
                setListener.onDateTimeSet(date, String.valueOf(calendar.get(java.util.Calendar.HOUR_OF_DAY)),
                        String.valueOf(calendar.get(java.util.Calendar.MINUTE)));
            }
        });
    }

    public void showPicker() {
        show();
    }

    // The cashier's calls: with, setPickMode, setOnPickedListener.

    /** What a cashier field asks for: a time of day, a date, or a day and its time. */
    public enum PickMode {
        TIME, DATE, DATE_TIME
    }

    /**
     * The picked value in three parts: hour and minute (TIME), year, month and day (DATE), or
     * "M月d日", hour and minute (DATE_TIME).
     */
    public interface OnPickedListener {
        void onPicked(String part1, String part2, String part3);
    }

    public PickMode pickMode = PickMode.DATE_TIME;

    public static DateTimePickerDialog with(Context context) {
        return create(context);
    }

    public void setPickMode(PickMode pickMode) {
        this.pickMode = pickMode;
        // This keeps type in step with pickMode: TIME maps to HOUR_MINUTE, DATE to YEAR_MONTH_DAY,
        // and anything else to the full type.
        type = pickMode == PickMode.TIME ? Type.HOUR_MINUTE : pickMode == PickMode.DATE ? Type.YEAR_MONTH_DAY : Type.YEAR_MONTH_DAY_HOUR_MINUTE;
    }

    public void setOnPickedListener(final OnPickedListener pickedListener) {
        setListener(new OnDateTimeSelectListener() {
            @Override
            public void onDateTimeSelected(long pickedTime, String pickDate, String pickTime) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTimeInMillis(pickedTime);
                String hour = String.format(java.util.Locale.CHINA, "%02d", c.get(java.util.Calendar.HOUR_OF_DAY));
                String minute = String.format(java.util.Locale.CHINA, "%02d", c.get(java.util.Calendar.MINUTE));
                // pickMode is read when the pick arrives, not when the listener is set, so a later
                // setPickMode still changes which parts are sent.
                if (pickMode == PickMode.TIME) {
                    pickedListener.onPicked(hour, minute, null);
                } else if (pickMode == PickMode.DATE) {
                    pickedListener.onPicked(String.valueOf(c.get(java.util.Calendar.YEAR)),
                            String.format(java.util.Locale.CHINA, "%02d", c.get(java.util.Calendar.MONTH) + 1),
                            String.format(java.util.Locale.CHINA, "%02d", c.get(java.util.Calendar.DAY_OF_MONTH)));
                } else {
                    // Month and day are unpadded here, unlike in the DATE branch, while hour and
                    // minute keep their two digits.
                    pickedListener.onPicked((c.get(java.util.Calendar.MONTH) + 1) + "月" + c.get(java.util.Calendar.DAY_OF_MONTH) + "日", hour, minute);
                }
            }
        });
    }

    /**
     * Rebuilds the day wheel for the given year and month and selects current's day of month. It
     * runs at start and on every month change, so moving the month always brings the day back to
     * current's day.
     */
    public final void setupDayPicker(long current /*当前时间*/, int selectedYear /*选中的年*/, int selectedMonth/* 选中的月份 */) {
        // days holds numeric strings, and its first and last entries become the wheel's bounds.
        String[] days = DatePickerData.getDays(selectedYear, selectedMonth);
        dayPicker.updateContentAndIndex(days);
        dayPicker.setMinValue(Integer.parseInt(days[0]));
        dayPicker.setMaxValue(Integer.parseInt(days[days.length - 1]));

        int dayOfCurrentTime = DatePickerData.getDayOfMonth(current);
        // Clamping keeps the day valid for short months: day 31 in a 30-day month becomes 30.
        if (dayOfCurrentTime > dayPicker.getMaxValue()) {
            dayOfCurrentTime = dayPicker.getMaxValue();
        }
        dayPicker.setValue(dayOfCurrentTime);
    }

    /**
     * newVal is a year here, because setupPickers and the year listener pass the chosen year,
     * which is forwarded as selectedYear. The month is reset to current's month on every call.
     */
    public final void setupMonthPicker(int newVal, long current) {
        String[] months = DatePickerData.getMonths();
        monthPicker.updateContentAndIndex(months);
        monthPicker.setMinValue(Integer.parseInt(months[0]));
        monthPicker.setMaxValue(Integer.parseInt(months[months.length - 1]));

        int monthIndex = DatePickerData.getMonthIndex(current);
        // Current's month is clamped to the wheel's largest value in the same way as the day.
        if (monthIndex > monthPicker.getMaxValue()) {
            monthIndex = monthPicker.getMaxValue();
        }
        monthPicker.setValue(monthIndex);

        // Each call installs a fresh month listener that rebuilds the days using the year wheel's
        // value at that moment.
        monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
                setupDayPicker(current, yearPicker.getValue(), newVal);
            }
        });

        // Days are built last so they match the year passed in and the clamped month.
        setupDayPicker(current, newVal, monthIndex);
    }

    /**
     * Fills every wheel from current and wires the year-to-month-to-day chain; it needs bindViews
     * to have run first.
     */
    public final void setupPickers(long current) {
        String[] years = DatePickerData.getYears();
        yearPicker.updateContentAndIndex(years);
        // Unlike month and day, the year taken from current is not clamped to the wheel's bounds.
        int yearIndex = DatePickerData.getYearIndex(current);
        yearPicker.setMinValue(Integer.parseInt(years[0]));
        yearPicker.setMaxValue(Integer.parseInt(years[years.length - 1]));
        yearPicker.setValue(yearIndex);

        // A year change calls setupMonthPicker, which resets both the month and the day to
        // current's values.
        yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
            @Override
            public void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
                setupMonthPicker(newVal, current);
            }
        });

        setupMonthPicker(yearIndex, current);

        yearPicker.setHintText("年");
        monthPicker.setHintText("月");
        dayPicker.setHintText("日");
        hourPicker.setHintText("时");
        minutePicker.setHintText("分");

        // The hour and minute wheels get their content and their 0–23 and 0–59 bounds, but are not
        // moved to current's time here.
        hourPicker.updateContentAndIndex(DatePickerData.getHours());
        minutePicker.updateContentAndIndex(DatePickerData.getMinutes());

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
    }

    /**
     * This must follow setContentView, because findViewById searches the dialog's inflated layout.
     */
    public final void bindViews() {
        yearPicker = findViewById(R.id.np_pick_year);
        monthPicker = findViewById(R.id.np_pick_month);
        dayPicker = findViewById(R.id.np_pick_day);
        hourPicker = findViewById(R.id.np_pick_hour);
        minutePicker = findViewById(R.id.np_pick_minute);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // One-character wheel texts get a leading zero so the string matches the
                    // yyyy/MM/dd/HH:mm pattern. For example, month "3" and hour "7" become "03"
                    // and "07".
                    String month = monthPicker.getValueText();
                    if (month.length() == 1) {
                        month = "0" + month;
                    }

                    String day = dayPicker.getValueText();
                    if (day.length() == 1) {
                        day = "0" + day;
                    }

                    String hour = hourPicker.getValueText();
                    if (hour.length() == 1) {
                        hour = "0" + hour;
                    }

                    String minute = minutePicker.getValueText();
                    if (minute.length() == 1) {
                        minute = "0" + minute;
                    }

                    // pDate (yyyy/MM/dd) and pTime (HH:mm) are also passed to the listener
                    // unchanged.
                    String pDate = yearPicker.getValueText() + "/" + month + "/" + day;
                    String pTime = hour + ":" + minute;
                    Date date = DateUtils.parseDate(pDate + "/" + pTime, "yyyy/MM/dd/HH:mm");
                    long selectedTime = date.getTime();
                    // In mode 1, a time before now shows a toast and returns without dismissing,
                    // so the user can pick again.
                    if (mode==1&&selectedTime<System.currentTimeMillis()){
                        ToastUtils.makeText(getContext(),"不能选择过去时间",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The listener runs before dismiss, so it still sees the dialog open.
                    listener.onDateTimeSelected(selectedTime, pDate, pTime);
                    dismiss();
                }
            }
        });
    }

    public void setListener(OnDateTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_dialog_time);
        bindViews();
        // The order matters: the layout must exist before binding, and the views must be bound
        // before the wheels are filled. A startTime of 0 means the wheels start from now.
        setupPickers(startTime != 0 ? startTime : System.currentTimeMillis());
    }

    public interface OnDateTimeSelectListener {
        void onDateTimeSelected(long pickedTime, String pickDate, String pickTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // The dialog window is made fullscreen each time it starts.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View viewById = findViewById(R.id.ll_dialog_root);
        if (viewById != null) {
            ViewParent parent = viewById.getParent();
            // This clears the background of the view holding the layout root, so only the layout's
            // own drawing is visible.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setBackgroundResource(R.color.transparent);
            }
        }
    }
}
