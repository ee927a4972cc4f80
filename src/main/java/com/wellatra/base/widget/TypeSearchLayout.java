/*
 * Builds a rounded search bar that pairs a text field with a search-type label and an arrow icon.
 * Each constructor runs init, which inflates the layout into this view, sets its background, finds
 * the field, clear icon, arrow and label, and then wires listeners. One OnTypeSearchClickListener
 * receives both kinds of event: taps on the label or arrow call onTypeClick, and the keyboard's
 * send, done or search action or an Enter key press calls onSearchClick with the trimmed text. The
 * clear icon always follows the text and empties the field when tapped. setArrow flips the arrow
 * image between down and up.
 */
package com.wellatra.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.R;

import unnamed.DrawableUtil;
import unnamed.NullSafe;

/**
 * @ClassName TypeSearchLayout
 */
public class TypeSearchLayout extends RelativeLayout {

    public Context mContext;

    public EditText mEtSearch;

    public TextView mTvSearchType;

    public ImageView mIvDelete;

    public ImageView mIvArrowIcon;

    /**
     * Starts true. setArrow flips it before choosing the image, so the first call shows the up
     * arrow.
     */
    public boolean mDownArrow = true;

    /**
     * Null until setOnSearchClickListener is called; while it is null, type taps and keyboard
     * actions do nothing.
     */
    public OnTypeSearchClickListener mOnSearchClickListener;

    public TypeSearchLayout(Context context) {
        super(context);
        init(context);
    }

    public TypeSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TypeSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TypeSearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * description 添加监听
     *
     */
    private void addListener() {
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
                mIvDelete.setVisibility(View.GONE);
            }
        });

        // The label and the arrow share one action, so tapping either reports onTypeClick.
        mTvSearchType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSearchClickListener != null) {
                    mOnSearchClickListener.onTypeClick();
                }
            }
        });

        mIvArrowIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSearchClickListener != null) {
                    mOnSearchClickListener.onTypeClick();
                }
            }
        });


        // Enter counts only on its down event, so a key press searches once. Returning false
        // leaves the event unconsumed for the editor's default handling.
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
                // This watcher has no opt-out, so empty text always hides the icon. New text shows
                // the icon again only when it is GONE.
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

    public EditText getEdit() {
        return mEtSearch;
    }

    /**
     * description 获取输入框文字
     *
     */
    public String getSearchTxt() {
        if (mEtSearch != null) {
            return mEtSearch.getText().toString().trim();
        }

        // Returns an empty string, not null, when the field is missing.
        return "";
    }

    /**
     * description 初始化
     *
     */
    private void init(Context context) {
        mContext = context;

        // Passing this as the root attaches the inflated content here. The returned view is this
        // layout itself, which receives the rounded background.
        View view = LayoutInflater.from(context).inflate(R.layout.common_type_search_layout, this);
        DrawableUtil.setRoundBackground(view, 10f, context.getResources().getColor(R.color.color_eaebed));
        mEtSearch = (EditText) view.findViewById(R.id.et_text);
        mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
        mIvArrowIcon = (ImageView) view.findViewById(R.id.iv_selected_type_arrow);
        mTvSearchType = (TextView) view.findViewById(R.id.tv_selected_type);

        addListener();
    }

    /**
     * description 切换箭头方向
     */
    public void setArrow() {
        mDownArrow = !mDownArrow;
        // Example: after two calls the arrow points down again.
        mIvArrowIcon.setImageResource(mDownArrow ? R.drawable.common_icon_arrow_down : R.drawable.common_icon_arrow_up);
    }

    /**
     * description 设置 hint
     *
     */
    public void setHintText(CharSequence hint) {
        mEtSearch.setHint(hint);
    }

    /**
     * description 点击键盘搜索
     *
     */
    public void setOnSearchClickListener(OnTypeSearchClickListener listener) {
        this.mOnSearchClickListener = listener;
    }

    /**
     * description 设置搜索类型
     *
     */
    public void setSearchTypeText(String type) {
        mTvSearchType.setText(type);
    }

    /**
     * description 设置光标位置
     */
    public void setSelection(int index) {
        // The index must lie within the current text length, or EditText throws
        // IndexOutOfBoundsException.
        mEtSearch.setSelection(index);
    }

    /**
     * description 设置输入框文字
     *
     */
    public void setText(String inputContent) {
        mEtSearch.setText(inputContent);

        // The cursor moves to the end only when NullSafe reports the text as non-empty; abcd puts
        // it at 4.
        if (!NullSafe.isEmptyString(inputContent)) {
            setSelection(inputContent.length());
        }
    }

    /**
     * Receives both trimmed keyword searches and taps on the type label or arrow.
     */
    public interface OnTypeSearchClickListener {
        void onSearchClick(String key);

        void onTypeClick();
    }
}
