/*
 * Formats phone input as digit groups of 3, 4 and 4. A FormatWatcher, added during init, runs
 * format after every edit. format strips the spaces, rebuilds the text with spaces and writes it
 * back with setText. That write runs format again, and the shouldStopChange flag makes that nested
 * call return at once. getPhoneText returns the digits without spaces.
 */
package com.wellatra.livemanager.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.LiveLogger;

/**
 * @description: 手机号按 3-4-4 位分组显示
 */
public class PhoneEditText extends AppCompatEditText {

    public final String WHITE_SPACE = " ";
    public boolean shouldStopChange = false;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        format(getText());
        // The format call above runs before the watcher is attached, so no nested call clears the
        // flag it set; resetting it here lets the first user edit be formatted.
        shouldStopChange = false;

        setFocusable(true);
        setEnabled(true);
        setFocusableInTouchMode(true);

        addTextChangedListener(new FormatWatcher());
    }

    private void format(Editable editable) {
        LiveLogger.e("" + shouldStopChange);
        // setText below triggers this method again; skip that nested call
        if (shouldStopChange) {
            shouldStopChange = false;
            return;
        }
        shouldStopChange = true;

        String text = editable.toString().trim().replaceAll(WHITE_SPACE, "");
        final int length = text.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(text.charAt(i));
            // A space follows indices 2, 6 and 10 unless that index is the last character, so
            // "12345678901" becomes "123 4567 8901".
            if (i % 4 == 2 && i != length - 1) {
                builder.append(WHITE_SPACE);
            }
        }
        // The cursor is always moved to the end of the formatted text, wherever the edit was made.
        int selection = builder.length();
        setText(builder.toString());
        setSelection(selection);
    }

    public class FormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            format(s);
        }
    }

    public String getPhoneText() {
        String text = getText().toString().trim().replaceAll(WHITE_SPACE, "");
        return text;
    }
}
