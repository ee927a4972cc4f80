/*
 * Inflates the batch bar layout, finds the select-all check box, its label and the button row, and
 * builds the shelf buttons in code. addButtonToLayout rebuilds the row on each call. A click on a
 * button reports its operation number to the listener set through setOnOperationClickListener.
 */
package com.wellatra.smallstoregoods.widget.retailgoods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;

/**
 * The batch bar: "select all" and the shelf buttons (0 on the shelf, 1 off it).
 */
public class RetailGoodsBatchLayout extends LinearLayout {

    public interface OperationClickListener {
        void onBatchOperationClick(int operation);
    }

    public OperationClickListener listener;
    public CheckBox fullSelectionCheckBox;
    public TextView fullSelectionTextView;
    public LinearLayout buttonLayout;

    public RetailGoodsBatchLayout(Context context) {
        this(context, null);
    }

    public RetailGoodsBatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ecgoods_layout_retail_goods_batch, this);
        fullSelectionCheckBox = findViewById(R.id.cb_retail_full_selection);
        fullSelectionTextView = findViewById(R.id.tv_retail_full_selection);
        buttonLayout = findViewById(R.id.ll_retail_batch_buttons);
    }

    public void setOnOperationClickListener(OperationClickListener listener) {
        this.listener = listener;
    }

    public CheckBox getFullSelectionCheckBox() {
        return fullSelectionCheckBox;
    }

    public TextView getFullSelectionTextView() {
        return fullSelectionTextView;
    }

    public void addButtonToLayout(boolean showUp, boolean showDown) {
        // Clearing first lets the row be rebuilt when the allowed actions change, without leaving
        // duplicate buttons behind.
        buttonLayout.removeAllViews();
        // The on-shelf button comes before the off-shelf one; with both flags false the row is
        // left empty.
        if (showUp) {
            addButton(0);
        }
        if (showDown) {
            addButton(1);
        }
    }

    public void addButton(final int operation) {
        TextView button = new TextView(getContext());
        // 10dp turned into pixels and truncated: density 2.0 gives 20px top and bottom and 40px
        // left and right, density 1.5 gives 15 and 30.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        button.setText(getResources().getString(R.string.eccommon_on_lower_shelf, operation == 0 ? "上" : "下"));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the buttons exist still
                // receives clicks; with none set the click is ignored.
                if (listener != null) listener.onBatchOperationClick(operation);
            }
        });
        buttonLayout.addView(button);
    }
}
