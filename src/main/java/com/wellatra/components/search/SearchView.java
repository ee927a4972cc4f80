/*
 * Provides a search input with a clear icon and a search button. init inflates the layout, gives
 * the EditText focus and wraps it with an internal TextWatcher. That watcher first forwards each
 * event to the one caller-supplied watcher, then shows or hides the clear icon. A search comes
 * either from the keyboard search action or from the search button, and both pass the trimmed text
 * to OnSearchClickListener. Button clicks are throttled through a static timestamp shared by every
 * instance.
 */
package com.wellatra.components.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.components.R;

public class SearchView extends RelativeLayout implements View.OnClickListener {

    public Context context;

    public ImageView mImgClear;
    public TextView mTvSearch;
    public EditText mEdText;

    public OnSearchClickListener listener;
    public TextWatcher textWatcher;
    /**
     * This is read only in afterTextChanged, so a change takes effect at the next text edit.
     */
    public boolean enableClearButton = true;

    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Because this is static, a search-button click on one SearchView also throttles the button on
     * every other instance. It starts at 0, so the first click is always allowed.
     */
    public static long lastClickTime;

    public interface OnSearchClickListener{
        void onSearchClick(String text);
    }

    public SearchView(Context context){
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化UI组件
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.components_search_view, this);

        mImgClear = (ImageView) findViewById(R.id.img_clear);
        mImgClear.setOnClickListener(this);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        mTvSearch.setOnClickListener(this);
        mEdText = (EditText) findViewById(R.id.et_search);

        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        // The EditText is made focusable and then asked for focus during construction.
        mEdText.requestFocus();

        mEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each callback is forwarded before this view's own handling, and only when a
                // watcher has been supplied.
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }

                // Whitespace-only text such as "  " trims to length 0, so the clear icon stays
                // hidden.
                if (s.toString().trim().length() > 0) {
                    if (enableClearButton) {
                        mImgClear.setVisibility(VISIBLE);
                    } else {
                        mImgClear.setVisibility(GONE);
                    }
                } else {
                    mImgClear.setVisibility(GONE);
                }

            }
        });

        // Only IME_ACTION_SEARCH reaches the listener, and this path is not throttled by
        // isFastClick.
        mEdText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (null != listener) {
                    listener.onSearchClick(mEdText.getText().toString().trim());
                }
            }
            // 所有编辑器动作都视为已处理
            return true;
        });
    }


    /**
     * This replaces rather than adds: only one external watcher is kept, and passing null stops
     * the forwarding.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public EditText getEdText() {
        return mEdText;
    }



    /**
     * 清除输入框中的字符
     */
    public void clear() {
        // Setting empty text fires afterTextChanged, which hides the clear icon.
        mEdText.setText("");
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    public TextView getSearchButton() {return this.mTvSearch;}


    /**
     * 设置是否开启ClearButton
     */
    public void setEnableClearButton(boolean enableClearButton) {
        this.enableClearButton = enableClearButton;
        // postInvalidate only schedules a redraw. The clear icon's visibility stays as it is until
        // the next text change.
        this.postInvalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_clear) {
            // As in clear(), the emptied text triggers afterTextChanged, which hides this icon.
            mEdText.setText("");
        } else if (v.getId() == R.id.tv_search) {
            // isFastClick returns true when the click is allowed, that is, when at least
            // MIN_CLICK_DELAY_TIME has passed.
            if (null != listener && isFastClick()) {
                listener.onSearchClick(mEdText.getText().toString().trim());
            }
        }
    }

    /**
     * 距上次点击不少于MIN_CLICK_DELAY_TIME毫秒时返回true
     */
    private boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // Example: with the last click at 1000 ms, a click at 1300 ms gives 300, which is under
        // 500, so it is rejected. The timestamp still moves to 1300, so a click at 1700 ms is
        // rejected as well. Steady taps less than 500 ms apart are refused every time.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

}
