/*
 * A custom title bar. init inflates a layout into this RelativeLayout and caches its child views
 * in the public fields. Every setter and getter then works on those cached views, changing text,
 * images, colours, visibility or click listeners. The bar has a left slot and a second left slot,
 * a centre title with a subtitle and an optional arrow image, a right text/image slot with a frame
 * for a custom view, a second right slot (mRlSecond), a status-bar spacer and a bottom line. All
 * three constructors reach init, so the fields are filled before any setter is called. The
 * background overrides paint mRlRoot rather than this view.
 */
package com.wellatra.base.widget.navi;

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

import com.wellatra.base.R;

import unnamed.DensityUtils;

/**
 * 自定义标题栏
 */
public class NaviBar extends RelativeLayout {
    public ImageView mIvLeft;
    public TextView mTvLeft;
    public TextView mTvTitle;
    public TextView mTvSubTitle;
    public TextView mTvRight;
    public ImageView mIvRight;
    public LinearLayout mLlLeft;
    public RelativeLayout mRlRoot;
    public RelativeLayout mRlSecond;
    /**
     * init looks up both this field and mIvRightOne from the same id, so they are the same view.
     * closeReadFire, setScondImageResource and the right-one setters therefore all change one
     * image.
     */
    public ImageView mIvSecond;
    public LinearLayout mLlRight;
    public TextView mTvRightOne;
    public LinearLayout mLlLeftSecond;
    public ImageView mIvLeftSecond;
    public TextView mTvLeftSecond;
    public LinearLayout mCenterTvLayout;
    public ImageView mIvRightOne;
    /**
     * replaceRightImageView adds caller-supplied views here, and mFLayoutOne serves the second
     * right slot the same way.
     */
    public FrameLayout mFLayout;
    public FrameLayout mFLayoutOne;


    public View mViewLine;
    public ImageView mCenterImageView;
    /**
     * A spacer at the top whose height and colour setStatusBarBackgroundColor sets.
     */
    public View statusBar;

    public void closeReadFire() {
        mIvSecond.setVisibility(GONE);
    }

    public LinearLayout getLlLeftSecond() {
        return mLlLeftSecond;
    }

    /**
     * Returns the title text view itself, not the centre layout mCenterTvLayout.
     */
    public View getRlCenter() {
        return mTvTitle;
    }

    public LinearLayout getRlLeft() {
        return mLlLeft;
    }

    public LinearLayout getRlRight() {
        return mLlRight;
    }

    public TextView getSubTitleView() {
        return mTvSubTitle;
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getTvLeft() {
        return mTvLeft;
    }

    public ImageView getmIvRight() {
        return mIvRight;
    }

    public TextView getmTvRight() {
        return mTvRight;
    }

    /**
     * Hides the right image and adds the given view to the frame. Repeated calls stack more views
     * in the frame, since none are removed.
     */
    public void replaceRightImageView(View view) {
        mIvRight.setVisibility(GONE);
        mFLayout.addView(view);
    }

    /**
     * Makes the second right slot visible, hides its image (the shared ivSecond view) and adds the
     * given view to its frame.
     */
    public void replaceRightOneImageView(View view) {
        mRlSecond.setVisibility(VISIBLE);
        mIvRightOne.setVisibility(GONE);
        mFLayoutOne.addView(view);
    }

    public void resetTextSize() {
        // The sizes are given as 16sp and 13sp, converted to pixels, and applied with
        // COMPLEX_UNIT_PX. setNaviSubTitleDrawable calls this after adding its icon.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(mTvTitle.getContext(), 16));
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(mTvTitle.getContext(), 13));
    }

    /**
     * Forwards to the inner root layout, so the colour fills mRlRoot rather than this outer view;
     * setBackgroundResource below does the same.
     */
    @Override
    public void setBackgroundColor(int color) {
        mRlRoot.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resID) {
        mRlRoot.setBackgroundResource(resID);
    }

    public void setLeftLayoutVisibility(int visibility) {
        mLlLeft.setVisibility(visibility);
    }

    /**
     * One text colour is applied to the left, title, right and second-left texts; the subtitle and
     * the second right text keep their colours.
     */
    public void setNaviBarStyle(int backgroundColor, int textColor, boolean isShowUnderline) {
        setBackgroundColor(backgroundColor);
        mTvLeft.setTextColor(textColor);
        mTvTitle.setTextColor(textColor);
        mTvRight.setTextColor(textColor);
        mViewLine.setVisibility(isShowUnderline ? VISIBLE : GONE);
        mTvLeftSecond.setTextColor(textColor);
    }

    public void setNaviLeft(String left) {
        // A non-empty string makes the view visible, but an empty or null one leaves the current
        // visibility unchanged while still setting the text.
        if (!TextUtils.isEmpty(left)){
            mTvLeft.setVisibility(VISIBLE);
        }
        mTvLeft.setText(left);
    }

    public void setNaviLeftDrawable(int res) {
        // A positive id shows the icon and the left layout. Otherwise the icon is removed and the
        // left layout turns INVISIBLE, so it still takes up its space.
        if (res > 0) {
            mIvLeft.setImageResource(res);
            mIvLeft.setVisibility(VISIBLE);
            mLlLeft.setVisibility(VISIBLE);
        } else {
            mIvLeft.setVisibility(GONE);
            mLlLeft.setVisibility(INVISIBLE);
        }
    }

    public void setNaviLeftDrawableVisiable(int visibility) {
        mIvLeft.setVisibility(visibility);
    }

    public void setNaviLeftSecDrawable(int res) {
        if (res > 0) {
            mIvLeftSecond.setVisibility(VISIBLE);
            mIvLeftSecond.setImageResource(res);
        } else
            mIvLeftSecond.setVisibility(GONE);
    }

    public void setNaviLeftSecond(String secondLeft) {
        if (!TextUtils.isEmpty(secondLeft)) {
            mTvLeftSecond.setVisibility(VISIBLE);
            mTvLeftSecond.setText(secondLeft);
        } else
            mTvLeftSecond.setVisibility(GONE);
    }

    public void setNaviRight(String right) {
        // Keeps the right text's current colour by passing it to the two-argument overload, so
        // only the text changes.
        if (mTvRight == null)
            return;

        if (!TextUtils.isEmpty(right)){
            mTvRight.setVisibility(VISIBLE);
        }
        setNaviRight(right, mTvRight.getCurrentTextColor());
    }

    public void setNaviRightBitmap(Bitmap bitmap) {
        // Shows or hides the parent of mIvRight rather than the image alone, so a null bitmap
        // hides the whole container.
        if (bitmap != null) {
            mIvRight.setImageBitmap(bitmap);
            mIvRight.setVisibility(VISIBLE);
            ((View) mIvRight.getParent()).setVisibility(VISIBLE);
        } else {
            ((View) mIvRight.getParent()).setVisibility(GONE);
        }
    }

    public void setNaviRightDrawable(int res) {
        // Only -1 hides the container. Unlike setNaviLeftDrawable's positive-id check, 0 goes on
        // to setImageResource.
        if (res != -1) {
            mIvRight.setImageResource(res);
            mIvRight.setVisibility(VISIBLE);
            ((View) mIvRight.getParent()).setVisibility(VISIBLE);
        } else {
            ((View) mIvRight.getParent()).setVisibility(GONE);
        }
    }

    public void setNaviRightImageResource(int res) {
        mIvRight.setImageResource(res);
    }

    public void setNaviRightTextWrapContent() {
        // Switches both the right text and its container from their layout widths to wrap-content.
        if (mTvRight != null && mLlRight != null) {
            mTvRight.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            mLlRight.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        }
    }

    public void setNaviRightVisibility(int visibility) {
        mTvRight.setVisibility(visibility);
    }

    public void setNaviSubTitle(String title) {
        if (TextUtils.isEmpty(title))
            mTvSubTitle.setVisibility(View.GONE);
        else {
            mTvSubTitle.setText(title);
            mTvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setNaviSubTitleDrawable(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        mTvSubTitle.setCompoundDrawables(null, null, drawable, null);
        resetTextSize();
    }

    public void setNaviTitle(String title) {
        // Passing 0 leaves the centre image as it is, since setNaviTitleDrawable ignores 0 and
        // never hides an image already shown.
        setNaviTitle(title, 0);
    }

    public void setNaviTitleDrawable(int res) {
        if (res != 0) {
            mCenterImageView.setImageResource(res);
            mCenterImageView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCenterLayoutClickListener(View.OnClickListener onClickListener) {
        mCenterTvLayout.setOnClickListener(onClickListener);
    }

    public void setOnLeftLayoutClickListener(View.OnClickListener onClickListener) {
        mLlLeft.setOnClickListener(onClickListener);
    }

    public void setOnLeftSecondLayoutClickListener(View.OnClickListener onClickListener) {
        mLlLeftSecond.setOnClickListener(onClickListener);
    }

    public void setOnRightLayoutClickListener(View.OnClickListener onClickListener) {
        mLlRight.setOnClickListener(onClickListener);
    }

    /**
     * This method and setOnSecondLayoutClickListener both set the listener on mRlSecond, so
     * whichever is called last wins.
     */
    public void setOnRightSecondLayoutClickListener(View.OnClickListener onRightsecondclicklistener) {
        mRlSecond.setOnClickListener(onRightsecondclicklistener);
    }

    public void setOnSecondLayoutClickListener(View.OnClickListener onRightsecondclicklistener) {
        mRlSecond.setOnClickListener(onRightsecondclicklistener);
    }

    public void setOnSubTitleLayoutClickListener(View.OnClickListener onSubTitleClickListener) {
        mTvSubTitle.setOnClickListener(onSubTitleClickListener);
    }

    public void setRightLayoutVisibility(int visibility) {
        mLlRight.setVisibility(visibility);
    }

    public void setRightOneBitmap(Bitmap bitmap) {
        // A null bitmap makes the second right slot INVISIBLE, so it keeps its space. Otherwise
        // the slot is shown and the bitmap is set on the shared ivSecond image.
        if (bitmap == null) {
            mRlSecond.setVisibility(INVISIBLE);
        } else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageBitmap(bitmap);
        }
    }

    public void setRightOneDrawable(int res) {
        // -1 works as the "none" marker and hides the slot while keeping its space. Any other
        // value is passed to setImageResource.
        if (res == -1)
            mRlSecond.setVisibility(INVISIBLE);
        else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageResource(res);
        }
    }

    public void setRightOneDrawable(Drawable drawable) {
        if (drawable == null)
            mRlSecond.setVisibility(INVISIBLE);
        else {
            mRlSecond.setVisibility(VISIBLE);
            mIvRightOne.setImageDrawable(drawable);
        }
    }

    public void setRightOneText(String res) {
        // Shows the second right slot and sets its text; the slot's image is left unchanged.
        mRlSecond.setVisibility(VISIBLE);
        mTvRightOne.setText(res);
    }

    public void setScondImageResource(int res) {
        mIvSecond.setImageResource(res);
    }

    @TargetApi(19)
    public void setStatusBarBackgroundColor(@ColorRes int color) {
        // On API 19 and above, the spacer is shown at the status bar's height. The argument is a
        // colour resource id and is applied through setBackgroundResource. Below API 19 the spacer
        // is removed.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBar.setVisibility(View.VISIBLE);
            LayoutParams params = (LayoutParams) statusBar.getLayoutParams();
            params.height = DensityUtils.getStatusBarHeight(getContext().getApplicationContext());
            statusBar.setBackgroundResource(color);
            statusBar.setVisibility(View.VISIBLE);
        } else {
            statusBar.setVisibility(View.GONE);
        }
    }

    public void showUnderline(boolean showUnderline){
        mViewLine.setVisibility(showUnderline?VISIBLE:GONE);
    }

    public NaviBar(Context context) {
        super(context);
        init(context, null);
    }

    public NaviBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext, paramAttributeSet);
    }

    public NaviBar(Context paramContext, AttributeSet paramAttributeSet,
                   int paramInt) {
        // The style argument is dropped: this delegates to the two-argument constructor, which
        // calls init with no default style.
        this(paramContext, paramAttributeSet);
    }

    private void init(Context paramContext, AttributeSet paramAttributeSet) {
        // Inflating with this as the root attaches the layout's views directly to the bar, which
        // is why every lookup below can use findViewById on the bar itself.
        LayoutInflater.from(paramContext).inflate(R.layout.common_navi_bar_widget, this);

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
        mCenterTvLayout = (LinearLayout) findViewById(R.id.ll_center_layout);
        mRlRoot = (RelativeLayout) findViewById(R.id.rlRoot);
        mViewLine = findViewById(R.id.view_line);
        mTvRightOne = (TextView) findViewById(R.id.tvSecond);
        mIvRightOne = (ImageView) findViewById(R.id.ivSecond);
        mCenterImageView = (ImageView) findViewById(R.id.imageview_arrow);

        mFLayout = (FrameLayout) findViewById(R.id.fl_right);
        mFLayoutOne = (FrameLayout) findViewById(R.id.fl_right_one);
    }

    /**
     * 设置标题
     */
    public void setNaviTitle(String title, int res) {
        mTvTitle.setText(title);
        setNaviTitleDrawable(res);
    }

    public void setNaviLeft(int res) {
        mTvLeft.setText(getContext().getResources().getString(res));
    }

    public void setNaviLeftSecond(int res) {
        // -1 hides the second-left text. Any other value is looked up as a string resource and
        // shown.
        if (-1 != res) {
            mTvLeftSecond.setVisibility(VISIBLE);
            mTvLeftSecond.setText(getContext().getResources().getString(res));
        } else
            mTvLeftSecond.setVisibility(GONE);
    }

    public void setNaviRight(String rightStr, int color) {
        if (mTvRight == null)
            return;

        // A non-empty string shows the right text, but an empty one keeps its current visibility.
        // The text and colour are always applied.
        if (!TextUtils.isEmpty(rightStr)){
            mTvRight.setVisibility(VISIBLE);
        }
        mTvRight.setText(rightStr);
        mTvRight.setTextColor(color);
    }

    public void setNaviRight(int res) {
        // Sets the right text from a string resource and also makes the right image's parent
        // container visible.
        mTvRight.setText(getContext().getResources().getString(res));
        ((View) mIvRight.getParent()).setVisibility(VISIBLE);
    }
}
