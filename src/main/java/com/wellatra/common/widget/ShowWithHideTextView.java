/*
 * Holds the real text in mContent and switches the view between showing it and a fixed mask, so
 * the text can be hidden and shown again. setTextContent must be used to set the text, because
 * showContent and hideContent read only mContent.
 */
package com.wellatra.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowWithHideTextView extends AppCompatTextView {

    /**
     * 文本实际内容
     */
    public String mContent;

    public ShowWithHideTextView(Context context) {
        super(context);
    }

    public ShowWithHideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowWithHideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 生成用于隐藏展示的文案
     *
     * @return 文案
     */
    public String createHideContent() {
        // Empty or null content stays empty when hidden, so no mask appears for blank text.
        if (TextUtils.isEmpty(mContent)) {
            return "";
        } else {
            return "***";
        }
    }

    /**
     * 显示真实文案内容
     */
    public void showContent() {
        setText(mContent);
    }

    /**
     * 显示隐藏文案内容
     */
    public void hideContent() {
        setText(createHideContent());
    }

    /**
     * 设置实际的文本内容，请使用此方法，否则会导致展示问题
     */
    public void setTextContent(String str) {
        this.mContent = str;
        super.setText(mContent);
    }
}
