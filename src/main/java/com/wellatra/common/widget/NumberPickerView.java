package com.wellatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A number picker that shows a list of texts (updateContentAndIndex) for the values between its
 * min and max, with a hint (such as "年") drawn to the right of the selected row.
 */
public class NumberPickerView extends NumberPicker {

    private String[] content;
    private String hintText;
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnValueChangedListener {
        void onValueChanged(NumberPickerView picker, int oldVal, int newVal);
    }

    /** The coupon time page's name for the same listener. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        hintPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows these texts; the picker's range is reset to their indexes until the caller sets its
     * min and max values.
     */
    public void updateContentAndIndex(String[] content) {
        this.content = content;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(content.length - 1);
        setDisplayedValues(content);
    }

    public void setOnValueChangedListener(final OnValueChangedListener listener) {
        setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChanged(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    /** The text shown for the selected value. */
    public String getValueText() {
        return content[getValue() - getMinValue()];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hintText != null) {
            canvas.drawText(hintText, getWidth() * 0.75f, getHeight() / 2f + hintPaint.getTextSize() / 3, hintPaint);
        }
    }
}
