/*
 * Shows a ButtonType's text in an inflated TextView that fills this layout; enabled state is set
 * on that inner view only.
 */
package com.wellatra.saas.picker.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.saas.picker.R;

import unnamed.ButtonType;

public class TitleButton extends LinearLayout {

    public TextView mTextView;

    public ButtonType typeButton;


    public TitleButton(Context context) {
        super(context);
        mTextView  = (TextView) inflate(context, R.layout.title_button_view,null);
        // Minus one is MATCH_PARENT for both width and height.
        LayoutParams param = new LayoutParams(-1, -1);
        addView(mTextView,param);



    }

    public void setEnable(boolean enable) {
        mTextView.setEnabled(enable);
    }

    public void setTypeButton(ButtonType type) {
        typeButton = type;
        // The type must not be null, or this call throws.
        mTextView.setText(typeButton.getText());

    }
}
