/*
 * Builds a rounded search bar from a layout resource. Every constructor runs init, which inflates
 * the layout into this view, paints its background, finds the text field, the clear icon and the
 * leading search icon, and then wires their listeners. A search reaches OnSearchClickListener with
 * the trimmed text, either from the keyboard's send, done or search action and Enter key presses,
 * or from onSearch. The clear icon normally shows only while the field has text and empties the
 * field when tapped. Setting an OnRightIconClickListener replaces that tap handler and stops the
 * automatic showing and hiding.
 */
package com.wellatra.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.wellatra.base.R;

import unnamed.DensityUtils;
import unnamed.DrawableUtil;
import unnamed.NullSafe;

/**
 * 功能描述: 自定义搜索栏
 */
public class SearchLayout extends RelativeLayout {

    /**
     * Kept so hideSearchIcon can convert its dp margin to pixels.
     */
    public Context mContext;

    /**
     * Holds what inflate returns. Because this layout is passed as the root, that is the bar
     * itself, so backgrounds set on it cover the whole bar.
     */
    public View mView;

    public EditText mEtSearch;

    public ImageView mIvDelete;

    public ImageView mIvIcon;

    /**
     * Null until setOnSearchClickListener is called; while it is null, keyboard actions and
     * onSearch do nothing.
     */
    public OnSearchClickListener mOnSearchClickListener;

    /**
     * Once set, the text watcher stops toggling the clear icon, and taps on that icon go to this
     * listener instead of clearing the field.
     */
    public OnRightIconClickListener mOnRightIconClickListener;

    public SearchLayout(Context context) {
        super(context);
        init(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * description 添加监听
     *
     */
    private void addListener() {
        // Tapping the icon empties the field and hides the icon. This handler lasts only until
        // setOnRightIconClickListener replaces it.
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
                mIvDelete.setVisibility(View.GONE);
            }
        });

        // Fires for the send, done and search actions, or for an Enter key only on its down event,
        // so the matching up event does not search twice. Returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (mOnSearchClickListener != null
                        && (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN))) {
                    mOnSearchClickListener.onSearchClick(mEtSearch.getText().toString().trim());
                }

                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // With a right icon listener installed, the icon's visibility is left to the
                // caller.
                if (mOnRightIconClickListener != null) {
                    return;
                }

                // Example: typing a into an empty field shows the icon, and deleting it hides it
                // again. Only GONE is switched back, so an icon made INVISIBLE elsewhere stays
                // hidden.
                if (NullSafe.isEmptyString(charSequence.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else if (mIvDelete.getVisibility() == View.GONE) {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * 获取搜索框输入View
     */
    public EditText getSearchInputView() {
        return mEtSearch;
    }

    /**
     * description 获取输入框文字
     *
     */
    public String getSearchTxt() {
        // Returns the trimmed text, or null when the layout did not contain the field.
        if (mEtSearch != null) {
            return mEtSearch.getText().toString().trim();
        }

        return null;
    }

    /**
     * description 隐藏删除按钮
     *
     */
    public void hideRightSearch() {
        // Hides the icon with GONE. Unless a right icon listener is set, the next text change can
        // show it again.
        hideRightSearch(true);
    }

    /**
     * 隐藏左侧搜索图标
     */
    public void hideSearchIcon() {
        mIvIcon.setVisibility(View.GONE);
        // The cast needs the field's layout params to be LinearLayout ones, so the field must sit
        // in a LinearLayout in the layout resource, or this throws ClassCastException. The 15 dp
        // margin is converted to pixels and written into the existing params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mEtSearch.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dpToPx(mContext, 15);
    }

    /**
     * description 初始化
     *
     */
    private void init(Context context) {
        mContext = context;

        // Passing this as the root attaches the inflated content to this layout and returns this
        // layout, so mView is the bar itself.
        mView = LayoutInflater.from(context).inflate(R.layout.common_search_layout, this);
        DrawableUtil.setRoundBackground(mView, 10f, context.getResources().getColor(R.color.color_eaebed));
        mEtSearch = (EditText) mView.findViewById(R.id.et_text);
        mIvDelete = (ImageView) mView.findViewById(R.id.iv_delete);
        mIvIcon = (ImageView) mView.findViewById(R.id.iv_search_icon);

        // Listeners are attached last because they use the views found just above.
        addListener();
    }

    /**
     * 获取文字内容并查询
     */
    public void onSearch() {
        // Follows the same path as the keyboard search action, for callers that have their own
        // search button.
        if (mOnSearchClickListener != null) {
            mOnSearchClickListener.onSearchClick(mEtSearch.getText().toString().trim());
        }
    }

    /**
     * description 设置 hint
     *
     */
    public void setHintText(String hint) {
        setHintText(hint, 0);
    }

    public void setHintText(String hint, int hintTextColor) {
        mEtSearch.setHint(hint);
        // Zero means keep the current hint color, so a color whose int value is 0 cannot be
        // applied through this method.
        if (hintTextColor != 0) {
            mEtSearch.setHintTextColor(hintTextColor);
        }
    }

    /**
     * 设置输入样式
     */
    public void setInputType(int type) {
        if (mEtSearch != null) {
            mEtSearch.setInputType(type);
        }
    }

    /**
     * description 设置搜索栏右侧点击事件，替换删除图标的点击监听器，设置后文字改变时不再切换删除图标的显示
     */
    public void setOnRightIconClickListener(final OnRightIconClickListener listener) {
        this.mOnRightIconClickListener = listener;
        // Replaces the clearing handler set in addListener, so tapping the icon no longer empties
        // the field. The field is read on each tap.
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnRightIconClickListener.onRightIconClick(view);
            }
        });
    }

    /**
     * description 点击键盘搜索
     *
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.mOnSearchClickListener = listener;
    }

    /**
     * 设置删除按钮图片
     */
    public void setRightIcon(@DrawableRes int res) {
        if (mIvDelete != null) {
            mIvDelete.setImageResource(res);
        }
    }

    /**
     * description 设置输入框文字
     *
     */
    public void setSearchTxt(String txt ) {
        if (mEtSearch != null) {
            mEtSearch.setText(txt);
            // Moves the cursor to the end; for example, text abc leaves it at position 3.
            mEtSearch.setSelection(txt.length());
        }

    }

    /**
     * 设置背景
     */
    public void setShapeForSearchView(int color) {
        if (mView == null) {
            return;
        }
        // Uses the same 10f corner radius as init, so only the fill color changes.
        DrawableUtil.setRoundBackground(mView, 10f, color);
    }

    /**
     * description 设置文本变化监听器
     *
     */
    public void setTextChangedListener(TextWatcher textChangedListener) {
        if (mEtSearch != null) {
            // Adds rather than replaces, so the internal clear-icon watcher keeps running and each
            // call stacks one more watcher.
            mEtSearch.addTextChangedListener(textChangedListener);
        }
    }

    /**
     * 设置字体间距
     */
    public void setTextGap(float textGapSpace) {
        // NaN is ignored. setLetterSpacing exists only from API 21, so older devices keep the
        // default spacing.
        if (Float.isNaN(textGapSpace)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mEtSearch.setLetterSpacing(textGapSpace);
        }
    }

    /**
     * description 设置文字样式
     *
     */
    public void setTextStyle(boolean boldText, int textSize) {
        mEtSearch.getPaint().setFakeBoldText(boldText);
        // The size is taken in raw pixels, so 42 stays 42 px on any screen density. Bold is faked
        // through the paint rather than by a bold typeface.
        mEtSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * description 隐藏或显示删除按钮
     */
    public void hideRightSearch(boolean hide) {
        if (mIvDelete != null) {
            mIvDelete.setVisibility(hide ? GONE : VISIBLE);
        }
    }

    public interface OnRightIconClickListener {
        void onRightIconClick(View v);
    }

    public interface OnSearchClickListener {
        /**
         * Receives the trimmed field text.
         */
        void onSearchClick(String key);
    }
}
