/*
 * Builds a search bar from an inflated layout with an edit field, a clear icon, a search button
 * and a scan icon. initSearchBar looks up the views and wires clicks and keyboard actions to
 * OnSearchBarActionListener and OnClearTextListener. Those listeners are read when each event
 * fires, so setting them after construction works. Text changes toggle the clear icon and are
 * forwarded as they happen. The other public methods change the visibility, styling and text of
 * the looked-up views and rely on initSearchBar, which both constructors call.
 */
package com.wellatra.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.wellatra.base.R;

import unnamed.StringUtils2;

/**
 * 增强版 搜索控件
 * 基本功能：一个无边框输入框、清理内容图标、搜索图标
 */
public class SearchBar extends LinearLayout {
    public EditText etSearch;
    public TextView tvSeacher; //搜索按钮
    public ImageView ivClear; //清除按钮
    public ImageView ivQRCode; //扫描二维码
    /**
     * Receives scan clicks, search requests and every text change; it may be null, and each call
     * site checks it.
     */
    public OnSearchBarActionListener onSearchClickListener;
    public OnClearTextListener onClearTextListener;
    public LinearLayout mContainer;
    public LinearLayout mEdittext_layout;
    public LinearLayout mBgContainer;

    public SearchBar(Context context) {
        super(context);
        initSearchBar();
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSearchBar();
    }

    private void initSearchBar() {
        // Inflates with this as parent; the ids below must exist in common_seach_bar.
        inflate(getContext(), R.layout.common_seach_bar, this);
        etSearch = findViewById(R.id.et_search);
        tvSeacher = findViewById(R.id.tvSeacher);
        ivClear = findViewById(R.id.ivClear);
        ivQRCode = findViewById(R.id.ivQRCode);
        mEdittext_layout = findViewById(R.id.edittext_layout);
        mContainer = findViewById(R.id.search_bar_container);
        mBgContainer = findViewById(R.id.search_bar_bg_container);

        // The clear listener is told before the text is emptied; emptying then runs
        // afterTextChanged, which hides the clear icon and reports the empty text to
        // onTextChanged2.
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClearTextListener != null) {
                    onClearTextListener.onClearClick(v);
                }
                etSearch.setText(null);
            }
        });
        tvSeacher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchClickListener != null) {
                    // Passes the live Editable untrimmed, unlike getText, which trims.
                    onSearchClickListener.onSearch(etSearch.getText());
                }
            }
        });
        ivQRCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchClickListener != null) {
                    onSearchClickListener.onScanClick();
                }
            }
        });

        // Default hint, which setHint or setEditTextHintSize can replace.
        etSearch.setHint("请输入搜索关键词");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's space, so the field does not shift when text appears
                // or disappears.
                if (s.length() == 0) {
                    ivClear.setVisibility(INVISIBLE);
                } else {
                    ivClear.setVisibility(VISIBLE);
                }
                if (onSearchClickListener != null) {
                    onSearchClickListener.onTextChanged2(s);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers onSearch, but returning true marks every editor
                // action as consumed, so TextView's own handling, such as moving focus on next, is
                // skipped.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (onSearchClickListener != null) {
                            onSearchClickListener.onSearch(etSearch.getText());
                        }
                        break;
                }
                return true;
            }
        });
    }

    public static void setEditTextHintSize(EditText editText, String hint, int size) {
        // Sizes the whole hint in dip, because the span's second argument is true; size 14 gives a
        // 14 dip hint whatever the field's text size.
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span is copied into an immutable SpannedString before being set as the hint.
        SpannedString ss2 = new SpannedString(ss);
        editText.setHint(ss2);
    }

    /**
     * GONE frees the icon's space, unlike the INVISIBLE used for the clear icon.
     */
    public void enableScanQRCode(boolean enable) {
        if (enable) {
            ivQRCode.setVisibility(VISIBLE);
        } else {
            ivQRCode.setVisibility(GONE);
        }
    }

    public void enableSearcher(boolean enable) {
        if (enable) {
            tvSeacher.setVisibility(VISIBLE);
        } else {
            tvSeacher.setVisibility(GONE);
        }
    }

    /**
     * Returns trimmed text, or an empty string when the field was not found.
     */
    public String getText() {
        if (etSearch == null)
            return "";
        else
            return etSearch.getText().toString().trim();
    }

    public void setClearPadding(int left, int top, int right, int bottom) {
        ivClear.setPadding(left, top, right, bottom);
        // CENTER_INSIDE scales the icon down when needed to fit the area left inside the padding,
        // and never scales it up.
        ivClear.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setContainerBackgroundColor(@ColorInt int color) {
        mContainer.setBackgroundColor(color);
        mBgContainer.setBackgroundColor(color);
    }

    public void setEditTextFontSize(int size) {
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        etSearch.setTextSize(size);
    }

    public void setEditTextLayoutMargins(int left, int top, int right, int bottom) {
        // Replaces the layout params outright with MATCH_PARENT in both directions, so any weight
        // or gravity from the layout is lost; margins are in pixels.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(left, top, right, bottom);
        mEdittext_layout.setLayoutParams(params);
    }

    public void setHint(String s) {
        if (etSearch == null)
            return;
        etSearch.setHint(s);
    }

    public void setOnClearTextListener(OnClearTextListener onClearTextListener) {
        this.onClearTextListener = onClearTextListener;
    }

    public void setOnSearchBarActionListener(OnSearchBarActionListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public void setQRImage(@DrawableRes int resId) {
        ivQRCode.setImageResource(resId);
    }

    /**
     * Moves the cursor to the end after setting non-empty text; null or empty text leaves the
     * selection as it is.
     */
    public void setText(String s) {
        if (etSearch == null)
            return;
        etSearch.setText(s);
        if (StringUtils2.isNotEmpty(s)) {
            etSearch.setSelection(s.length());
        }
    }

    /**
     * onTextChanged2 fires after every change, including the one made by the clear icon.
     */
    public interface OnSearchBarActionListener {
        void onScanClick();

        void onSearch(CharSequence search);

        void onTextChanged2(CharSequence search);
    }

    public interface OnClearTextListener {
        void onClearClick(View v);
    }
}
