/*
 * Inflates the title bar layout and wires its back, search, filter and batch views to the four
 * listener methods, one each. The listener field is read on each click, so it can be set or
 * replaced at any time. With a null listener, clicks are dropped. setFilterIcon is the only
 * display state it changes.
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
 * The retail goods list's title bar: back, search, filter (lit while a filter is set) and batch
 * mode.
 */
public class RetailGoodsTitle extends LinearLayout {

    public interface OperationClickListener {
        void onBatchModeClick();

        void onFilterClick();

        void onBackClick();

        void onSearchClick();
    }

    public OperationClickListener listener;
    public TextView filterView;

    public RetailGoodsTitle(Context context) {
        this(context, null);
    }

    public RetailGoodsTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ecgoods_layout_retail_goods_title, this);
        filterView = findViewById(R.id.tv_retail_filter);
        findViewById(R.id.tv_retail_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBackClick();
            }
        });
        findViewById(R.id.tv_retail_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSearchClick();
            }
        });
        filterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFilterClick();
            }
        });
        findViewById(R.id.tv_retail_batch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBatchModeClick();
            }
        });
    }

    public void setOnOperationClickListener(OperationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the selected state and the text color together from one flag. Filtered picks the first
     * opaque ARGB value and unfiltered the second, so a later call with false fully undoes a call
     * with true.
     */
    public void setFilterIcon(boolean filtered) {
        filterView.setSelected(filtered);
        filterView.setTextColor(filtered ? 0xFF007AFF : 0xFF333333);
    }
}
