package com.wellatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of texts (years, months, days) over a value range: the content is replaced first, then
 * the range and the value are set; the wheel shows the content for the range.
 */
public class NumberPickerView extends NumberPicker {
    public String[] content;
    public String hintText;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateContentAndIndex(String[] content) {
        this.content = content;
        setDisplayedValues(null);
    }

    @Override
    public void setMaxValue(int maxValue) {
        super.setMaxValue(maxValue);
        if (content != null && content.length == maxValue - getMinValue() + 1) {
            setDisplayedValues(content);
        }
    }

    public String getValueText() {
        if (content != null && getValue() - getMinValue() < content.length) {
            return content[getValue() - getMinValue()];
        }
        return String.valueOf(getValue());
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }
}
