/*
 * The code length is read once in the constructor from the filters set up by the layout. After
 * that, a watcher compares every change against it, and the listener, which can be set at any
 * time, is called when the text has that length.
 */
package com.wellatra.media.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框: tells its listener when the code is complete, that is when the text reaches the
 * field's maxLength (6 when none is set).
 */
public class CodeEditText extends EditText {
    public OnTextFinishListener onTextFinishListener;
    public int codeLength = 6;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When several LengthFilters are present the last one wins; a max length set after
        // construction is not picked up.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                codeLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text is exactly codeLength long, so deleting the last digit
                // and typing it again fires once more; without a listener nothing happens.
                if (s.length() == codeLength && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s.toString(), s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }
}
