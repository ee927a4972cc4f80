/*
 * Robolectric tests that build each widget in a bare activity, lay it out at exact pixel sizes,
 * drive it with clicks or synthetic touches, and read the result from its fields, listeners,
 * toasts or background drawable. The two range calendars are tapped through tapDay, whose cell
 * arithmetic holds only while the month view is 700 px wide. The components calendar reads its day
 * limit and keeps its picked range in the shared PagingOptions and DateRangePicker singletons, so
 * reset() clears them after every test.
 */
package com.wellatra.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.base.widget.NumKeyBoardView;
import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.common.widget.KeyBoard;
import com.wellatra.components.badgeView.BadgeView;
import com.wellatra.components.banner.WMBanner;
import com.wellatra.components.button.WMButton;
import com.wellatra.components.calendar.view.DatePickerDialogView;
import com.wellatra.components.calendar.view.MonthDateView;
import com.wellatra.components.cell.WCellView;
import com.wellatra.components.label.WMLabel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.DateRangePicker;
import unnamed.OperationButtonBinder;
import unnamed.PagingOptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The components library's widgets: the calendar dialog picks a range of days (tapped in either
 * order, refused past the options' limit), the banner loops its pictures with its page label, a
 * cell binds its attributes, a label takes new gradient colours
 * and keeps its disabled fill when recoloured; a month view takes the rows of a
 * new month; base's range calendar orders and limits its range the same way, its number keyboard
 * types into its input and its solid gray button shows its fill and label; common's key board puts
 * each key text in its cell.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentsWidgetsTest {

    /**
     * Runs after every test: calendarPicksARange sets the day limit to 3 and leaves a start date
     * picked, and without this the singletons would carry that into whichever test runs next.
     */
    @After
    public void reset() {
        DateRangePicker.getInstance().startDate = null;
        DateRangePicker.getInstance().endDate = null;
        PagingOptions.getInstance().total = 0;
    }

    /** Taps a day of the month view (7 columns of 100 px, Sunday first). */
    private static void tapDay(View month, Date target, int day) {
        // The cell index is the day's offset from the 1st plus the weekday of the 1st, with Sunday
        // = 1. For example, if the 1st is a Wednesday (DAY_OF_WEEK 4), day 12 gives cell 11 + 3 =
        // 14, which is column 0, row 2, and is tapped at (50, 250).
        Calendar c = Calendar.getInstance();
        c.setTime(target);
        // Moving to the 1st of the target month is what gives the column offset of the first row;
        // the time of day in target plays no part.
        c.set(Calendar.DAY_OF_MONTH, 1);
        int cell = day - 1 + c.get(Calendar.DAY_OF_WEEK) - 1;
        // Each cell is taken as 100 × 100 px, so the tap lands in the centre of its cell.
        float x = (cell % 7) * 100 + 50, y = (cell / 7) * 100 + 50;
        long t = SystemClock.uptimeMillis();
        // A down followed by an up at the same point and time is read by the view as one tap on
        // that day.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarPicksARange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The limit of 3 days comes from this singleton rather than from the dialog; the refusal
        // toast later in the test shows that the dialog reads it.
        PagingOptions.getInstance().total = 3;
        DatePickerDialogView dialog = new DatePickerDialogView(activity);
        activity.setContentView(dialog);
        List<Date[]> ranges = new ArrayList<>();
        dialog.setOnDateIntervalPickedListener((start, end) -> ranges.add(new Date[]{start, end}));
        // At 700 px wide each of the 7 columns is 100 px, as tapDay assumes. The 3000 px height
        // lays out enough of the list that position 12 has a view holder, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, 700, 3000);
        MonthDateView month = (MonthDateView) dialog.getPickerView().rvDate.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.mdv_month_days);
        // One draw pass of the month is run onto a 700 px bitmap before it is tapped.
        month.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)));

        // Tapping the later day first checks the ordering: 12 then 10 must give a single range
        // reported as 10 to 12.
        tapDay(month, month.targetDate, 12);
        tapDay(month, month.targetDate, 10);
        assertEquals(1, ranges.size());
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.setTime(ranges.get(0)[0]);
        end.setTime(ranges.get(0)[1]);
        assertEquals(10, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(12, end.get(Calendar.DAY_OF_MONTH));

        // Days 1 to 5 span five days, which is more than the limit of 3. The second tap is refused
        // with a toast, no end date is stored, and the listener still holds only the first range.
        tapDay(month, month.targetDate, 1);
        tapDay(month, month.targetDate, 5);
        assertEquals("最多只能选择3天", ShadowToast.getTextOfLatestToast());
        assertNull(DateRangePicker.getInstance().getEndDate());
        assertEquals(1, ranges.size());
    }

    @Test
    public void baseCalendarPicksARange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.wellatra.base.widget.calendar.DateIntervalPickerView picker = new com.wellatra.base.widget.calendar.DateIntervalPickerView(activity);
        activity.setContentView(picker);
        picker.setCurrentDate(new Date());
        // Here the limit is set on the picker itself, not on a singleton, and a refused range is
        // reported through the check listener with the limit value rather than as a toast.
        picker.setMaxDayInterval(3);
        List<Date[]> ranges = new ArrayList<>();
        List<Integer> refused = new ArrayList<>();
        picker.setOnDateIntervalPickedListener((start, end) -> ranges.add(new Date[]{start, end}));
        picker.setOnCheckMaxDayIntervalListener(refused::add);
        picker.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 700, 3000);
        // This is the same 700 × 3000 layout and position 12 as the components dialog, but with
        // the base library's month view and its own resource id.
        com.wellatra.base.widget.calendar.MonthDateView month = picker.rvDate.findViewHolderForAdapterPosition(12).itemView.findViewById(com.wellatra.base.R.id.mdv_month_days);
        month.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)));

        tapDay(month, month.targetDate, 12);
        tapDay(month, month.targetDate, 10);
        assertEquals(1, ranges.size());
        Calendar start = Calendar.getInstance();
        start.setTime(picker.getStartTime());
        assertEquals(10, start.get(Calendar.DAY_OF_MONTH));
        // The end of the range is read from the month's own data, which shows that the view keeps
        // the ordered range and does not just report it.
        assertEquals(12, month.data.getEndDay());

        tapDay(month, month.targetDate, 1);
        tapDay(month, month.targetDate, 5);
        // Exactly one refusal is recorded, carrying the limit 3, and no end time is kept.
        assertEquals(Arrays.asList(3), refused);
        assertNull(picker.getEndTime());
    }

    @Test
    public void monthViewTakesTheRowsOfANewMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int width = View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY);
        // With an UNSPECIFIED height the view picks its height from its row count, and each row is
        // one 100 px cell (700 / 7).
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // February 2015 starts on a Sunday (4 rows), August 2015 on a Saturday (6 rows).
        MonthDateView month = new MonthDateView(activity);
        com.wellatra.base.widget.calendar.MonthDateView baseMonth = new com.wellatra.base.widget.calendar.MonthDateView(activity);
        month.setTargetDate(new GregorianCalendar(2015, Calendar.FEBRUARY, 1).getTime());
        baseMonth.setTargetDate(new GregorianCalendar(2015, Calendar.FEBRUARY, 1).getTime());
        month.measure(width, height);
        baseMonth.measure(width, height);
        // February 2015 has 28 days starting in the Sunday column, which makes 4 rows, or 400 px.
        // The first layout therefore fixes a smaller height before the month changes.
        month.layout(0, 0, 700, 400);
        baseMonth.layout(0, 0, 700, 400);

        month.setTargetDate(new GregorianCalendar(2015, Calendar.AUGUST, 1).getTime());
        baseMonth.setTargetDate(new GregorianCalendar(2015, Calendar.AUGUST, 1).getTime());
        // August 2015 has an offset of 6 plus 31 days, which is 37 cells and 6 rows. Re-measuring
        // must give 600 px, so the view must not keep February's 4 rows.
        month.measure(width, height);
        baseMonth.measure(width, height);
        assertEquals(600, month.getMeasuredHeight());
        assertEquals(600, baseMonth.getMeasuredHeight());
    }

    @Test
    public void numberKeyboardTypesIntoItsInputWithoutAListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumKeyBoardView keyboard = new NumKeyBoardView(activity);
        // The input is assigned directly and no listener is set, so the keys must write into this
        // EditText on their own.
        keyboard.mTvInput = new EditText(activity);
        keyboard.mOne.performClick();
        keyboard.mTwo.performClick();
        // 1, 2 and then delete must leave "1", so delete removes only the last character typed.
        keyboard.mDelete.performClick();
        assertEquals("1", keyboard.mTvInput.getText().toString());
    }

    @Test
    public void keyBoardPutsEachKeyTextInItsCellWhenColumnsAndRowsDiffer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The board is built as a 3 × 2 grid from attributes, with its key texts taken from a
        // string array resource.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.wellatra.common.R.attr.boardColumns, "3")
                .addAttribute(com.wellatra.common.R.attr.boardRows, "2")
                .addAttribute(com.wellatra.common.R.attr.keyTexts, "@array/poster_operation_array")
                .build();
        KeyBoard keyboard = new KeyBoard(activity, attrs);
        // At 300 × 200 px each cell is 100 × 100, so the taps below at 50 and 150 px hit the
        // centres of columns 0 and 1 in rows 0 and 1.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        final List<String> digits = new ArrayList<>();
        // Only digit clicks are recorded, so every one of the four taps must reach onDigitClick.
        keyboard.setOnKeyBoardListener(new KeyBoard.KeyBoardListener() {
            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onDigitClick(String digit) {
                digits.add(digit);
            }

            @Override
            public void onOperationClick(String operationText) {
            }
        });
        // the texts fill the two key columns top to bottom, one column after the other
        for (int column = 0; column < 2; column++) {
            // The taps go column 0 row 0, column 0 row 1, column 1 row 0, column 1 row 1. The
            // assertion passes only if the array holds exactly these four texts in that
            // column-major order.
            for (int row = 0; row < 2; row++) {
                long t = SystemClock.uptimeMillis();
                keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, column * 100 + 50, row * 100 + 50, 0));
                keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, column * 100 + 50, row * 100 + 50, 0));
            }
        }
        assertEquals(Arrays.asList(activity.getResources().getStringArray(com.wellatra.common.R.array.poster_operation_array)), digits);
    }

    @Test
    public void solidGrayButtonShowsItsFillAndLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);
        // renderButtons is left empty because only bindButton is used here; it styles a plain
        // TextView.
        new OperationButtonBinder() {
            @Override
            public void renderButtons(List<OperationButtonVO> buttons) {
            }
        }.bindButton(new OperationButtonVO("充值", ButtonStyle.SOLID_GRAY, ""), button);
        // SOLID_GRAY must give both the label colour and the first gradient colour of the fill a
        // full alpha of 0xFF, so neither is drawn transparent.
        assertEquals(0xFF, Color.alpha(button.getCurrentTextColor()));
        assertEquals(0xFF, Color.alpha(((GradientDrawable) button.getBackground()).getColors()[0]));
    }

    @Test
    public void bannerLoopsAndCellBinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WMBanner banner = new WMBanner(activity);
        activity.setContentView(banner);
        banner.setData(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        // The three pictures give 5 pages, two more than the pictures, while the page label still
        // counts the three real ones, starting at "1/3".
        assertEquals(5, banner.getItemCount());
        assertEquals("1/3", banner.wmLabel.getText().toString());
        // After 3.5 s of main-looper time with no touches, the banner has moved on by itself to
        // item 2.
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, banner.getCurrentItem());

        // These two are only constructed without attributes, so the test checks that this does not
        // throw.
        new BadgeView(activity);
        new WMButton(activity);
        WCellView cell = new WCellView(activity);
        // A cell built without attributes shows an empty title.
        assertEquals("", ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void labelTakesNewGradientColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WMLabel label = new WMLabel(activity);
        label.setGradientStartColor(Color.RED);
        label.setGradientEndColor(Color.BLUE);
        // A second end colour replaces the first, so the gradient holds exactly RED and GREEN.
        label.setGradientEndColor(Color.GREEN);
        label.setGradientOrientation(WMLabel.GRADIENT_TOP_BOTTOM);
        GradientDrawable background = (GradientDrawable) label.getBackground();
        assertArrayEquals(new int[]{Color.RED, Color.GREEN}, background.getColors());
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, background.getOrientation());
    }

    @Test
    public void disabledLabelKeepsItsDisabledFillWhenRecoloured() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WMLabel label = new WMLabel(activity);
        label.setUnableColor(Color.GRAY);
        // The label is disabled before it is recoloured, so setColor must not replace the disabled
        // fill: the background stays GRAY.
        label.setEnabled(false);
        label.setColor(Color.RED);
        assertEquals(Color.GRAY, ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
    }
}
