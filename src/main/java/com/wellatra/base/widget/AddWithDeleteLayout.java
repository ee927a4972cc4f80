/*
 * A simpler stepper: minus and plus icons change an int count shown in a text view, with no typed
 * input and no upper bound. Each icon click first asks IconClickListener, which can cancel the
 * default step; otherwise the count moves by one, and the minus icon and count text hide or show
 * relative to mMinNum. setText sets the count directly under the same show-or-hide rule, and
 * showTextStatus swaps the stepper row for a text row. Icon tags hold 0 for enabled and -1 for
 * grayed, and the listener receives that tag.
 */
package com.wellatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.R;

import unnamed.NullSafe;

/**
 * 加减数量控件，点击加号和减号时改变数量并通知监听器
 */
public class AddWithDeleteLayout extends LinearLayout implements View.OnClickListener {
    public int mCurrentNum;
    public IconClickListener mOnIconClickListener;
    public TextClickListener mOnTextClickListener;
    public TextView tvRightText;
    public TextView tvLeftText;
    public View llAddWithDelete, rlTextStatus;
    public ImageView ivLeftIcon;
    public TextView tvContent;
    /**
     * Defaults to -1, so a count of 0 still shows the controls; setMinText changes it.
     */
    public int mMinNum = -1;
    public ImageView ivRightIcon;
    public int mDeleteHighlight = R.drawable.common_delete_highlight;
    public int mAddHighlight = R.drawable.common_add_highlight;
    public int mDeleteLittle = R.drawable.common_delete_little;

    public AddWithDeleteLayout(Context context) {
        super(context);
        init();
    }

    public AddWithDeleteLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddWithDeleteLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor; the minus tag starts at 0 and the plus tag at -1, and nothing
     * is hidden until setText or a click.
     */
    public void init() {
        setHorizontalGravity(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.commonl_add_with_delete, this);
        llAddWithDelete = findViewById(R.id.llAddWithDelete);
        rlTextStatus = findViewById(R.id.rlTextStatus);
        ivLeftIcon = (ImageView) findViewById(R.id.ivLeftIcon);
        ivRightIcon = (ImageView) findViewById(R.id.ivRightIcon);
        tvLeftText = (TextView) findViewById(R.id.tvLeftText);
        tvRightText = (TextView) findViewById(R.id.tvRightText);
        tvContent = (TextView) findViewById(R.id.tvContent);
        ivLeftIcon.setTag(0);
        ivRightIcon.setTag(-1);
        ivLeftIcon.setOnClickListener(this);
        ivRightIcon.setOnClickListener(this);
        tvRightText.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvRightText) {
            if (mOnTextClickListener != null) {
                // Passes a fixed 1 rather than the count.
                mOnTextClickListener.onTextClick(1);
            }
        } else if (view.getId() == R.id.ivLeftIcon) {
            if (mOnIconClickListener != null) {
                if (mOnIconClickListener.onLeftIconClick((Integer) view.getTag())) {
                    // return true表示拦截了默认的加减数量的方法使用自定义的方法
                    return;
                }
            }
            // Writes the decremented count straight into the text view without going through
            // setText.
            tvContent.setText("" + (--mCurrentNum));
            // Like setText, a click hides the controls once the count is at or below mMinNum.
            // Example: with mMinNum 0, clicking from 1 to 0 hides them.
            if (mCurrentNum <= mMinNum) {
                ivLeftIcon.setVisibility(INVISIBLE);
                tvContent.setVisibility(INVISIBLE);
            }
        } else if (view.getId() == R.id.ivRightIcon) {
            if (mOnIconClickListener != null) {
                if (mOnIconClickListener.onRightIconClick((Integer) view.getTag())) {
                    return;
                }
            }
            tvContent.setText("" + (++mCurrentNum));
            // Example: with the default mMinNum of -1, stepping from -2 to -1 shows the minus icon
            // and count again.
            if (mCurrentNum >= mMinNum) {
                ivLeftIcon.setVisibility(VISIBLE);
                tvContent.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Example: with mMinNum at -1, setText(0) shows the minus icon and count, while setText(-1)
     * hides them; the text is updated in both cases.
     */
    public void setText(int num) {
        if (NullSafe.isNull(tvContent)){
            return;
        }
        mCurrentNum = num;
        tvContent.setText("" + mCurrentNum);
        if (mCurrentNum > mMinNum) {
            ivLeftIcon.setVisibility(VISIBLE);
            tvContent.setVisibility(VISIBLE);
        } else {
            ivLeftIcon.setVisibility(INVISIBLE);
            tvContent.setVisibility(INVISIBLE);
        }
    }

    public void setOnTextClickListener(TextClickListener onTextClickListener) {
        mOnTextClickListener = onTextClickListener;
    }

    public void setOnIconClickListener(IconClickListener onIconClickListener) {
        mOnIconClickListener = onIconClickListener;
    }

    public AddWithDeleteLayout setRightText(String rightText) {
        tvRightText.setText(rightText);
        return this;
    }

    public AddWithDeleteLayout setLeftText(String minText) {
        tvLeftText.setText(minText);
        return this;
    }

    /**
     * 设置最小数量
     *
     * @param minNum 数字
     */
    public AddWithDeleteLayout setMinText(Integer minNum) {
        // Unboxing a null minNum throws NullPointerException; the new bound applies at the next
        // click or setText, and visibility is not refreshed now.
        mMinNum = minNum;
        return this;
    }

    public AddWithDeleteLayout setLeftEnable() {
        ivLeftIcon.setImageResource(mDeleteHighlight);
        ivLeftIcon.setTag(0);
        ivLeftIcon.setEnabled(true);
        return this;
    }

    /**
     * Changes only the image and tag; setLeftDisable also turns clicks off.
     */
    public void setLeftGray() {
        ivLeftIcon.setImageResource(mDeleteLittle);
        ivLeftIcon.setTag(-1);
    }

    public void setLeftDisable() {
        setLeftGray();
        ivLeftIcon.setEnabled(false);
    }

    public AddWithDeleteLayout setRightEnable() {
        ivRightIcon.setImageResource(mAddHighlight);
        ivRightIcon.setTag(0);
        ivRightIcon.setEnabled(true);
        return this;
    }

    public void setRightDisable() {
        // Uses a fixed drawable, so the white style does not change the disabled plus icon.
        ivRightIcon.setImageResource(R.drawable.common_add_little);
        ivRightIcon.setTag(-1);
        ivRightIcon.setEnabled(false);
    }

    public void showAddOrDeleteStatus() {
        llAddWithDelete.setVisibility(VISIBLE);
        rlTextStatus.setVisibility(GONE);
    }

    public void showTextStatus() {
        llAddWithDelete.setVisibility(GONE);
        rlTextStatus.setVisibility(VISIBLE);
    }

    /**
     * Only the plus highlight drawable changes; the minus icon is reset to the current minus
     * highlight, and tags and enabled state stay as they were.
     */
    public void setIconToWhiteStyle() {
        mAddHighlight = R.drawable.common_add_highlight_white;
        if (ivRightIcon != null) {
            ivRightIcon.setImageResource(mAddHighlight);
            ivLeftIcon.setImageResource(mDeleteHighlight);
        }
    }

    /**
     * Both methods receive the icon's tag, 0 or -1, whatever the parameter is called; a true
     * return skips the default step.
     */
    public interface IconClickListener {
        // 点击左边的图标拦截 拦截之后 点击后不会增减数值
        boolean onLeftIconClick(int currentNum);

        // 点击右边的图标拦截 拦截之后 点击后不会增减数值
        boolean onRightIconClick(int currentNum);
    }


    public interface TextClickListener {
        /**
         * onClick ignores the returned value.
         */
        boolean onTextClick(int currentNum);
    }

}
