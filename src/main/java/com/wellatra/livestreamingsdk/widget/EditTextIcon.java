/*
 * Shows a default text with an editor icon after it until the field first gains focus, then swaps
 * in the plain default text for editing. isFrist stays true until that first focus and decides
 * what each method does. While it is set, setDefaultTextIcon stores the default and shows it with
 * the icon, and getDefText returns the stored default rather than the shown content with its
 * marker. After the first focus, getDefText returns the live text and setDefaultTextIcon sets
 * plain text.
 */
package com.wellatra.livestreamingsdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import com.wellatra.livestreamingsdk.R;

import unnamed.CenteredImageSpan2;

public class EditTextIcon extends EditText {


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

    public boolean isFrist = true;
    public static final String SPECIAL = "[-#sp#-]";

    public String defautText = "";

    public Editable getDefText(){
        if (isFrist){
            // A fresh copy of the stored default, so callers never see the SPECIAL marker that is
            // on screen.
            Editable s=new SpannableStringBuilder(defautText);
            return s;
        }
        else return super.getText();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            Log.i("devlog===", "得到焦点");
            if (isFrist) {
                isFrist = false;
                // Drops the marker and icon by setting the bare default. This runs only once
                // because the flag is cleared first.
                setText(defautText);
            }
        } else {
            Log.i("devlog===", "失去焦点");
        }
    }

    public void setDefaultTextIcon(String text) {
        if (isFrist && !TextUtils.isEmpty(text)) {
            defautText = text;
            Drawable drawable = getResources().getDrawable(R.drawable.icon_editor);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan2 span = new CenteredImageSpan2(drawable, 1);
            SpannableString spannableString = new SpannableString(defautText + SPECIAL);
            // The span covers exactly the marker characters, so the icon is drawn in place of
            // them. For a default of "Hi" (length 2) and the 8-character marker, it spans [2, 10).
            spannableString.setSpan(span, defautText.length(), defautText.length() + SPECIAL.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            // defautText is left unchanged here, so an empty text before the first focus still
            // lets that focus restore the earlier default.
            setText(text);
        }
    }


}
