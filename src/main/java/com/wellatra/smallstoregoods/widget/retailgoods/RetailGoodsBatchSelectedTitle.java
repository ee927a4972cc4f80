/*
 * Inflates the batch mode title bar and exposes its count text view so the caller can write the
 * selected count. Cancel clicks are forwarded to the listener.
 */
package com.wellatra.smallstoregoods.widget.retailgoods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;

/**
 * The title bar in batch mode: the selected-goods count and cancel.
 */
public class RetailGoodsBatchSelectedTitle extends LinearLayout {

    public interface OperationClickListener {
        void onCancelClick();
    }

    public OperationClickListener listener;
    public TextView countView;

    public RetailGoodsBatchSelectedTitle(Context context) {
        this(context, null);
    }

    public RetailGoodsBatchSelectedTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ecgoods_layout_retail_goods_select_operation_title, this);
        countView = findViewById(R.id.tv_retail_selected_count);
        // The listener is looked up on each click, so it may be set after construction; until then
        // cancel clicks do nothing.
        findViewById(R.id.tv_retail_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancelClick();
            }
        });
    }

    public void setOnOperationClickListener(OperationClickListener listener) {
        this.listener = listener;
    }

    public TextView getAlreadySelectedGoodsCountTextView() {
        return countView;
    }
}
