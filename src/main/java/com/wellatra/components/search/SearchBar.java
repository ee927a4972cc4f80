/*
 * Builds a three-part search bar from XML attributes. The constructor reads texts, icons, the
 * input mode and the hint gravity into public fields, then inflates the layout and sets up the
 * left, center and right sections from those fields. Each section shows or hides its views
 * depending on which attributes are set. Clicks on the shown views go through the single onClick
 * to the optional OnSearchBarListener, and the keyboard search action passes the trimmed input to
 * onSearch. The public setters touch inflated views, so they only work once construction has
 * finished.
 */
package com.wellatra.components.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.components.R;

import unnamed.DensityUtil;

/**
 * 支持中部左侧/中部居中
 * 整体布局
 * <pre>
 * |----------------------------------------------------------------------|
 * | layout_left | layout_center(iv_inner_right)  |        layout_right |
 * |----------------------------------------------------------------------|
 * </pre>
 * layout_left:按属性显示以下之一，均未设置则隐藏
 *   1. 左Text + 左Drawable
 *   2. 左Text
 *   3. 左Drawable
 * <p/>
 * layout_center: canInput为true时显示EditText，否则显示TextView；设置了innerRightDrawable时显示iv_inner_right
 * <p/>
 * layout_right:按属性显示以下之一，均未设置则隐藏
 *   1. 右Text
 *   2. 右FirstIcon + 右SecondIcon
 *   3. 右FirstIcon
 */
public class SearchBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Compared with the components_hint_gravity attribute. Any value other than GRAVITY_LEFT takes
     * the centered branch in handleCenterLayout.
     */
    public static final int GRAVITY_LEFT = 0;
    public static final int GRAVITY_CENTER = 1;

    public Context context;

    public String leftTitle;
    public String rightTitle;
    public String hint;
    /**
     * Chooses the center child: true shows the EditText, false shows the read-only hint TextView.
     */
    public boolean canInput = false;

    public Drawable leftDrawable = null;
    public Drawable innerRightDrawable = null;
    public Drawable rightFirstDrawable = null;
    public Drawable rightSecondDrawable = null;

    /**
     * Defaults to GRAVITY_LEFT when the attribute is absent. It is read only once, in
     * handleCenterLayout.
     */
    public int gravity = SearchBar.GRAVITY_LEFT;

    /**
     * These stay null until init has inflated the layout and looked them up.
     */
    public ImageView mImgLeft, mImgFirstRight, mImgSecondRight, mImgInnerRight;
    public LinearLayout mLayoutLeft, mLayoutRight, mLayoutCenter;
    public TextView mTvLeft, mTvRight, mTvHint;
    public EditText mEtSearch;

    /**
     * May be null. Every callback site checks it before calling, so events are simply dropped
     * without a listener.
     */
    public OnSearchBarListener listener;

    public interface OnSearchBarListener {

        void onLeftClick();
        void onRightTextClick();
        void onFirstRightIconClick();
        void onSecondRightIconClick();
        void onCenterClick();
        void  onInnerRightClick();
        void onSearch(String keyword);

    }

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initStyle must run before init, because the handle*Layout methods called from init read
        // the fields that initStyle fills.
        initStyle(attrs);
        init();
    }

    public void setOnSearchBarListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    /**
     * 处理Layout_Center逻辑
     */
    private void handleCenterLayout() {
        // For example, a gravity of 1 (GRAVITY_CENTER) or any other non-zero value centers the
        // hint.
        if (this.gravity == SearchBar.GRAVITY_LEFT) {
            mLayoutCenter.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            mLayoutCenter.setGravity(Gravity.CENTER);
        }
        // An empty or missing hint leaves whatever hint the inflated layout already defines.
        if (!TextUtils.isEmpty(hint)) {
            mEtSearch.setHint(hint);
            mTvHint.setHint(hint);
        }
        if (canInput) {
            mTvHint.setVisibility(GONE);
            mEtSearch.setVisibility(VISIBLE);
        } else {
            mTvHint.setVisibility(VISIBLE);
            mEtSearch.setVisibility(GONE);
        }

        if (innerRightDrawable == null) {
            mImgInnerRight.setVisibility(GONE);
        } else {
            mImgInnerRight.setImageDrawable(innerRightDrawable);
            mImgInnerRight.setVisibility(VISIBLE);
        }

        // 点击事件
        mImgInnerRight.setOnClickListener(this);
        // The center container and the hint text both map to onCenterClick. The EditText itself is
        // not registered here.
        mLayoutCenter.setOnClickListener(this);
        mTvHint.setOnClickListener(this);

        // inner right icon控制显示与隐藏
        mEtSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The inner icon hides while the EditText has focus and comes back when it loses
                // focus. The null check keeps an icon that was never configured from being
                // revealed.
                if (innerRightDrawable != null) {
                    mImgInnerRight.setVisibility(hasFocus ? GONE : VISIBLE);
                }
            }
        });

        // 软键盘搜索键监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH reaches the listener. True is returned for every action
                // id, so the editor treats all of them as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != listener) {
                        String key = mEtSearch.getText().toString().trim();
                        listener.onSearch(key);
                    }
                }
                return true;
            }
        });
    }


    private void handleLeftLayout() {

        // The section is made visible first because only the empty case below hides it. Each call
        // therefore starts from a known state.
        mLayoutLeft.setVisibility(VISIBLE);

        // There are four cases. Neither text nor icon hides the section. Text only, such as
        // "Back", shows just the TextView. An icon only shows just the ImageView. Both show the
        // text followed by the icon.
        if (TextUtils.isEmpty(leftTitle) && leftDrawable == null) {
            mLayoutLeft.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(leftTitle) && leftDrawable == null) {  // left Text_view only
            mTvLeft.setVisibility(VISIBLE);
            mTvLeft.setText(leftTitle);
        } else if (leftDrawable != null && TextUtils.isEmpty(leftTitle)) {
            mImgLeft.setVisibility(VISIBLE);
            mImgLeft.setImageDrawable(leftDrawable);
        } else {
            mTvLeft.setVisibility(VISIBLE);
            mTvLeft.setText(leftTitle);
            mImgLeft.setVisibility(VISIBLE);
            mImgLeft.setImageDrawable(leftDrawable);
            // The cast assumes tv_left sits inside a LinearLayout. The 4dp right margin separates
            // the text from the icon, and only when both are shown.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvLeft.getLayoutParams();
            params.setMargins(0, 0, DensityUtil.dp2px(context, 4), 0);
        }

        mLayoutLeft.setOnClickListener(this);
    }

    private void handleRightLayout() {

        // The section is reset to visible for the same reason as the left section: only the
        // all-empty branch hides it.
        mLayoutRight.setVisibility(VISIBLE);

        // The right text takes priority over the icons. If only the second icon is set, no branch
        // matches, so the section stays visible without any icon being set up or given a click
        // listener.
        if (TextUtils.isEmpty(rightTitle) && rightFirstDrawable == null && rightSecondDrawable == null) {
            mLayoutRight.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(rightTitle)) {
            mTvRight.setVisibility(VISIBLE);
            mTvRight.setText(rightTitle);
            mTvRight.setOnClickListener(this);
        } else if (rightFirstDrawable != null && rightSecondDrawable != null) {
            mImgFirstRight.setVisibility(VISIBLE);
            mImgFirstRight.setImageDrawable(rightFirstDrawable);
            mImgFirstRight.setOnClickListener(this);
            mImgSecondRight.setVisibility(VISIBLE);
            mImgSecondRight.setImageDrawable(rightSecondDrawable);
            mImgSecondRight.setOnClickListener(this);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImgSecondRight.getLayoutParams();
            // The 10dp right margin is applied only when both icons are shown.
            params.setMargins(0, 0, DensityUtil.dp2px(context, 10), 0);
        } else if (rightFirstDrawable != null) {
            mImgFirstRight.setVisibility(VISIBLE);
            mImgFirstRight.setImageDrawable(rightFirstDrawable);
            mImgFirstRight.setOnClickListener(this);
        }

    }


    /**
     * 初始化UI组件
     */
    private void init() {
        // init layout
        LayoutInflater.from(context).inflate(R.layout.components_search_bar, this);

        // init view
        mLayoutLeft = (LinearLayout) findViewById(R.id.layout_left);
        // These lookups work only because inflate attached the layout to this view just before.
        mLayoutRight = (LinearLayout) findViewById(R.id.layout_right);
        mLayoutCenter = (LinearLayout) findViewById(R.id.ll_center);
        mImgLeft = (ImageView) findViewById(R.id.img_left);
        mImgFirstRight = (ImageView) findViewById(R.id.img_right_first);
        mImgSecondRight = (ImageView) findViewById(R.id.img_right_second);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mImgInnerRight = (ImageView) findViewById(R.id.iv_inner_right);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mEtSearch = (EditText) findViewById(R.id.et_search);

        // handle three components and init content
        handleLeftLayout();
        // The order of the three calls does not matter, because each touches only its own
        // section's views.
        handleCenterLayout();
        handleRightLayout();
    }



    /**
     * 获取自定义属性
     */
    private void initStyle(AttributeSet attrs) {
        // With the one- or two-argument constructor, attrs may be null. In that case every getter
        // below returns its default: null strings and drawables, false and GRAVITY_LEFT.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        if (array != null) {

            leftTitle = array.getString(R.styleable.SearchBar_components_left_tv);
            rightTitle = array.getString(R.styleable.SearchBar_components_right_tv);
            hint = array.getString(R.styleable.SearchBar_components_hint);

            canInput = array.getBoolean(R.styleable.SearchBar_components_can_input, false);

            leftDrawable = array.getDrawable(R.styleable.SearchBar_components_left_icon);
            innerRightDrawable = array.getDrawable(R.styleable.SearchBar_components_inner_right_icon);
            rightFirstDrawable = array.getDrawable(R.styleable.SearchBar_components_right_first_icon);
            rightSecondDrawable = array.getDrawable(R.styleable.SearchBar_components_right_second_icon);
            gravity = array.getInt(R.styleable.SearchBar_components_hint_gravity, GRAVITY_LEFT);

            // The TypedArray is recycled after all values are copied into fields. It must not be
            // read after this point.
            array.recycle();
        }
    }

    /**
     * A null drawable only clears the field, so the view keeps its previous image. Visibility is
     * not changed either, so a left section hidden at construction stays hidden.
     */
    public void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
        if (leftDrawable != null) {
            mImgLeft.setImageDrawable(leftDrawable);
        }
    }

    /**
     * Unlike the other drawable setters, this one also toggles visibility. It keeps the icon in
     * step with the focus listener's null check.
     */
    public void setInnerRightDrawable(Drawable innerRightDrawable) {
        this.innerRightDrawable = innerRightDrawable;
        if (innerRightDrawable != null) {
            mImgInnerRight.setImageDrawable(innerRightDrawable);
            mImgInnerRight.setVisibility(VISIBLE);
        } else {
            mImgInnerRight.setVisibility(GONE);
        }
    }


    /**
     * This does not change visibility or the click listener. It only affects an icon that
     * handleRightLayout already made visible.
     */
    public void setRightFirstDrawable(Drawable rightFirstDrawable) {
        this.rightFirstDrawable = rightFirstDrawable;
        if (rightFirstDrawable != null) {
            mImgFirstRight.setImageDrawable(rightFirstDrawable);
        }
    }


    public void setRightSecondDrawable(Drawable rightSecondDrawable) {
        this.rightSecondDrawable = rightSecondDrawable;
        if (rightSecondDrawable != null) {
            mImgSecondRight.setImageDrawable(rightSecondDrawable);
        }
    }

    /**
     * This mirrors the visibility switch in handleCenterLayout, so the mode can be changed after
     * construction.
     */
    public void setCanInput(boolean canInput) {
        this.canInput = canInput;
        if (canInput) {
            mTvHint.setVisibility(GONE);
            mEtSearch.setVisibility(VISIBLE);
        } else {
            mTvHint.setVisibility(VISIBLE);
            mEtSearch.setVisibility(GONE);
            // When switching to read-only, any typed text is copied into the hint TextView as its
            // text, so the user's keyword stays on screen. Empty input leaves the TextView's
            // current content.
            if (!TextUtils.isEmpty(mEtSearch.getText())) {
                mTvHint.setText(mEtSearch.getText());
            }
        }
    }

    /**
     * An empty hint updates the field but leaves both views with their previous hint.
     */
    public void setHint(String hint) {
        this.hint = hint;
        if (!TextUtils.isEmpty(hint)) {
            mEtSearch.setHint(hint);
            mTvHint.setHint(hint);
        }
    }

    @Override
    public void onClick(View v) {
        // Events are dispatched by view id. Only views that had this class set as their click
        // listener can reach here.
        if (v.getId() == R.id.ll_center || v.getId() == R.id.tv_hint) {
            if (listener != null) {
                listener.onCenterClick();
            }
        } else if (v.getId() == R.id.layout_left) {
            if (listener != null) {
                listener.onLeftClick();
            }
        } else if (v.getId() == R.id.img_right_second) {
            if (listener != null) {
                listener.onSecondRightIconClick();
            }
        } else if (v.getId() == R.id.img_right_first) {
            if (listener != null) {
                listener.onFirstRightIconClick();
            }
        } else if (v.getId() == R.id.tv_right) {
            if (listener != null) {
                listener.onRightTextClick();
            }
        } else if (v.getId() == R.id.iv_inner_right) {
            if (listener != null) {
                listener.onInnerRightClick();
            }
        }
    }

    /**
     * This gives callers direct access to the left ImageView, for example to change it beyond what
     * setLeftDrawable does.
     */
    public ImageView getImgLeft() {
        return mImgLeft;
    }

    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    public Drawable getRightFirstDrawable() {
        return rightFirstDrawable;
    }

    public Drawable getRightSecondDrawable() {
        return rightSecondDrawable;
    }

}
