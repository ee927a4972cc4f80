/*
 * Adapts the base amount stepper's listeners to two local interfaces and makes counts set from
 * code silent. setOnIconClickListener maps the left and right icons onto onDecrease and
 * onIncrease. setInputAmountChangeListener forwards typed amounts. Both setText overloads end in
 * the int version, which detaches the amount listener while the base widget updates.
 */
package com.wellatra.smallstoretrade.billing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellatra.base.widget.AddNumLayout;

/**
 * The cashier's amount stepper (base's AddNumLayout) with the listener forms its rows use.
 */
public class AddWithDeleteLayout extends AddNumLayout {

    public interface OnIconClickListener {
        /** True keeps the count as it is. */
        boolean onDecrease(int flag);

        /**
         * Also receives the stepper itself, so the handler can tell which row was tapped.
         */
        boolean onIncrease(int flag, View view);
    }

    public interface InputAmountChangeListener {
        void onAmountChanged(View v, int amount);
    }

    public AddWithDeleteLayout(Context context) {
        super(context);
    }

    public AddWithDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnIconClickListener(final OnIconClickListener listener) {
        // The base listener type is written with its full name because it shares this class's
        // simple name.
        setOnIconClickListener(new com.wellatra.base.widget.AddWithDeleteLayout.IconClickListener() {
            @Override
            public boolean onLeftIconClick(int tag) {
                // Whatever onDecrease returns goes back to the base widget unchanged, and
                // onIncrease's result is passed back the same way.
                return listener.onDecrease(tag);
            }

            @Override
            public boolean onRightIconClick(int tag) {
                return listener.onIncrease(tag, AddWithDeleteLayout.this);
            }
        });
    }

    public void setInputAmountChangeListener(final InputAmountChangeListener listener) {
        setInputAmountChangeListener(new AddNumLayout.AmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int num) {
                // Forwards the view and the number exactly as the base widget reports them.
                listener.onAmountChanged(view, num);
            }

            @Override
            public boolean interceptIncrease() {
                // Always answers false to interceptIncrease, since the local interface has no way
                // to express it.
                return false;
            }
        });
    }

    public void setText(long num) {
        // Narrows the long to an int with a cast, so values past Integer.MAX_VALUE wrap. For
        // example, 2147483648L becomes -2147483648.
        setText((int) num);
    }

    /** Shows the count without reporting it: only a count typed into the field reaches the amount listener. */
    @Override
    public void setText(int num) {
        // The current listener is saved first so that the same instance is put back once the base
        // update is done.
        AmountChangeListener listener = mInputAmountChangeListener;
        mInputAmountChangeListener = null;
        super.setText(num);
        mInputAmountChangeListener = listener;
    }
}
