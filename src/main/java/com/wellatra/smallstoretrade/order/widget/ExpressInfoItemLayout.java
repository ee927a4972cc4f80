package com.wellatra.smallstoretrade.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a waybill's track (ExpressInfoViewHolderFactory): the event's text (its phone numbers
 * clickable) and time; style 1 is the latest event (highlighted), 2 a middle one, 3 the first.
 */
public class ExpressInfoItemLayout extends LinearLayout {
    public final TextView infoView;
    public final TextView dateView;

    public ExpressInfoItemLayout(Context context) {
        this(context, null);
    }

    public ExpressInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        infoView = new TextView(context);
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        dateView = new TextView(context);
        addView(infoView);
        addView(dateView);
    }

    public void setExpressInfo(CharSequence info) {
        infoView.setText(info);
    }

    public void setExpressInfoDate(String date) {
        dateView.setText(date);
    }

    public void setStyle(int style, Context context) {
        int color = style == 1 ? Color.BLACK : Color.GRAY;
        infoView.setTextColor(color);
        dateView.setTextColor(color);
    }
}
