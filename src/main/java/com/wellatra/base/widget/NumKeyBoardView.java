/*
 * Provides a numeric keypad whose layout is inflated into this LinearLayout; the ten digit keys,
 * an extra character key and a delete key all report clicks to this view. Each click first edits
 * the text of mTvInput through handleInputText, either appending the clicked key's label or
 * removing the last character. The clicked view is then passed to the optional
 * OnItemClickListener. dispatchDraw draws grid lines over the children, sized from the first
 * child's measured size.
 */
package com.wellatra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;

import unnamed.DensityUtils;

/**
 * description: 10 个数字的键盘
 */
public class NumKeyBoardView extends LinearLayout implements View.OnClickListener {


    public TextView mZero, mOne, mTwo, mThree, mFour, mFive, mSix, mSeven, mEight, mNine;
    /**
     * Its label is appended like a digit; handleInputText gives it its own branch only by id.
     */
    public TextView mTvPointOrCancal; // 点或者清除按钮
    /**
     * A LinearLayout, not a TextView, so handleInputText handles it before any cast to TextView.
     */
    public LinearLayout mDelete;// 删除图片
    public Paint mPaint = new Paint();
    /**
     * Target of all input; the caller must assign it, and while it is null clicks change no text
     * but still reach the listener.
     */
    public TextView mTvInput; // 显示输入信息的

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Opaque grey strokes 0.5 dp wide, converted to pixels through DensityUtils.dp2px.
        mPaint.setColor(0xffdddddd);
        mPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 0.5));
        // The grid comes from the first child's measured size, split into four rows and three
        // columns.
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // A 900 by 800 child gives rows 200 high and columns 300 wide, so horizontal lines fall at
        // y 0, 200, 400 and 602, and vertical lines at x 300 and 600.
        int everyheight = height / 4;
        int everyWidth = width / 3;

        // Returns before drawing while the child has no measured height.
        if (height <= 0) {
            return;
        }
        //绘制线
        canvas.drawLine(0, 0, DensityUtils.getScreenWidth(getContext()), 0, mPaint);
        canvas.drawLine(0, everyheight, DensityUtils.getScreenWidth(getContext()), everyheight, mPaint);
        canvas.drawLine(0, everyheight * 2, DensityUtils.getScreenWidth(getContext()), everyheight * 2, mPaint);
        canvas.drawLine(0, everyheight * 3 + 2, DensityUtils.getScreenWidth(getContext()), everyheight * 3 + 2, mPaint);

        // Vertical lines run the full screen height and horizontal ones the full screen width,
        // both taken from DensityUtils.
        canvas.drawLine(everyWidth, 0, everyWidth, DensityUtils.getScreenHeight(getContext()), mPaint);
        canvas.drawLine(everyWidth + everyWidth, 0, everyWidth + everyWidth, DensityUtils.getScreenHeight(getContext()), mPaint);

    }

    public NumKeyBoardView(Context context) {
        super(context);
        init(context);
    }

    public NumKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * @param v 除删除键外必须是textview
     */
    public void handleInputText(View v) {

        if (mTvInput == null) {
            return;
        }
        if (v.getId() == R.id.pointOrCancal) {
            String str = mTvInput.getText().toString();
            // For an EditText the cursor moves to the end, so the next key lands after the
            // appended text.
            mTvInput.setText(str + ((TextView) v).getText().toString());
            if (mTvInput instanceof EditText)
                ((EditText) mTvInput).setSelection(mTvInput.getText().length());
        } else if (v.getId() == R.id.delete) {//删除一个字符
            String str = mTvInput.getText().toString();
            // Delete on empty text does nothing; otherwise one trailing character is dropped, e.g.
            // "12.5" becomes "12.".
            if (!TextUtils.isEmpty(str)) {
                mTvInput.setText(str.substring(0, str.length() - 1));
                if (mTvInput instanceof EditText)
                    ((EditText) mTvInput).setSelection(mTvInput.getText().length());
            }
        } else {
            // Any other view is cast to TextView, so every view using this listener except the
            // delete key must be a TextView.
            String str = mTvInput.getText().toString();
            mTvInput.setText(str + ((TextView) v).getText().toString());
            if (mTvInput instanceof EditText)
                ((EditText) mTvInput).setSelection(mTvInput.getText().length());
        }
    }


    public void init(Context context) {
        // Inflates the keypad with this view as parent; each id below must exist in that layout,
        // or setOnClickListener throws a NullPointerException.
        inflate(context, R.layout.common_num_key_board, this);
        mZero = findViewById(R.id.zero);
        mOne = findViewById(R.id.one);
        mTwo = findViewById(R.id.two);
        mThree = findViewById(R.id.three);
        mFour = findViewById(R.id.four);
        mFive = findViewById(R.id.five);
        mSix = findViewById(R.id.six);
        mSeven = findViewById(R.id.seven);
        mEight = findViewById(R.id.eight);
        mNine = findViewById(R.id.nine);
        mTvPointOrCancal = findViewById(R.id.pointOrCancal);

        mDelete = findViewById(R.id.delete);
        // All keys share this view as listener, so handleInputText tells them apart only by id.
        mZero.setOnClickListener(this);
        mOne.setOnClickListener(this);
        mTwo.setOnClickListener(this);
        mThree.setOnClickListener(this);
        mFour.setOnClickListener(this);
        mFive.setOnClickListener(this);
        mSix.setOnClickListener(this);
        mSeven.setOnClickListener(this);
        mEight.setOnClickListener(this);
        mNine.setOnClickListener(this);
        mTvPointOrCancal.setOnClickListener(this);
        mDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Input is applied whether or not a listener is set, and the listener sees the text after
        // the change.
        handleInputText(v);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v);
        }
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param v 被点击的按键
         */
        void onItemClick(View v);
    }
}
