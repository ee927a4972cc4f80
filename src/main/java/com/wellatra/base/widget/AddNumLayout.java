/*
 * A quantity stepper: minus and plus icons change an int count, an amount field shows it and takes
 * typed input, and listeners may take over or observe each change. Every edit to the field reaches
 * dealInputNumber through onTextChanged, which parses the text, sets the minus icon against
 * mMinNumber, clamps to mMaxNumber and reports the count. setText writes a count back into the
 * field and hides the minus icon and field when the count is 0 or less. Icon tags hold 0 for
 * enabled and -1 for grayed, and the icon listener receives that tag.
 */
package com.wellatra.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.wellatra.base.R;

import unnamed.DensityUtils;
import unnamed.NullSafe;
import unnamed.SoftKeyBoardListener;
import unnamed.ToastUtil;

public class AddNumLayout extends LinearLayout implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    public TextView mTvLeftText;
    public TextView mTvRightText;
    public View mLlAddWithDelete, mRlTextStatus;
    public ImageView mIvDecrease, mIvIncrease;
    public TextView mEtAmount;
    /**
     * Current count, written by setText, the click handlers and dealInputNumber, and passed to
     * onAmountChanged.
     */
    public int mCurrentNum;

    /**
     * Upper bound for both the plus icon and typed input; 99999 unless setMaxNumber changes it.
     */
    public int mMaxNumber = 99999;
    /**
     * Counts above this enable the minus icon in dealInputNumber; at or below it,
     * mMinNumberDecreaseStatus decides.
     */
    public int mMinNumber = 0;
    /**
     * 0 keeps the minus icon enabled at or below mMinNumber, -1 disables it, and any other value
     * leaves the icon as it was.
     */
    public int mMinNumberDecreaseStatus = -1;
    public int mAvailableStockNum;

    /**
     * Drawables used by setLeftEnable, setRightEnable and setLeftGray; the white and gray style
     * methods replace them.
     */
    public int mDecreaseHighlight = R.drawable.common_delete_highlight;
    public int mIncreaseHighlight = R.drawable.common_add_highlight;
    public int mDecreaseLittle = R.drawable.common_delete_little;
    public AddWithDeleteLayout.IconClickListener mOnIconClickListener;
    public AddWithDeleteLayout.TextClickListener mOnTextClickListener;
    public AmountChangeListener mInputAmountChangeListener;
    public Context mContext;
    public SoftKeyBoardListener mKeyBoardListener;

    public AddNumLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AddNumLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AddNumLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ImageView getIvIncrease() {
        return mIvIncrease;
    }

    /**
     * Runs from every constructor, so the views are bound before any setter is called; the minus
     * icon and field start hidden because the count starts at 0.
     */
    public void init() {
        setHorizontalGravity(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.base_add_number_layout, this);
        mLlAddWithDelete = findViewById(R.id.llAddWithDelete);
        mRlTextStatus = findViewById(R.id.rlTextStatus);
        mIvDecrease = (ImageView) findViewById(R.id.ivLeftIcon);
        mIvIncrease = (ImageView) findViewById(R.id.ivRightIcon);
        mTvLeftText = (TextView) findViewById(R.id.tvLeftText);
        mTvRightText = (TextView) findViewById(R.id.tvRightText);
        mEtAmount = (TextView) findViewById(R.id.etAmount);
        mIvDecrease.setVisibility(INVISIBLE);
        mEtAmount.setVisibility(INVISIBLE);
        // The minus icon's tag starts at 0 and the plus icon's at -1; these tags, not the count,
        // are what onLeftIconClick and onRightIconClick receive.
        mIvDecrease.setTag(0);
        mIvIncrease.setTag(-1);
        mIvDecrease.setOnClickListener(this);
        mIvIncrease.setOnClickListener(this);
        mTvRightText.setOnClickListener(this);
        mEtAmount.addTextChangedListener(this);
        mEtAmount.setOnEditorActionListener(this);
        // The container is made focusable in touch mode before the field's focus is cleared; this
        // pair of calls recurs wherever editing should end, and clearing the field's focus fires
        // the focus listener below.
        mLlAddWithDelete.setFocusableInTouchMode(true);
        mEtAmount.clearFocus();

        mEtAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, runs dealInputNumber once more so the last typed value is
                // clamped and reported even if no further text change comes.
                if (!hasFocus) {
                    dealInputNumber(mEtAmount.getText().toString(), true);
                }
            }
        });
        setSoftKeyBoardListener();
    }

    @Override
    public void onClick(View view) {
        // Every click ends editing first, so the focus listener turns any pending typed text into
        // mCurrentNum before the click changes it.
        mLlAddWithDelete.setFocusableInTouchMode(true);
        mEtAmount.clearFocus();
        if (view.getId() == R.id.tvRightText) {
            if (mOnTextClickListener != null) {
                // Passes a fixed 1 rather than the count.
                mOnTextClickListener.onTextClick(1);
            }
        } else if (view.getId() == R.id.ivLeftIcon) {
            if (mOnIconClickListener != null) {
                // The argument is the minus icon's tag, 0 after setLeftEnable or -1 after
                // setLeftGray.
                if (mOnIconClickListener.onLeftIconClick((Integer) view.getTag())) {
                    // return true表示拦截了默认的加减数量的方法使用自定义的方法
                    return;
                }
            }

            // setText also rewrites the field, which fires onTextChanged and so dealInputNumber.
            // Example: from 1 the count becomes 0, the field shows 0, and the minus icon and field
            // hide.
            setText(--mCurrentNum);
            if (mCurrentNum <= 0) {
                mIvDecrease.setVisibility(INVISIBLE);
                mEtAmount.setVisibility(INVISIBLE);

            }
        } else if (view.getId() == R.id.ivRightIcon) {
            // Order matters here: interceptIncrease can cancel the click before the maximum check,
            // and the maximum check runs before onRightIconClick, so that listener is never asked
            // about a step past mMaxNumber.
            if (mInputAmountChangeListener != null) {
                if (mInputAmountChangeListener.interceptIncrease()) {
                    return;
                }
            }

            // Example: with mMaxNumber 99999 and a count of 99999 the step would give 100000, so
            // the toast shows and the count stays.
            if (mCurrentNum + 1 > mMaxNumber) {
                maxNumberShowToast();
                return;
            }
            if (mOnIconClickListener != null) {
                if (mOnIconClickListener.onRightIconClick((Integer) view.getTag())) {
                    return;
                }
            }

            // Example: stepping from 0 to 1 makes setText show the minus icon and field.
            setText(++mCurrentNum);
            if (mCurrentNum > 0) {
                mIvDecrease.setVisibility(VISIBLE);
                mEtAmount.setVisibility(VISIBLE);
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action ends editing, but returning true consumes every action, so the
        // keyboard's default handling runs for none of them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mLlAddWithDelete.setFocusableInTouchMode(true);
            mEtAmount.clearFocus();
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every keystroke and on every text written by setText, keeping the count, minus
        // icon and listener in step with the field.
        dealInputNumber(charSequence.toString(), false);
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Empty text counts as 0. Any other text sets the count, which then decides the minus icon, is
     * clamped to mMaxNumber and is passed to onAmountChanged, so that listener fires on each text
     * change and each loss of focus.
     */
    private void dealInputNumber(String strNumber, boolean finished) {
        // With empty text the minus icon is set here from mMinNumberDecreaseStatus, then set again
        // by the check below against a count of 0.
        if (strNumber.isEmpty()) {
            if (mMinNumberDecreaseStatus == 0) {
                setLeftEnable();
            } else if (mMinNumberDecreaseStatus == -1) {
                setLeftDisable();
            }
            mCurrentNum = 0;
        } else {
            try {
                // Parses the field's own text; for both callers it equals strNumber.
                mCurrentNum = Integer.valueOf(mEtAmount.getText().toString());
            } catch (NumberFormatException e) {
                // More digits than an int holds; the check below clamps it to the maximum.
                mCurrentNum = Integer.MAX_VALUE;
            }
        }

        // Example: with mMinNumber 0, input 3 enables the minus icon, while input 0 is not above
        // it, so the default status -1 disables the icon.
        if (mCurrentNum > mMinNumber) {
            setLeftEnable();
        } else {
            if (mMinNumberDecreaseStatus == 0) {
                setLeftEnable();
            } else if (mMinNumberDecreaseStatus == -1) {
                setLeftDisable();
            }
        }
        // Clamping rewrites the field through setText, which fires onTextChanged again; that
        // nested call parses the maximum, which is not above mMaxNumber, so it stops after one
        // level. Example: typing 123456 with a maximum of 99999 leaves 99999 in the field and
        // shows a toast.
        if (mCurrentNum > mMaxNumber) {
            mCurrentNum = mMaxNumber;
            setText(mCurrentNum);
            maxNumberShowToast();
        }
        // After a clamp this runs in the nested call and again here, so the listener receives the
        // maximum twice.
        if (mInputAmountChangeListener != null) {
            mInputAmountChangeListener.onAmountChanged(this, mCurrentNum);
        }
    }

    /**
     * Stores num and writes it into the field, which fires dealInputNumber through the watcher;
     * visibility then follows the count. Example: setText(0) hides the minus icon and field, and
     * setText(2) shows both.
     */
    public void setText(int num) {
        if (NullSafe.isNull(mEtAmount)) {
            return;
        }
        mCurrentNum = num;
        mEtAmount.setText("" + mCurrentNum);
        if (mCurrentNum > 0) {
            mIvDecrease.setVisibility(VISIBLE);
            mEtAmount.setVisibility(VISIBLE);
        } else {
            mIvDecrease.setVisibility(INVISIBLE);
            mEtAmount.setVisibility(INVISIBLE);
        }
    }

    public void setOnTextClickListener(AddWithDeleteLayout.TextClickListener onTextClickListener) {
        mOnTextClickListener = onTextClickListener;
    }

    public void setOnIconClickListener(AddWithDeleteLayout.IconClickListener onIconClickListener) {
        mOnIconClickListener = onIconClickListener;
    }

    public void setInputAmountChangeListener(AmountChangeListener inputAmountChangeListener) {
        mInputAmountChangeListener = inputAmountChangeListener;
    }

    public AddNumLayout setRightText(String rightText) {
        mTvRightText.setText(rightText);
        return this;
    }

    public AddNumLayout setLeftText(String minText) {
        mTvLeftText.setText(minText);
        return this;
    }

    /**
     * 设置增加图标
     */
    public void setDecreaseIcon(int res) {
        mIvIncrease.setImageResource(res);
    }

    /**
     * Uses the current style's highlight drawable, tags the icon 0 and enables clicks; returns
     * this for chaining.
     */
    public AddNumLayout setLeftEnable() {
        mIvDecrease.setImageResource(mDecreaseHighlight);
        mIvDecrease.setTag(0);
        mIvDecrease.setEnabled(true);
        return this;
    }

    /**
     * Changes the image and sets the tag to -1 but leaves the icon clickable; setLeftDisable also
     * turns clicks off.
     */
    public void setLeftGray() {
        mIvDecrease.setImageResource(mDecreaseLittle);
        mIvDecrease.setTag(-1);
    }

    public void setLeftDisable() {
        setLeftGray();
        mIvDecrease.setEnabled(false);
    }

    public AddNumLayout setRightEnable() {
        mIvIncrease.setImageResource(mIncreaseHighlight);
        mIvIncrease.setTag(0);
        mIvIncrease.setEnabled(true);
        return this;
    }

    /**
     * Uses a fixed drawable, so neither style method changes how the disabled plus icon looks.
     */
    public void setRightDisable() {
        mIvIncrease.setImageResource(R.drawable.base_add_little);
        mIvIncrease.setTag(-1);
        mIvIncrease.setEnabled(false);
    }

    /**
     * Either this or showTextStatus leaves exactly one of the two rows visible, the other GONE.
     */
    public void showAddOrDeleteStatus() {
        mLlAddWithDelete.setVisibility(VISIBLE);
        mRlTextStatus.setVisibility(GONE);
    }

    public void showTextStatus() {
        mLlAddWithDelete.setVisibility(GONE);
        mRlTextStatus.setVisibility(VISIBLE);
    }

    /**
     * Replaces the three drawables used by later enable and gray calls, then sets both icons to
     * highlighted at once, even a grayed minus icon; tags and enabled state stay as they were.
     */
    public void setIconToWhiteStyle() {
        mDecreaseHighlight = R.drawable.base_delete_highlight_white;
        mIncreaseHighlight = R.drawable.base_add_highlight_white;
        mDecreaseLittle = R.drawable.base_delete_light_white;
        if (mIvIncrease != null) {
            mIvIncrease.setImageResource(mIncreaseHighlight);
            mIvDecrease.setImageResource(mDecreaseHighlight);
        }
    }

    /**
     * Same steps as the white style with the gray drawable set.
     */
    public void setIconToGrayStyle() {
        mDecreaseHighlight = R.drawable.base_reduce_gray;
        mIncreaseHighlight = R.drawable.base_add_gray;
        mDecreaseLittle = R.drawable.base_reduce_forbid_gray;
        if (mIvIncrease != null) {
            mIvIncrease.setImageResource(mIncreaseHighlight);
            mIvDecrease.setImageResource(mDecreaseHighlight);
        }
    }

    @RequiresApi
    public void setEtAmountBackground(Drawable background) {
        mEtAmount.setBackground(background);
    }

    public void setEtAmountVisibility(int value) {
        mEtAmount.setVisibility(value);
    }

    public void setIvDecreaseVisibility(int value) {
        mIvDecrease.setVisibility(value);
    }

    public void setEtAmountEnabled(boolean enabled) {
        mEtAmount.setEnabled(enabled);
    }

    /**
     * 设置数量输入框的宽度
     */
    public void setEtAmountWidth(int width) {
        // The cast needs the field's parent to be a LinearLayout; the given width goes through
        // DensityUtils.toPx before it is stored.
        LayoutParams layoutParams = (LayoutParams) mEtAmount.getLayoutParams();
        layoutParams.width = DensityUtils.toPx(mContext, width);
        mEtAmount.setLayoutParams(layoutParams);
    }

    /**
     * 最大值
     */
    public void setMaxNumber(int maxItemNumber) {
        // Affects only later checks; the current count is not clamped again until the next click
        // or text change.
        mMaxNumber = maxItemNumber;
    }

    /**
     * 最小值
     */
    public void setMinNumber(int minItemNumber) {
        // Takes effect at the next dealInputNumber; the minus icon is not refreshed now.
        mMinNumber = minItemNumber;
    }

    /**
     * 小于最小值时候减号处理的状态
     * 0 表示处于正常状态
     * -1 表示处于禁用状态
     */
    public void setMinNumberDecreaseStatus(int minNumberDecreaseStatus) {
        mMinNumberDecreaseStatus = minNumberDecreaseStatus;
    }

    public void setSoftKeyBoardListener() {
        // Returns early while a listener is still attached, so repeated calls don't attach a
        // second one.
        if (mKeyBoardListener != null && mKeyBoardListener.isAttached()) {
            return;
        }
        // Casts the context to Activity, so this view needs an Activity context or construction
        // throws ClassCastException.
        mKeyBoardListener = SoftKeyBoardListener.attach((Activity) mContext, new SoftKeyBoardListener.KeyBoardCallback() {
            @Override
            public void onKeyBoardShown(int keyBoardHeight) {

            }

            @Override
            public void onKeyBoardHidden(int screenRotation) {
                // Hiding the keyboard ends editing the same way Done does, so the focus listener
                // handles the typed value.
                mLlAddWithDelete.setFocusableInTouchMode(true);
                mEtAmount.clearFocus();

            }
        });
    }

    private void maxNumberShowToast() {
        // The message includes the current mMaxNumber, 99999 by default.
        ToastUtil.show(mContext, "最多可添加" + mMaxNumber + "件");

    }


    /**
     * interceptIncrease is asked before the maximum check in onClick. onAmountChanged is called
     * only from dealInputNumber, so a click reaches it through the text change that setText
     * causes.
     */
    public interface AmountChangeListener {
        /**
         * 当增加或减少个数的时候的监听
         *
         * @param vCurrentNumTextView 当前的控件
         * @param num                 当前的数量
         */
        void onAmountChanged(View vCurrentNumTextView, int num);

        /**
         * 点击加号拦截方法
         *
         * @return true 表示拦截了默认的加减数量的方法使用自定义的方法 false 则正常使用默认
         */
        boolean interceptIncrease();
    }
}
