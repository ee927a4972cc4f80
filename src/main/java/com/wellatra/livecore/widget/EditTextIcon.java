/*
 * EditText that first shows a default text followed by an icon, then turns that into plain
 * editable text the first time it gains focus. setDefaultTextIcon stores the default, appends the
 * SPECIAL marker and covers the marker with a centered image span. onFocusChanged resets the field
 * to the stored text once and clears isFrist. Until then, getDefText returns the stored default
 * rather than the displayed text, so the marker characters are not handed to callers.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import com.wellatra.livecore.R;

import unnamed.CenteredImageSpan;

public class EditTextIcon extends EditText {
    /**
     * Stays true until the first focus, and nothing in this class sets it back to true.
     */
    public boolean isFrist = true;
    public String defautText = "";
    /**
     * Placeholder characters that the image span draws over; they exist in the underlying text
     * while the icon is shown.
     */
    public static final String SPECIAL = "[-#sp#-]";

    public EditTextIcon(Context context) {
        super(context);
    }

    public EditTextIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 获取输入框的数据
     */
    public Editable getDefText() {
        if (isFrist) {
            // Builds from the stored default, leaving out the marker characters that are still
            // present in the displayed text.
            return new SpannableStringBuilder(defautText);
        } else {
            return super.getText();
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            Log.i("focus===", "得到焦点");
            if (isFrist) {
                isFrist = false;
                //获取到焦点，把输入框重置成单纯的文字
                setText(defautText);
            }
        } else {
            Log.i("focus===", "失去焦点");
        }
    }


    /**
     * 给输入框设置默认值，以及图片
     *
     * @param tips 默认值
     */
    public void setDefaultTextIcon(String tips) {
        // After the first focus, or when tips is empty, the else branch runs and defautText is
        // left unchanged.
        if (isFrist&&!TextUtils.isEmpty(tips)) {
            defautText = tips;
            Drawable d = getResources().getDrawable(R.drawable.icon_editor_light);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()); //设置边界 （不设置会看不到）
            int length = defautText.length();
            SpannableString spannableString = new SpannableString(defautText + SPECIAL);
            ImageSpan span = new CenteredImageSpan(d, ImageSpan.ALIGN_BASELINE);//图片居中
            // The span covers exactly the marker: for tips "Say hi" (length 6) it spans offsets 6
            // to 14, since SPECIAL is 8 characters long.
            spannableString.setSpan(span, length, length + SPECIAL.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            //非首次或默认值为空时，直接设置文本
            setText(tips);
        }
    }

}
