/*
 * Keeps a row of eleven EditText boxes that are filled through input() and cleared backwards
 * through delete(). mIndexCurrentEt is the shared cursor: input writes into that box and moves
 * focus forward, delete clears it and steps back, and the focus listener on each box resets the
 * cursor whenever a box gains focus. After each input, if every box holds text, the registered
 * OnInputOverListener is called. getInputContent joins the boxes' trimmed text in child order.
 */
package com.wellatra.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellatra.common.R;

import unnamed.KeyboardSuppressor;

public class NumberEditTextLinearView extends LinearLayout {
    public OnInputOverListener mOnInputOverListener;
    /**
     * Index of the box that input and delete act on. It stays between 0 and getChildCount() - 1
     * because input stops advancing at the last box and delete stops at the first.
     */
    public int mIndexCurrentEt = 0;//当前EditText的索引

    public NumberEditTextLinearView(Context context) {
        super(context);
        initView();
    }

    public NumberEditTextLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumberEditTextLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Each inflate call below adds one more box as a child, so the number of calls sets how
        // many digits are collected. Every later cast requires the layout's root to be an
        // EditText.
        setHorizontalGravity(0);
        //添加EditText到容器
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);
        View.inflate(getContext(), R.layout.common_num_edittext, this);

        // Focus listeners are installed only for an Activity context. With any other context,
        // tapping a box leaves mIndexCurrentEt unchanged.
        if (getContext() instanceof Activity) {
            forbidSystemKeyboard((Activity) getContext());
        }
    }

    /* 获取焦点EditText所在的索引 */
    public int getFocusViewIndex(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == view) return i;
        }
        // A view that is not a child falls back to the current index, so the cursor does not move.
        return mIndexCurrentEt;
    }

    /**
     * 关闭掉系统键盘弹出
     */
    public void forbidSystemKeyboard(Activity activity) {
        for (int i = 0; i < getChildCount(); i++) {
            EditText editView = (EditText) getChildAt(i);
            editView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {//控制光标显示在数字后面
                    if (hasFocus) {
                        mIndexCurrentEt = getFocusViewIndex(v);
                        setCursorPosition((EditText) v);
                    }
                }
            });
            KeyboardSuppressor.suppress(activity, editView);
        }
    }

    /* 设置光标显示在数字后面 */
    public void setCursorPosition(EditText editText) {
        if (editText == null) {
            return;
        }
        // The cursor is moved only when the box holds exactly one character, placing it after that
        // digit. Empty or longer text keeps its selection.
        if (editText.length() == 1) {
            editText.setSelection(1);
        }
    }

    /* 输入一个数字 */
    public void input(int number) {
        ((EditText) (getChildAt(mIndexCurrentEt))).setText(number + "");
        // 切换到下一个输入框
        if (mIndexCurrentEt < getChildCount() - 1) {//判断当前EditText位置
            // Advancing and then requesting focus also runs the focus listener, which sets the
            // same index again. At the last box (index 10) the index stays put, so later inputs
            // overwrite that box.
            mIndexCurrentEt++;
            ((EditText) (getChildAt(mIndexCurrentEt))).requestFocus();
        } else {
            ((EditText) (getChildAt(mIndexCurrentEt))).setSelection(1);
        }
        //输入完回调
        if (mOnInputOverListener != null && isInputOver()) {
            // The listener fires on every input made while all boxes are filled, including
            // repeated overwrites of the last box.
            mOnInputOverListener.onInputOver();
        }
    }

    /**
     * 是否输完所有的数字
     */
    public boolean isInputOver() {
        for (int i = 0; i < getChildCount(); i++) {
            if (((EditText) getChildAt(i)).getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 删除数字
     */
    public void delete() {
        ((EditText) (getChildAt(mIndexCurrentEt))).setText(null);
        // At index 0 only the text is cleared. Otherwise focus moves back, e.g. clearing box 3
        // focuses box 2, which keeps its digit until the next delete.
        if (mIndexCurrentEt > 0) {
            mIndexCurrentEt--;
            ((EditText) (getChildAt(mIndexCurrentEt))).requestFocus();
            setCursorPosition((EditText) (getChildAt(mIndexCurrentEt)));
        }
    }

    /**
     * 获取输入的内容
     */
    public String getInputContent() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            // Empty boxes add nothing, so before entry is complete the result can be shorter than
            // eleven characters.
            content.append(((EditText) getChildAt(i)).getText().toString().trim());
        }
        return content.toString();
    }

    /* 设置回调接口 */
    public void setOnInputOverListener(OnInputOverListener onInputOverListener) {
        mOnInputOverListener = onInputOverListener;
    }

    public interface OnInputOverListener {
        /* 输入完成 */
        void onInputOver();
    }
}
