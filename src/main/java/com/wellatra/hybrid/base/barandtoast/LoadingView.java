/*
 * Shows a looping flip animation built from three image views made in code: two stacked frames
 * that take turns in the enter and out rotation sets, and a bottom image under them driven by the
 * scale set. startExecuteAnimation resets the frames and runs the first round. The enter set's
 * listener then advances mImageIndex, loads the next drawable and, after DELYED_DURATION, calls
 * executeAnimation with the two sets exchanged; mInitStatus records which arrangement comes next.
 * stopAnimation clears animationing, pending posts and all three sets, which ends the loop.
 */
package com.wellatra.hybrid.base.barandtoast;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wellatra.hybrid.R;

public class LoadingView extends RelativeLayout {

    public ImageView mTopIv;
    public ImageView mBottomIv;
    public ImageView mDownIv;

    public AnimatorSet mRotationEnterAset;
    public AnimatorSet mRotationOutAset;
    public AnimatorSet mScaleSmallAset;
    /**
     * Extra pixels from hb_marginBottom that onMeasure adds to the measured height; 0 when the
     * attribute is unset.
     */
    public int mMarginBottom;
    /**
     * True means the next round runs the enter set on mTopIv and the out set on mDownIv; false
     * swaps them. executeAnimation flips it after each start.
     */
    public boolean mInitStatus = true;

    /**
     * Posts to the looper of the thread that built the view; it delays each next round, and
     * stopAnimation drops every pending post.
     */
    public Handler mHandler = new Handler();
    public static final int DELYED_DURATION = 150;

    public int[] mImageArray = {R.drawable.hb_ic_loading_one, R.drawable.hb_ic_loading_two, R.drawable.hb_ic_loading_three, R.drawable.hb_ic_loading_four};
    public int mScaleImage = R.drawable.hb_ic_loading_five;
    public int mImageIndex;

    /**
     * 是否正在加载过程中
     */
    public boolean animationing;

    /**
     * Skips init, so the views and animators stay null; startExecuteAnimation and stopAnimation
     * then return at their null checks.
     */
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //有自定义属性的构造函数
        init(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //有自定义属性和自定义style的构造函数
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hb_LoadingView);
        // hb_pull defaults to true, so the pull frames replace the loading frames unless the
        // attribute is false.
        boolean pull = typedArray.getBoolean(R.styleable.hb_LoadingView_hb_pull, true);
        mMarginBottom = typedArray.getDimensionPixelSize(R.styleable.hb_LoadingView_hb_marginBottom, 0);

        if (pull){
            mImageArray = new int[]{R.drawable.hb_ic_pull_one, R.drawable.hb_ic_pull_two, R.drawable.hb_ic_pull_three, R.drawable.hb_ic_pull_four};
            mScaleImage = R.drawable.hb_ic_pull_five;
        }

        // Ids 1 to 3 let mBottomIv be placed below mTopIv with a BELOW rule.
        mTopIv = getImageView(context, 1);
        mDownIv = getImageView(context, 2);
        mBottomIv = getImageView(context, 3);
        mBottomIv.setImageResource(mScaleImage);
        LayoutParams bottomLayout = (LayoutParams) mBottomIv.getLayoutParams();
        bottomLayout.topMargin = context.getResources().getDimensionPixelSize(R.dimen.load_view_top_margin);
        bottomLayout.addRule(RelativeLayout.BELOW, mTopIv.getId());
        initAnimation(context);
        typedArray.recycle();
    }

    @TargetApi(12)
    private void setCameraDistance(ImageView imageView) {
        final int distance = 16000;
        // Scaled by density so the depth matches across screens, e.g. density 2.0 gives 32000; a
        // larger camera distance flattens perspective when a view rotates about the X or Y axis.
        float scale = getResources().getDisplayMetrics().density * distance;
        imageView.setCameraDistance(scale);
    }

    private ImageView getImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        LayoutParams topParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(topParams);
        imageView.setId(id);
        setCameraDistance(imageView);
        return imageView;
    }

    private void initAnimation(Context context) {
        mRotationEnterAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.hb_animator_rotation_enter);
        mRotationOutAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.hb_animator_rotation_out);
        mScaleSmallAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.hb_animator_scale);
        mScaleSmallAset.setTarget(mBottomIv);
        mRotationEnterAset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel also fires onAnimationEnd, so this check keeps a stopped loop from
                // posting another round.
                if (!animationing) return;
                // initImageView leaves the index at 1, so rounds give 2, 3, 0, 1, and so on with
                // four frames.
                mImageIndex++;
                if (mImageIndex >= mImageArray.length) {
                    mImageIndex = 0;
                }
                // executeAnimation has already flipped mInitStatus, so false here means the next
                // frame goes to mTopIv.
                if (!mInitStatus) {
                    mTopIv.setImageResource(mImageArray[mImageIndex]);
                } else {
                    mDownIv.setImageResource(mImageArray[mImageIndex]);
                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // enterSet always targets mTopIv, so the enter set drives it on true
                        // rounds and the out set on false rounds.
                        executeAnimation(mInitStatus, mInitStatus ? mRotationEnterAset : mRotationOutAset, mInitStatus ? mRotationOutAset : mRotationEnterAset);
                    }
                }, DELYED_DURATION);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds mMarginBottom below the children, e.g. 120px measured plus a 20px margin gives
        // 140px.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mMarginBottom);
    }

    private void initImageView() {
        // Removing first lets each start add the same three views again without a child that still
        // has a parent.
        removeAllViews();
        mImageIndex = 0;
        mTopIv.setImageResource(mImageArray[mImageIndex]);
        mImageIndex++;
        mDownIv.setImageResource(mImageArray[mImageIndex]);

        // mDownIv is added before mTopIv so it is drawn underneath.
        addView(mDownIv);
        addView(mTopIv);
        addView(mBottomIv);
    }

    public void startExecuteAnimation() {
        if (animationing) return;
        if (mRotationEnterAset == null) return;
        // animationing is still false here, so the end callback fired by this cancel posts
        // nothing.
        if (mRotationEnterAset.isRunning()) {
            stopAnimation();
        }
        animationing = true;

        mInitStatus = true;
        initImageView();
        executeAnimation(mInitStatus, mRotationEnterAset, mRotationOutAset);
    }

    private void executeAnimation(boolean direction, AnimatorSet enterSet, AnimatorSet outSet) {
        if (enterSet == null || outSet == null || mScaleSmallAset == null) return;

        enterSet.setTarget(mTopIv);
        enterSet.start();

        outSet.setTarget(mDownIv);
        try {
            outSet.start();
            mScaleSmallAset.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // direction is the mInitStatus that chose this round, so the next round takes the opposite
        // arrangement.
        mInitStatus = !direction;
    }

    public void stopAnimation() {
        animationing = false;
        mHandler.removeCallbacksAndMessages(null);
        if (mRotationEnterAset == null) return;
        mRotationEnterAset.cancel();
        mRotationOutAset.cancel();
        mScaleSmallAset.cancel();
    }
}
