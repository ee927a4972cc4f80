/*
 * Wraps a DateIntervalPickerView and a confirm label in one inflated layout. Construction fills
 * the picker with months around today, so the start and end dates DateRangePicker holds at that
 * moment decide what is marked. The confirm label reports taps through ConfirmListener, and the
 * pick listeners pass straight through to the picker.
 */
package com.wellatra.components.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wellatra.components.R;
import com.wellatra.components.label.WMLabel;

import java.util.Date;

import unnamed.DateIntervalPickedListener;
import unnamed.DatePickedListener;
import unnamed.PagingOptions;

public class DatePickerDialogView extends LinearLayout {
    public DateIntervalPickerView pickerView;
    public WMLabel confirmBtn;
    public Context context;
    public ConfirmListener confirmListener;


    public DatePickerDialogView(Context context) {
        this(context, null);
    }

    public DatePickerDialogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        // Inflated with this view as parent, so the layout is attached here and findViewById below
        // searches it.
        LayoutInflater.from(context).inflate(R.layout.components_dialog_calendar_layout, this);
        pickerView = findViewById(R.id.date_picker);
        // Months are built from the current time at construction; getPickerView().setCurrentDate
        // can rebuild them for another date.
        pickerView.setCurrentDate(new Date());
        confirmBtn = findViewById(R.id.label_confirm);

        // A page index of 0 keeps the layout's own color; any other value is passed to setColor as
        // given.
        if (PagingOptions.getInstance().getPageIndex() != 0) {
            confirmBtn.setColor(PagingOptions.getInstance().getPageIndex());
        }
        // Taps before setConfirmListener are ignored because the listener is checked for null.
        confirmBtn.setOnClickListener(v -> {
            if (null != confirmListener) confirmListener.onConfirm();
        });
    }

    public DateIntervalPickerView getPickerView() {
        return pickerView;
    }

    public void setConfirmListener(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    public void setOnDateIntervalPickedListener(DateIntervalPickedListener listener) {
        pickerView.setOnDateIntervalPickedListener(listener);
    }

    public void setOnDatePickedListener(DatePickedListener listener) {
        pickerView.setOnDatePickedListener(listener);
    }

    /**
     * GONE also frees the label's space in the layout, unlike INVISIBLE.
     */
    public void showBottomBtn(boolean isShow){
        confirmBtn.setVisibility(isShow ? VISIBLE : GONE);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
