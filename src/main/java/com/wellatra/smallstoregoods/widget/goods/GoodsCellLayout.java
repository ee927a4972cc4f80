/*
 * Builds one labelled row of a product edit form: a key label, a value text, an arrow icon and a
 * bottom divider. init reads four optional XML attributes (key text, value hint, hide arrow, hide
 * line), inflates the row layout into this view and applies them. A tap anywhere on the row
 * reaches OnCellClickListener only while the arrow is visible, so hiding the arrow makes the row
 * act read-only. Public setters change the texts, hint, colour and divider later.
 */
package com.wellatra.smallstoregoods.widget.goods;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.BaseApplication;
import com.wellatra.smallstoregoods.R;

/**
 * 商品 编辑 cell
 *
 */

public class GoodsCellLayout extends RelativeLayout {

    public TextView mTvKey;
    public TextView mTvValue;
    public ImageView mIvIconArrow;
    public View mViewBottomLine;

    /**
     * These four values are read once in init. Changing them afterwards does not touch the views.
     */
    public String mTextKey;
    public String mHintValue;
    public boolean mHideArrow;
    public boolean mHideLine;
    public OnCellClickListener mOnCellClickListener;


    public interface OnCellClickListener {
        void onCellClick(GoodsCellLayout cellLayout);
    }

    public GoodsCellLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GoodsCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GoodsCellLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi
    public GoodsCellLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The code-only constructor passes null, leaving key and hint null and both the arrow and
        // the divider shown.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ecgoods_cell_layout);
            mTextKey = typedArray.getString(R.styleable.ecgoods_cell_layout_ecgoods_key_text);
            mHintValue = typedArray.getString(R.styleable.ecgoods_cell_layout_ecgoods_value_hint);
            mHideArrow = typedArray.getBoolean(R.styleable.ecgoods_cell_layout_ecgoods_arrow_hide, false);
            mHideLine = typedArray.getBoolean(R.styleable.ecgoods_cell_layout_ecgoods_line_hide, false);
            typedArray.recycle();
        }
        // With a root given, inflate returns that root, so view here is this layout and the click
        // listener covers the whole row.
        View view = View.inflate(context, R.layout.ecgoods_layout_goods_cell, this);
        mTvKey = (TextView) view.findViewById(R.id.tv_key);
        mTvKey.setText(mTextKey);
        mTvValue = (TextView) view.findViewById(R.id.tv_value);
        mTvValue.setHint(mHintValue);
        mIvIconArrow = (ImageView) view.findViewById(R.id.iv_icon_arrow);
        mIvIconArrow.setVisibility(mHideArrow ? GONE : VISIBLE);
        mViewBottomLine = view.findViewById(R.id.view_bottom);
        setBottomLineStatus(mHideLine);
        addListener(view);
    }

    private void addListener(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's visibility is the gate, so hiding it with ecgoods_arrow_hide
                // suppresses the callback even when a listener is set.
                if (mOnCellClickListener != null && mIvIconArrow.getVisibility() != View.GONE) {
                    mOnCellClickListener.onCellClick(GoodsCellLayout.this);
                }
            }
        });
    }

    public void setBottomLineStatus(boolean hideLine) {
        // A hidden divider is made transparent rather than GONE, so it keeps its space and the row
        // height stays the same.
        mViewBottomLine.setBackgroundColor(hideLine ? Color.TRANSPARENT : BaseApplication.getInstance().getResources().getColor(R.color.color_e1e0e6));
    }

    public void setHint(CharSequence hintValue) {
        mTvValue.setHint(hintValue);
    }

    public void setKeyText(CharSequence keyText) {
        mTvKey.setText(keyText);
    }

    public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
        mOnCellClickListener = onCellClickListener;
    }

    public void setValueText(CharSequence valueText) {
        mTvValue.setText(valueText);
    }

    public void setValueTextColor(int color) {
        mTvValue.setTextColor(color);
    }
}
