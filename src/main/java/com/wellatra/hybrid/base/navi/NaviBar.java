/*
 * Wraps an inflated navigation bar layout and offers setters for its left, center and right
 * regions: texts, icons, colors, click listeners and visibility. init inflates hb_navi_bar_widget
 * into this view and caches each child in a public field, and the other methods work only on those
 * fields, so the layout has to contain every id looked up. Many setters treat a sentinel argument
 * (0, -1, null or empty text) as a request to hide the target, but which sentinel applies differs
 * per method. Background calls are redirected to the root child.
 */
package com.wellatra.hybrid.base.navi;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.wellatra.hybrid.R;

import unnamed.DensityUtils;

public class NaviBar extends RelativeLayout {
    public RelativeLayout mRlRoot;
    public LinearLayout mLlLeft, mLlRight, mCenterTvLayout, mLlLeftSecond;
    public RelativeLayout mRlSecond;
    public TextView mTvTitle, mTvSubTitle, mTvLeft, mTvLeftSecond, mTvRight, mTvRightOne;
    public ImageView mIvLeft, mIvLeftSecond, mIvSecond, mIvRight, mIvRightOne;
    public ImageView mCenterImageView;
    public FrameLayout mFLayout, mFLayoutOne;
    public View mViewLine;
    public View statusBar;

    public NaviBar(Context context) {
        super(context);
        init(context, null);
    }

    public NaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NaviBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is ignored; the two-argument constructor does the inflating.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root makes the inflated views children of the bar, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.hb_navi_bar_widget, this);

        statusBar = findViewById(R.id.statusBar);
        mLlLeft = (LinearLayout) findViewById(R.id.llLeft);
        mLlLeftSecond = (LinearLayout) findViewById(R.id.llLeftSec);
        mIvLeft = (ImageView) findViewById(R.id.ivLeft);
        mIvLeftSecond = (ImageView) findViewById(R.id.ivLeftSecond);
        mTvLeftSecond = (TextView) findViewById(R.id.tvLeftSecond);
        mTvLeft = (TextView) findViewById(R.id.tvLeft);

        mRlSecond = (RelativeLayout) findViewById(R.id.rlSecond);
        mIvSecond = (ImageView) findViewById(R.id.ivSecond);

        mLlRight = (LinearLayout) findViewById(R.id.llRight);
        mIvRight = (ImageView) findViewById(R.id.ivRight);
        mTvRight = (TextView) findViewById(R.id.tvRight);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mTvSubTitle = (TextView) findViewById(R.id.tvSubTitle);
        mCenterTvLayout  = (LinearLayout) findViewById(R.id.ll_center_layout);

        mRlRoot = (RelativeLayout) findViewById(R.id.rlRoot);
        mViewLine = findViewById(R.id.view_line);

        mTvRightOne = (TextView) findViewById(R.id.tvSecond);
        // Uses the same id as mIvSecond, so both fields hold the one view findViewById returns for
        // ivSecond, and changes through either field reach it.
        mIvRightOne = (ImageView) findViewById(R.id.ivSecond);

        mCenterImageView = (ImageView) findViewById(R.id.imageview_arrow);

        mFLayout = (FrameLayout) findViewById(R.id.fl_right);
        mFLayoutOne = (FrameLayout) findViewById(R.id.fl_right_one);
    }

    public void showUnderline(boolean showUnderline) {
        mViewLine.setVisibility(showUnderline ? VISIBLE : GONE);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarBackgroundColor(@ColorRes int resource) {
        // Below KitKat the status bar view is hidden; from KitKat on it is shown with its height
        // set from DensityUtils.getStatusBarHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBar.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) statusBar.getLayoutParams();
            layoutParams.height = DensityUtils.getStatusBarHeight(getContext().getApplicationContext());
            statusBar.setBackgroundResource(resource);
            statusBar.setVisibility(VISIBLE);
        } else {
            statusBar.setVisibility(GONE);
        }
    }

    public void resetTextSize() {
        // Sizes are turned into pixels first and applied as COMPLEX_UNIT_PX, so setTextSize does
        // not scale them a second time: 16sp for the title and 13sp for the subtitle.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(mTvTitle.getContext(), 16));
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(mTvTitle.getContext(), 13));
    }

    public void setNaviBarStyle(int backgroundColor, int contentColor, boolean underline) {
        // Goes through the overridden setBackgroundColor, so the color lands on mRlRoot.
        setBackgroundColor(backgroundColor);
        mTvLeft.setTextColor(contentColor);
        mTvTitle.setTextColor(contentColor);
        mTvRight.setTextColor(contentColor);
        mViewLine.setVisibility(underline ? VISIBLE : GONE);
        mTvLeftSecond.setTextColor(contentColor);
    }

    public void setLeftLayoutVisibility(int visibility) {
        mLlLeft.setVisibility(visibility);
    }

    public void setOnLeftLayoutClickListener(View.OnClickListener listener) {
        mLlLeft.setOnClickListener(listener);
    }

    public LinearLayout getRlLeft() {
        return mLlLeft;
    }

    public LinearLayout getLlLeftSecond() {
        return mLlLeftSecond;
    }

    public void setNaviLeftDrawable(int drawableRes) {
        // Any id above 0 shows the icon and its layout; otherwise the icon is gone and the layout
        // INVISIBLE, which hides it but keeps its space.
        if (drawableRes > 0) {
            mIvLeft.setImageResource(drawableRes);
            mIvLeft.setVisibility(VISIBLE);
            mLlLeft.setVisibility(VISIBLE);
        } else {
            mIvLeft.setVisibility(GONE);
            mLlLeft.setVisibility(INVISIBLE);
        }
    }

    public void setNaviLeftDrawableVisiable(int visiable){
        mIvLeft.setVisibility(visiable);
    }

    public void setNaviLeftSecDrawable(int drawableRes) {
        // Ids above 0 show the second left icon; 0 or a negative value hides it.
        if (drawableRes > 0) {
            mIvLeftSecond.setVisibility(VISIBLE);
            mIvLeftSecond.setImageResource(drawableRes);
        } else {
            mIvLeftSecond.setVisibility(GONE);
        }
    }

    public TextView getTvLeft() {
        return mTvLeft;
    }

    public void setNaviLeft(int resId) {
        mTvLeft.setText(getContext().getResources().getString(resId));
    }

    public void setNaviLeft(String txtLeft) {
        // Empty text only clears mTvLeft; its visibility stays as it was.
        if (!TextUtils.isEmpty(txtLeft)) {
            mTvLeft.setVisibility(VISIBLE);
        }
        mTvLeft.setText(txtLeft);
    }

    public void setNaviLeftSecond(int resId) {
        // -1 hides the second left text; any other value is looked up as a string resource.
        if (-1 != resId) {
            mTvLeftSecond.setVisibility(VISIBLE);
            mTvLeftSecond.setText(getContext().getResources().getString(resId));
        } else {
            mTvLeftSecond.setVisibility(GONE);
        }
    }

    public void setNaviLeftSecond(String txtLeft) {
        if (!TextUtils.isEmpty(txtLeft)) {
            mTvLeftSecond.setVisibility(VISIBLE);
            mTvLeftSecond.setText(txtLeft);
        } else {
            mTvLeftSecond.setVisibility(GONE);
        }
    }

    public void setOnSubTitleLayoutClickListener(View.OnClickListener listener) {
        mTvSubTitle.setOnClickListener(listener);
    }

    public void setOnCenterLayoutClickListener(View.OnClickListener listener) {
        mCenterTvLayout.setOnClickListener(listener);
    }

    /**
     * Returns the title text view, not mCenterTvLayout.
     */
    public View getRlCenter() {
        return mTvTitle;
    }

    public void setNaviTitleDrawable(int drawableRes) {
        // 0 leaves the arrow's image and visibility unchanged; this method never hides it.
        if (drawableRes != 0) {
            mCenterImageView.setImageResource(drawableRes);
            mCenterImageView.setVisibility(VISIBLE);
        }
    }

    public void replaceRightImageView(View view) {
        // Nothing is removed first, so each call appends another child to mFLayout.
        mIvRight.setVisibility(GONE);
        mFLayout.addView(view);
    }

    public void replaceRightOneImageView(View view) {
        // Shows the second right slot and appends the view to mFLayoutOne; repeated calls stack
        // more children.
        mRlSecond.setVisibility(VISIBLE);
        mIvRightOne.setVisibility(GONE);
        mFLayoutOne.addView(view);
    }

    public void setNaviTitle(String txtTitle) {
        // Passing 0 keeps any arrow already shown.
        setNaviTitle(txtTitle, 0);
    }

    public void setNaviTitle(String txtTitle, int drawableRes) {
        mTvTitle.setText(txtTitle);
        setNaviTitleDrawable(drawableRes);
    }

    public void setNaviSubTitle(String subTitle) {
        // Null or empty hides the subtitle but keeps its old text.
        if (TextUtils.isEmpty(subTitle)) {
            mTvSubTitle.setVisibility(GONE);
        } else {
            mTvSubTitle.setText(subTitle);
            mTvSubTitle.setVisibility(VISIBLE);
        }
    }

    public void setNaviSubTitleDrawable(int drawableRes){
        Drawable drawable= getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws with the bounds as set, so they are set to the intrinsic size
        // first; the drawable goes on the subtitle's right side.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvSubTitle.setCompoundDrawables(null,null,drawable,null);
        // Title and subtitle sizes go back to 16sp and 13sp after the drawable is attached.
        resetTextSize();
    }

    public void closeReadFire() {
        mIvSecond.setVisibility(GONE);
    }

    public ImageView getmIvRight() {
        return mIvRight;
    }

    public void setRightLayoutVisibility(int visibility) {
        mLlRight.setVisibility(visibility);
    }

    public void setOnRightLayoutClickListener(View.OnClickListener listener) {
        mLlRight.setOnClickListener(listener);
    }

    public LinearLayout getRlRight() {
        return mLlRight;
    }

    public TextView getmTvRight() {
        return mTvRight;
    }

    public void setNaviRight(int resid) {
        // Unlike the String overload, this leaves mTvRight's visibility alone and shows the parent
        // of mIvRight instead.
        mTvRight.setText(getContext().getResources().getString(resid));
        ((View)mIvRight.getParent()).setVisibility(VISIBLE);
    }

    public void setNaviRight(String txtRight) {
        if (null == mTvRight) {
            return;
        }
        // The delegate below repeats this, also hides the text when empty, and keeps the current
        // text color.
        if (!TextUtils.isEmpty(txtRight)) {
            mTvRight.setVisibility(VISIBLE);
        }
        setNaviRight(txtRight, mTvRight.getCurrentTextColor());
    }

    /**
     * id is a color value, not a resource id; it goes straight to setTextColor.
     */
    public void setNaviRight(String txtRight, int id) {
        if (null == mTvRight) {
            return;
        }
        if (!TextUtils.isEmpty(txtRight)) {
            mTvRight.setVisibility(VISIBLE);
        } else {
            mTvRight.setVisibility(GONE);
        }
        mTvRight.setText(txtRight);
        mTvRight.setTextColor(id);
    }

    public void setNaviRightBitmap(Bitmap bitmap) {
        // A null bitmap hides mIvRight's parent view rather than only the image.
        if (bitmap != null) {
            mIvRight.setImageBitmap(bitmap);
            mIvRight.setVisibility(VISIBLE);
            ((View)mIvRight.getParent()).setVisibility(VISIBLE);
        } else {
            ((View)mIvRight.getParent()).setVisibility(GONE);
        }
    }

    public void setNaviRightDrawable(int drawableRes) {
        // -1 hides mIvRight's parent view; any other value is set as the image and shown.
        if (drawableRes != -1) {
            mIvRight.setImageResource(drawableRes);
            mIvRight.setVisibility(VISIBLE);
            ((View)mIvRight.getParent()).setVisibility(VISIBLE);
        } else
            ((View)mIvRight.getParent()).setVisibility(GONE);
    }

    public void setNaviRightImageResource(int drawableRes) {
        mIvRight.setImageResource(drawableRes);
    }

    public void setNaviRightTextWrapContent() {
        // Widths are changed on the existing params objects and apply on the next layout pass.
        if (mTvRight != null && mLlRight != null) {
            mTvRight.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            mLlRight.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        }
    }

    public void setScondImageResource(int drawableRes) {
        mIvSecond.setImageResource(drawableRes);
    }

    /**
     * setOnRightSecondLayoutClickListener also sets mRlSecond's listener, so whichever runs last
     * wins.
     */
    public void setOnSecondLayoutClickListener(View.OnClickListener listener) {
        mRlSecond.setOnClickListener(listener);
    }

    public void setOnRightSecondLayoutClickListener(View.OnClickListener listener) {
        mRlSecond.setOnClickListener(listener);
    }

    public void setRightOneText(String text) {
        mRlSecond.setVisibility(VISIBLE);
        mTvRightOne.setText(text);
    }

    public void setRightOneDrawable(int drawableRes) {
        // -1 makes the second slot INVISIBLE, keeping its space; any other value shows it with
        // that icon.
        if (-1 == drawableRes) {
            mRlSecond.setVisibility(INVISIBLE);
        } else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageResource(drawableRes);
        }
    }

    public void setRightOneDrawable(Drawable drawable) {
        // Null acts like -1 in the resource-id overload.
        if (null == drawable) {
            mRlSecond.setVisibility(INVISIBLE);
        } else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageDrawable(drawable);
        }
    }

    public void setRightOneBitmap(Bitmap bitmap) {
        // Null acts like -1 in the resource-id overload.
        if (null == bitmap) {
            mRlSecond.setVisibility(INVISIBLE);
        } else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        mRlRoot.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        mRlRoot.setBackgroundResource(resid);
    }
}
