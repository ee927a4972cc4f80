package com.wellatra.smallstoretrade.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The delivery status line over the order details: style 1 a notice (blue on pale blue), style 3
 * a warning (red on pale red).
 */
public class OrderDeliveryStatusTipLayout extends LinearLayout {
    public final TextView tipView;

    public OrderDeliveryStatusTipLayout(Context context) {
        this(context, null);
    }

    /** As the again-delivery page's layout inflates it. */
    public OrderDeliveryStatusTipLayout(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLayoutStyle(1);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setLayoutStyle(int style) {
        boolean notice = style == 1;
        setBackgroundColor(Color.parseColor(notice ? "#EAF3FF" : "#FFDCDC"));
        tipView.setTextColor(Color.parseColor(notice ? "#2589FF" : "#F5222D"));
    }
}
