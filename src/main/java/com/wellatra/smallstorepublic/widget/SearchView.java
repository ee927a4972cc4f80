/*
 * Builds a white horizontal bar in code, with a one-line text input and a clickable label at its
 * right. The one listener given to setOnSearchClickListener runs both when the label is tapped and
 * when the keyboard's action key is pressed, and getText reads what was typed.
 */
package com.wellatra.smallstorepublic.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A code typed by hand on a scan page: the input and its search button on the right.
 */
public class SearchView extends LinearLayout {
    public final EditText editText;
    public final TextView rightText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setBackground(null);
        // Zero width with weight 1 lets the input take all the width the label does not use.
        addView(editText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        // Padding is given in pixels, not dp, so it looks narrower on denser screens.
        rightText.setPadding(30, 0, 30, 0);
        rightText.setText("搜索");
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSearchClickListener(final OnClickListener listener) {
        rightText.setOnClickListener(listener);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // A hardware Enter sends both a down and an up event; only the down event, or a
                // soft-keyboard action with no event, triggers the search, so it runs once per
                // press.
                if (event != null && event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // The label is passed as the clicked view, so the listener sees the same source on
                // both paths.
                listener.onClick(rightText);
                return true;
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
